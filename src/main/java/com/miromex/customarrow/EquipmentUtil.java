/*
 * Reads and writes the equipment slots of players, player inventories and other living entities,
 * picking the slot either by an integer id or by an EquipSlot constant. Both schemes use the same
 * mapping: 0 or MAINHAND is the held item, 1 or OFFHAND is never touched, and 2 to 5 are helmet,
 * chestplate, leggings and boots. Getters return null for the off hand and for any id or constant
 * outside that mapping, while setters change nothing in those cases. Player getters read from
 * getInventory(), and entity variants go through getEquipment().
 */
package com.miromex.customarrow;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Utility class for obtaining items from different living entities in different areas
 * of their inventory.
 */
public final class EquipmentUtil {
	
	/**
	 * For example, id 3 returns the chestplate, while ids 1, -1 or 6 all return null, so callers
	 * must handle a null result even for a valid player.
	 */
	public static ItemStack getPlayerItem(Player player, int id){
		switch (id) {
			case 0: return player.getInventory().getItemInHand();
			// The off-hand slot is never read, so it gives the same null as an unknown id.
			case 1: return null;
			case 2: return  player.getInventory().getHelmet();
			case 3: return  player.getInventory().getChestplate();
			case 4: return  player.getInventory().getLeggings();
			case 5: return  player.getInventory().getBoots();
			default:
				return null;
		}
		
	}
	
	/**
	 * Uses the same id mapping as getPlayerItem but reads through the entity's equipment, so it
	 * serves mobs as well as players.
	 */
	public static ItemStack getEntityItem(LivingEntity entity, int id){
		switch (id) {
			case 0: return entity.getEquipment().getItemInHand();
			case 1: return null;
			case 2: return  entity.getEquipment().getHelmet();
			case 3: return  entity.getEquipment().getChestplate();
			case 4: return  entity.getEquipment().getLeggings();
			case 5: return  entity.getEquipment().getBoots();
			default:
				return null;
		}
		
	}
	
	/**
	 * A null slot throws NullPointerException, because switching on an enum dereferences it.
	 */
	public static ItemStack getPlayerItem(Player player, EquipSlot slot){
		switch (slot) {
			case HELMET: return  player.getInventory().getHelmet();
			case CHESTPLATE: return  player.getInventory().getChestplate();
			case LEGGINGS: return  player.getInventory().getLeggings();
			case BOOTS: return  player.getInventory().getBoots();
			case MAINHAND: return player.getInventory().getItemInHand();
			case OFFHAND: return null;
			
			// Any EquipSlot constant not listed above also yields null.
			default:
				return null;
		}
		
	}
	
	public static ItemStack getEntityItem(LivingEntity entity, EquipSlot slot){
		switch (slot) {
			case HELMET: return entity.getEquipment().getHelmet();
			case CHESTPLATE: return entity.getEquipment().getChestplate();
			case LEGGINGS: return  entity.getEquipment().getLeggings();
			case BOOTS: return  entity.getEquipment().getBoots();
			case MAINHAND: return entity.getEquipment().getItemInHand();
			case OFFHAND: return null;
			
			default:
				return null;
		}
		
	}
	
	
	/**
	 * Takes the inventory directly, for callers that already hold it, and keeps the same id
	 * mapping.
	 */
	public static ItemStack getInventoryItem(PlayerInventory inventory, int id){
		switch (id) {
			case 0: return inventory.getItemInHand();
			case 1: return null;
			case 2: return  inventory.getHelmet();
			case 3: return  inventory.getChestplate();
			case 4: return  inventory.getLeggings();
			case 5: return  inventory.getBoots();
			default:
				return null;
		}
		
	}
	
