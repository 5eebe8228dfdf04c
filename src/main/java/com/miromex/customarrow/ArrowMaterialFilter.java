/*
 * Classifies Bukkit materials for arrow collision with one static switch, so callers need no
 * instance or setup.
 */
package com.miromex.customarrow;

import org.bukkit.Material;

/**
 * Decides whether a material blocks an arrow. Materials an arrow
 * passes through return false; every other material returns true.
 */
public final class ArrowMaterialFilter {

    /**
     * Passing null throws NullPointerException, because switching on an enum reference
     * dereferences it.
     */
    public static boolean blocksArrow(Material mat) {
        // All these labels fall through to one shared return false, so making another material
        // passable only takes one more case label above it.
        switch (mat) {
            // explicitly passable — things an arrow flies through
            case AIR:
            case SAPLING:
            case WATER:
            case LAVA:
            case DETECTOR_RAIL:
            case WEB:
            case LONG_GRASS:
            case DEAD_BUSH:
            case YELLOW_FLOWER:
            case RED_ROSE:
            case BROWN_MUSHROOM:
            case RED_MUSHROOM:
            case TORCH:
            case FIRE:
            case REDSTONE_WIRE:
            case CROPS:
            case LADDER:
            case RAILS:
            case LEVER:
            case REDSTONE_TORCH_OFF:
            case REDSTONE_TORCH_ON:
            case SNOW:
            case CAKE_BLOCK:
            case DIODE_BLOCK_OFF:
            case DIODE_BLOCK_ON:
            case PUMPKIN_STEM:
            case MELON_STEM:
            case NETHER_WARTS:
            case TRIPWIRE_HOOK:
            case TRIPWIRE:
            case FLOWER_POT:
            case CARROT:
            case POTATO:
            case REDSTONE_COMPARATOR_OFF:
            case REDSTONE_COMPARATOR_ON:
            case DAYLIGHT_DETECTOR:
            case ACTIVATOR_RAIL:
            case CARPET:
            case DOUBLE_PLANT:
            case DAYLIGHT_DETECTOR_INVERTED:
            // Item materials such as STRING, SEEDS and DIODE are listed too, so they also get
            // false when a caller passes an item type.
            case STRING:
            case SEEDS:
            case WHEAT:
            case PAINTING:
            case BED:
            case DIODE:
            case PUMPKIN_SEEDS:
            case MELON_SEEDS:
            case NETHER_STALK:
            case ITEM_FRAME:
            case FLOWER_POT_ITEM:
            case REDSTONE_COMPARATOR:
            case BANNER:
                return false;
            // everything else: collides
            default:
                // Any constant not named above lands here, so blocksArrow(Material.STONE) returns
                // true.
                return true;
        }
    }
}
