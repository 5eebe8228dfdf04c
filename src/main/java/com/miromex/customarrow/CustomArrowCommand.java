/*
 * Runs the plugin's command. With no arguments, a player gets the "main menu" at page 1 and any
 * other sender gets help page 1. Otherwise the first argument, compared without regard to case,
 * picks help, give, list, detail, menu/gui or reload, and anything else falls back to help page 1.
 * Each branch replies with Messages.messages text, mostly behind the "[Arrow]" tag and colored
 * through ChatUtil. A player sender also hears a DEATH sound on failure, or ORB_PICKUP or LEVEL_UP
 * on success. Give and reload need the customarrow.admin permission, and every path returns true.
 */
package com.miromex.customarrow;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class CustomArrowCommand implements CommandExecutor
{
    @Override
    public final boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // If args length is larger than 0.
        if(args.length > 0)
        {
            // A sender that is not a player always gets page 1, whatever page it asks for; only
            // players can choose a page with the second argument.
            if(args[0].equalsIgnoreCase("help"))
            {
                if (!(sender instanceof Player))
                {
                    GeneralUtil.sendHelp(sender, 1);
                    return true;
                }

                int page;
                // A missing page number and one that does not parse (caught below) both become
                // page 1.
                if (args.length < 2)
                {
                    page = 1;
                }
                else
                {
                    try
                    {
                        page = Integer.valueOf(args[1]);
                    }
                    catch (NumberFormatException e)
                    {
                        page = 1;
                    }
                }

                // Clamps the page into 1..2, so "5" shows page 2 and "-3" shows page 1.
                if(page < 1)
                {
                    page = 1;
                }
                else if(page > 2)
                {
                    page = 2;
                }

                GeneralUtil.sendHelp(sender, page);
            }
            else if(args[0].equalsIgnoreCase("give"))
            {
                // Give reads its arguments as give <id> [amount] [player], so args[1] must exist
                // before anything else is checked.
                if(args.length < 2)
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invID")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                // The permission check runs only after the id is present, so a sender without
                // permission who leaves out the id gets invID, not invPerm.
                if(!sender.hasPermission("customarrow.admin"))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, Messages.messages.get("invPerm")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                // An unknown id is echoed back in red between the liArrowOf and liIsNotExist
                // texts.
                if(!ArrowLookup.hasArrow(args[1]))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liArrowOf") + " &c" + args[1] + " &r" + Messages.messages.get("liIsNotExist")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                Player player;
                // A sender that is not a player has no inventory, so it must name a target in
                // args[3], which means it must also give an amount in args[2].
                if(!(sender instanceof Player))
                {
                    if(args.length < 4)
                    {
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invArgs")));
                        return true;
                    }

                    // The name must pass both the known-name check and the online check; both
                    // failures send the same invPlayerNotOnline message.
                    if(!PlayerUtil.hasPlayerName(args[3]))
                    {
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                        return true;
                    }

                    if(!PlayerUtil.isOnlineByName(args[3]))
                    {
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                        return true;
                    }

                    // The target is found by name as an offline player and then turned into its
                    // online Player.
                    player = PlayerUtil.findOfflinePlayer(args[3]).getPlayer();
                }
                else
                {
                    // A player sender may name a target as the fourth argument; without one, the
                    // sender receives the arrows.
                    if(args.length > 3)
                    {
                        if(!PlayerUtil.hasPlayerName(args[3]))
                        {
                            EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                            return true;
                        }

                        if(!PlayerUtil.isOnlineByName(args[3]))
                        {
                            EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                            return true;
                        }

                        player = PlayerUtil.findOfflinePlayer(args[3]).getPlayer();
                    }
                    else
                    {
                        player = (Player) sender;
                    }
                }

                // player full inventory
                if(player.getInventory().firstEmpty() == -1)
                {
                    // firstEmpty() returns -1 when no slot is empty. A console sender then only
                    // gets invInvenFull. A player sender hears DEATH, the target is told it cannot
                    // get the item, and the sender also gets invInvenFull only when the target is
                    // someone else.
                    if(!(sender instanceof Player))
                    {
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invInvenFull")));
                        return true;
                    }
                    else
                    {
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                        player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerCantGetItem")));

                        if(!player.equals(sender))
                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invInvenFull")));

                        return true;
                    }
                }

                // The amount defaults to 1, and a non-numeric amount also becomes 1.
                int amount = 1;
                if(args.length > 2)
                {
                    try
                    {
                        amount = Integer.valueOf(args[2]);
                    }
                    catch (NumberFormatException e)
                    {
                        amount = 1;
                    }
                }

                // Clamps the amount into 1..64, so "0" gives 1 and "100" gives 64.
                if(amount < 1)
                {
                    amount = 1;
                }
                else if(amount > 64)
                {
                    amount = 64;
                }

                // Builds a new stack from the one returned by ArrowLookup.getArrowItem, so
                // setAmount below changes only the stack being given.
                ItemStack arrowItem = new ItemStack(ArrowLookup.getArrowItem(args[1]));

                // When the amount is 1, the new stack keeps whatever amount the looked-up stack
                // had.
                if(amount != 1)
                {
                    arrowItem.setAmount(amount);
                }

                player.getInventory().addItem(arrowItem);
                EffectUtils.playSound(player, player.getLocation(), SoundEffect.ORB_PICKUP, 1F, 1F);

                // The receive message shows a count only when the amount is not 1, for example "5
                // <name>" for an amount of 5.
                if(amount != 1)
                {
                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r " + Messages.messages.get("liGet") + " &7<< &a" + amount + " " + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>"));
                }
                else
                {
                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r " + Messages.messages.get("liGet") + " &7<< &a" + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>"));
                }

                // A console sender is always told who received the arrows. A player sender is told
                // only when the target is someone else, since a self-give already produced the
                // receive message. Neither message includes the amount.
                if(!(sender instanceof Player))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liGive") + " &7<< &a" + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>&r " + Messages.messages.get("woTo") + " &d" + player.getName()));
                }
                else
                {
                    Player senderPlayer = (Player) sender;
                    if(!player.equals(senderPlayer))
                    {
                        EffectUtils.playSound(senderPlayer, senderPlayer.getLocation(), SoundEffect.ORB_PICKUP, 1F, 1F);
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liGive") + " &7<< &a" + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>&r " + Messages.messages.get("woTo") + " &d" + player.getName()));
                    }
                }
            }
            else if(args[0].equalsIgnoreCase("list"))
            {
                // An empty registry is reported instead of printing an empty list.
                if(ArrowRegistry.arrowItems.isEmpty())
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invDatabaseEmpty")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                sender.sendMessage(ChatUtil.colorForSender(sender, "&7&l&m-=-=-&6&l&m=-=-&r &d&lArrow List &6&l&m-=-=&7&l&m-=-=-"));
                sender.sendMessage(ChatUtil.colorForSender(sender, ""));
                // Prints each key of ArrowRegistry.arrowItems, which are the same names detail
                // uses to look up an arrow.
                for(String name : ArrowRegistry.arrowItems.keySet())
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&d&l- &7&l[ &a" + name + " &7&l]"));
                }

                if(sender instanceof Player)
                    EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.ORB_PICKUP, 1F, 1F);

            }
            else if(args[0].equalsIgnoreCase("detail"))
            {
                if(args.length < 2)
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invID")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                if(!ArrowLookup.hasArrow(args[1]))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liArrowOf") + " &c" + args[1] + " &r" + Messages.messages.get("liIsNotExist")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                // The registry maps below are read with the name from ArrowLookup.getArrowName,
                // not with the raw args[1].
                String arrow = ArrowLookup.getArrowName(args[1]);
                sender.sendMessage(ChatUtil.colorForSender(sender, "&7&l&m-=-=-&6&l&m=-=-&r &d&lDetail " + arrow + " &6&l&m-=-=&7&l&m-=-=-"));
                sender.sendMessage(ChatUtil.colorForSender(sender, ""));
                sender.sendMessage(ChatUtil.colorForSender(sender, "&2Display Name&f&l: &7" + ArrowRegistry.arrowItems.get(arrow).getItemMeta().getDisplayName()));
                sender.sendMessage(ChatUtil.colorForSender(sender, "&2Bonus Damage&f&l: &7" + ArrowRegistry.arrowBonusDamage.get(arrow)));
                // The attributes section appears only for arrows that have an entry in
                // arrowAttributes.
                if(ArrowRegistry.arrowAttributes.containsKey(arrow))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&2Attributes&f&l:"));
                    for(String name : ArrowRegistry.arrowAttributes.get(arrow))
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&2- &a" + name));
                }
                // The success sound plays before the description lines are sent, so it comes even
                // when the arrow has lore.
                if(sender instanceof Player)
                    EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.ORB_PICKUP, 1F, 1F);
                if(ArrowRegistry.arrowItems.get(arrow).getItemMeta().hasLore())
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&2Description&f&l:"));
                    for(String line : ArrowRegistry.arrowItems.get(arrow).getItemMeta().getLore())
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&2- &a" + line));
                }
            }
            else if(args[0].equalsIgnoreCase("menu") || args[0].equalsIgnoreCase("gui"))
            {
                // Menus open an inventory view, so a console sender gets invConsoleCommand
                // instead.
                if(!(sender instanceof Player))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invConsoleCommand")));
                    return true;
                }
                Player player = (Player) sender;
                MenuOpener.openMenuAtPage(player, "main menu", 1);
            }
            else if(args[0].equalsIgnoreCase("reload"))
            {
                if(!sender.hasPermission("customarrow.admin"))
                {
                    sender.sendMessage(ChatUtil.colorForSender(sender, Messages.messages.get("invPerm")));
                    if(sender instanceof Player)
                        EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.DEATH, 1F, 1F);
                    return true;
                }

                // Reloads in this order: configuration, then arrow definitions, then menus. The
                // success message and LEVEL_UP sound come only after all three calls return.
                PluginBootstrap.reloadConfig();
                ArrowConfigLoader.loadArrows();
                MenuSetup.initMenus();
                sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("sucReload")));
                if(sender instanceof Player)
                    EffectUtils.playSound((Player) sender, ((Player) sender).getLocation(), SoundEffect.LEVEL_UP, 1F, 1F);
            }
            else
            {
                // An unrecognized first argument shows help page 1.
                GeneralUtil.sendHelp(sender, 1);
            }

            return true;
        }
        else
        {
            // Player Command
            if(sender instanceof Player)
            {
                // A player who gives no arguments opens page 1 of the main menu instead of seeing
                // help.
                MenuOpener.openMenuAtPage((Player) sender, "main menu", 1);
                return true;
            }

            GeneralUtil.sendHelp(sender, 1);
            return true;
        }
    }
}