	public static ItemStack getInventoryItem(PlayerInventory inventory, EquipSlot slot){
		switch (slot) {
			case HELMET: return  inventory.getHelmet();
			case CHESTPLATE:  return  inventory.getChestplate();
			case LEGGINGS: return  inventory.getLeggings();
			case BOOTS: return  inventory.getBoots();
			case MAINHAND: return inventory.getItemInHand();
			case OFFHAND: return null;
			
			default:
				return null;
		}
		
	}
	
	
	/**
	 * For example, id 2 replaces the helmet, while id 1 or any id outside 0 to 5 leaves the player
	 * unchanged; the held item is set through the player rather than its inventory.
	 */
	public static void setPlayerItem(Player player, ItemStack item, int id){
		switch (id) {
			case 0: player.setItemInHand(item); break;
			// Nothing follows the switch, so this return and a break have the same effect.
			case 1: return;
			case 2: player.getInventory().setHelmet(item); break;
			case 3: player.getInventory().setChestplate(item); break;
			case 4: player.getInventory().setLeggings(item); break;
			case 5: player.getInventory().setBoots(item); break;
			default:
				break;
		}
		
	}
	
	/**
	 * Writes through the entity's equipment using the same id mapping as setPlayerItem.
	 */
	public static void setEntityItem(LivingEntity entity, ItemStack item, int id){
		switch (id) {
			case 0: entity.getEquipment().setItemInHand(item); break;
			case 1: return;
			case 2: entity.getEquipment().setHelmet(item); break;
			case 3: entity.getEquipment().setChestplate(item); break;
			case 4: entity.getEquipment().setLeggings(item); break;
			case 5: entity.getEquipment().setBoots(item); break;
			default:
				break;
		}
		
	}
	
	/**
	 * A null slot throws NullPointerException before anything is written.
	 */
	public static void setPlayerItem(Player player, ItemStack item, EquipSlot slot){
		switch (slot) {
			case HELMET: player.getInventory().setHelmet(item); break;
			case CHESTPLATE: player.getInventory().setChestplate(item); break;
			case LEGGINGS: player.getInventory().setLeggings(item); break;
			case BOOTS: player.getInventory().setBoots(item); break;
			case MAINHAND: player.setItemInHand(item); break;
			// Off-hand writes are dropped silently, so the given item is placed nowhere.
			case OFFHAND: return;
			
			default:
				break;
		}
		
	}
	
	/**
	 * Enum-keyed counterpart of the id-based setEntityItem, with the same slot mapping.
	 */
	public static void setEntityItem(LivingEntity entity, ItemStack item, EquipSlot slot){
		switch (slot) {
		case HELMET: entity.getEquipment().setHelmet(item); break;
		case CHESTPLATE: entity.getEquipment().setChestplate(item); break;
		case LEGGINGS: entity.getEquipment().setLeggings(item); break;
		case BOOTS: entity.getEquipment().setBoots(item); break;
		case MAINHAND: entity.getEquipment().setItemInHand(item); break;
		case OFFHAND: return;
		
		default:
			break;
		}
		
	}
	
	/**
	 * Inventory counterpart of setPlayerItem; here the held item is set on the inventory itself.
	 */
	public static void setInventoryItem(PlayerInventory inventory, ItemStack item, int id){
		switch (id) {
			case 0: inventory.setItemInHand(item); break;
			case 1: return;
			case 2: inventory.setHelmet(item); break;
			case 3: inventory.setChestplate(item); break;
			case 4: inventory.setLeggings(item); break;
			case 5: inventory.setBoots(item); break;
			default:
				break;
		}
		
	}
	
	/**
	 * Enum-keyed inventory writer; OFFHAND and any unlisted constant leave the inventory
	 * unchanged.
	 */
	public static void setInventoryItem(PlayerInventory inventory, ItemStack item, EquipSlot slot){
		switch (slot) {
			case HELMET: inventory.setHelmet(item); break;
			case CHESTPLATE: inventory.setChestplate(item); break;
			case LEGGINGS: inventory.setLeggings(item); break;
			case BOOTS: inventory.setBoots(item); break;
			case MAINHAND: inventory.setItemInHand(item); break;
			case OFFHAND: return;
			
			default:
				break;
		}
		
	}
}
