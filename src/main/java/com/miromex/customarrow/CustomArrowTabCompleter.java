/*
 * Supplies tab completions for the plugin's command. With at most one argument typed, it offers
 * the subcommand names. With more, it offers registered arrow names for give and detail. The give
 * path and the admin-only entries depend on the customarrow.admin permission, and a player sender
 * hears a click sound after each completion.
 */
package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public final class CustomArrowTabCompleter implements TabCompleter {

	@Override
	public final List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		List<String> tabList = new ArrayList<>();
		if(args.length > 1){
			if(args[0].equalsIgnoreCase("give")){
				// A sender without admin permission gets the invPerm message and, if a player, a
				// death sound, and completion stops with a single empty string.
				if(!(sender.hasPermission("customarrow.admin"))){
					sender.sendMessage(ChatUtil.colorForSender(sender, Messages.messages.get("invPerm")));
					if (sender instanceof Player) {
						Player player = (Player) sender;
						EffectUtils.playSound(player, player.getLocation(), SoundEffect.DEATH, 1, 1);
					}
					tabList.add("");
					return tabList;
				}
				if(args.length == 2){
	    			if(!ArrowRegistry.arrowItems.isEmpty()){
	    				for(String arrowItem : ArrowRegistry.arrowItems.keySet()){
	    					tabList.add(arrowItem);
	    				}
	    			}else{
	    				tabList.add("");
	    			}
	    		}else{
	    			// Past the arrow name, give has nothing left to complete, so the give usage
	    			// line is sent instead.
	    			sender.sendMessage(ChatUtil.colorForSender(sender, Messages.messages.get("heGive")));
					tabList.add("");
	    		}
			}else{
				if(args[0].equalsIgnoreCase("detail")){
					if(args.length == 2){
		    			if(!ArrowRegistry.arrowItems.isEmpty()){
		    				for(String arrowItem : ArrowRegistry.arrowItems.keySet()){
		    					tabList.add(arrowItem);
		    				}
		    			}else{
		    				tabList.add("");
		    			}
		    		}
				}
			}
			// Subcommands other than give and detail leave the list empty, and it is padded so
			// that one empty-string entry is returned.
			if(tabList.isEmpty()) tabList.add("");
			if (sender instanceof Player) {
				Player player = (Player) sender;
				EffectUtils.playSound(player, player.getLocation(), SoundEffect.WOOD_CLICK, 1, 1);
			}
			return tabList;
		}else{
			//Add Arguments
			if(sender.hasPermission("customarrow.admin")){
				// Only admins are offered give and reload.
				tabList.add("give");
				tabList.add("reload");
			}
			tabList.add("help");
			tabList.add("list");
			tabList.add("detail");
			tabList.add("about");
			tabList.add("menu");
			if (sender instanceof Player) {
				Player player = (Player) sender;
				EffectUtils.playSound(player, player.getLocation(), SoundEffect.WOOD_CLICK, 1, 1);
			}
			return tabList;
		}
	}
	
}
