/*
 * Static helpers shared across the plugin: help output, inventory and item building, cooldown
 * lookup, nearby player and entity searches, command dispatch, and the paging arithmetic used to
 * size menus. The methods keep no state of their own and read shared maps such as
 * Messages.messages and CooldownStore.cooldowns. ceilDivide feeds getRowCount, which the menu code
 * uses to choose an inventory height.
 */
package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public final class GeneralUtil {

	public static String getVersion() {
		return "1.2.1";
	}
	
	/**
	 * Console senders get the whole command list in one block under an About header. Players get
	 * page 1 or 2 of it, and the header always shows the page out of 2. A player page other than 1
	 * or 2 prints only the header and a blank line.
	 */
	public static void sendHelp(CommandSender sender, int page){
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r =-=-=-=-=-=-=-=-=-=  About this plugin =-=-=-=-=-=-=-=-=-=-="));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r - Author : Sam Doe"));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r - Version : " + getVersion()));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r =-=-=-=-=-=-=-=-=-=-=-= Command List =-=-=-=-=-=-=-=-=-=-=-="));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heGive")));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heHelp")));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heList")));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heDetail")));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heAbout")));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heMenu")));
			sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("heReload")));
		}else{
			Player player = (Player) sender;
			player.sendMessage(ChatUtil.colorize("&b&l&m---===[&r &3&lHelp &8(&7" + page + "&8/&72&8)&r &b&l&m]===---"));
			player.sendMessage(ChatUtil.colorize(""));
			if(page == 1){
				// Page 1 covers give, help, list and detail, and give is shown only to admins.
				if(sender.hasPermission("customarrow.admin")) player.sendMessage(ChatUtil.colorize(Messages.messages.get("heGive")));
				player.sendMessage(ChatUtil.colorize(Messages.messages.get("heHelp")));
				player.sendMessage(ChatUtil.colorize(Messages.messages.get("heList")));
				player.sendMessage(ChatUtil.colorize(Messages.messages.get("heDetail")));
			}else if(page == 2){
				// Page 2 covers reload (admins only), about and menu.
				if(sender.hasPermission("customarrow.admin")) player.sendMessage(ChatUtil.colorize(Messages.messages.get("heReload")));
				player.sendMessage(ChatUtil.colorize(Messages.messages.get("heAbout")));
				player.sendMessage(ChatUtil.colorize(Messages.messages.get("heMenu"))); //menu
			}
		}
	}
	
	
	
	/**
	 * firstEmpty returns -1 when every storage slot is taken, so false means a full inventory.
	 */
	public static boolean hasFreeSlot(Player player) {
		return player.getInventory().firstEmpty() != -1;
	}
	
	public static boolean isLegacyVersion() {
		if (Bukkit.getServer().getBukkitVersion().contains("1.9"))
			return true; 
		if (Bukkit.getServer().getBukkitVersion().contains("1.10"))
			return true; 
		return false;
	}
	
	/**
	 * Returns true while the stored time for the player is still in the future. For example,
	 * stored 10000 and now 9000 give a difference of 1000, so the cooldown holds. A player with no
	 * entry is recorded at the current time and passes, and on the next call that entry already
	 * counts as expired because the difference is zero or negative.
	 */
	public static boolean checkCooldown(UUID playerID) {
		long now = System.currentTimeMillis();
		if (CooldownStore.cooldowns.containsKey(playerID)) {
			long cooltime = CooldownStore.cooldowns.get(playerID);
			long difference = cooltime - now;
			if (difference > 0) {
				return true;
			} else {
				return false;
			}
		} else {
			CooldownStore.cooldowns.put(playerID, now);
			return false;
		}
	}
	
	public static boolean containsMaterial(PlayerInventory inventory, Material material) {
        for (ItemStack item : inventory.getContents()) {
        	// Null slots are skipped, and a match on type alone returns true regardless of amount
        	// or meta.
        	if (item != null && item.getType().equals(material))
            return true; 
        } 
        return false;
    }
    
    public static List<Player> getNearbyPlayers(Location location, int distance) {
    	List<Player> playerList = new ArrayList<>();
    	for(Player player : Bukkit.getOnlinePlayers()) {
    		// The world check runs first because Location.distance throws when the two locations
    		// are in different worlds. The range is inclusive, so a player exactly distance blocks
    		// away is included.
    		if(player.getWorld().equals(location.getWorld()) && player.getLocation().distance(location) <= distance) {
    			playerList.add(player);
    		}
    	}
    	return playerList;
    }
    
    public static List<LivingEntity> getNearbyLivingEntities(Location location, int distance) {
    	List<LivingEntity> entityList = new ArrayList<>();
    	// Only the location's own world is scanned, so distance never compares across worlds, and
    	// non-living entities are skipped.
    	for(Entity entity : location.getWorld().getEntities()) {
    		if(entity instanceof LivingEntity && entity.getLocation().distance(location) <= distance) {
    			entityList.add((LivingEntity) entity);
    		}
    	}
    	return entityList;
    }
    
    public static ItemStack createItem(Material material, int data, String displayName) {
    	ItemStack item = new ItemStack(material);
    	ItemMeta meta = item.getItemMeta();
    	displayName = ChatUtil.translateAmpersandCodes(displayName, false);
    	meta.setDisplayName(displayName);
    	item.setItemMeta(meta);
    	// The data value is written as durability after the meta is set, and the int is cast to
    	// short, so 40000 becomes -25536.
    	item.setDurability((short) data);
    	return item;
    }
    
    private static ItemStack createNamedItem(Material material, String displayName) {
    	displayName = ChatUtil.translateAmpersandCodes(displayName, false);
    	ItemStack item = new ItemStack(material);
    	ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(displayName);
    	item.setItemMeta(meta);
    	return item;
    }
    
    private static ItemStack createItemWithDataAndLore(Material material, int data, String displayName, String loreMessage) {
    	ItemStack item = createItemWithLore(material, displayName, loreMessage);
    	item.setDurability((short) data);
		return item;
	}
    
    /**
     * Lore text is split on the <n> marker into separate lines, each colorized, so "Fast<n>&cHot"
     * gives two lore lines. A null loreMessage leaves the item with no lore.
     */
    public static ItemStack createItemWithLore(Material material, String displayName, String loreMessage) {
    	displayName = ChatUtil.translateAmpersandCodes(displayName, false);
    	ItemStack item = new ItemStack(material);
    	ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(displayName);
    	if(loreMessage != null) {
	    	List<String> lores = new ArrayList<>();
	    	for(String lore : loreMessage.split("<n>")) {
	    		lores.add(ChatUtil.colorize(lore));
	    	}
	    	meta.setLore(lores);
    	}
    	item.setItemMeta(meta);
    	return item;
    }
    
    public static void runConsoleCommand(String command) {
    	// Dispatches the command as the server console, so the player's permissions play no part.
    	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
    }
    
    /**
     * An operator runs the command directly. Otherwise operator status is granted just for this
     * call and removed in the finally block, so it is revoked even if the command throws.
     */
    public static void runCommandAsOp(Player player, String command) {
    	if(player.isOp()) { player.performCommand(command); return; }
    	// run once with temporary operator rights
    	if(!player.isOp()) {
    		player.setOp(true);
    		try {
    			player.performCommand(command);
    		} finally {
    			player.setOp(false);
    		}
    	}
    }
    
    /**
     * Rounds the quotient up using double division. For 46 / 45 the quotient is 1.02, which
     * truncates to 1, and since 1.02 > 1 the result is 2. For 90 / 45 the quotient is exactly 2
     * and stays 2.
     */
    public static int ceilDivide(int dividend,int divisor){
		int result = (int) ((double)dividend/(double)divisor );
		if((double)dividend/(double)divisor > result){
			return result+1;
		}else
			return result;
	}
	
	/**
	 * More than 45 items, which is more than one 45-item page, gives 5 rows. Otherwise the result
	 * is the item count divided by 9 and rounded up, so 10 items give 2 rows and 0 items give 0.
	 */
	public static int getRowCount(int totalitem, int maxrow){
		int rowcount = 0;
		if(ceilDivide(totalitem, 45) > 1){
			rowcount = 5;
		}else{
			rowcount = (int) ((double)totalitem/9.0);
			if((double)totalitem/9.0 > rowcount){
				rowcount += 1;
			}
		}
		return rowcount;
	}
    
}
