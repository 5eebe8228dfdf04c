/*
 * Handles the arrow command: the first argument picks a subcommand (help, give, list, detail, menu
 * or gui, reload), matched without regard to case, and any other word falls back to help page 1.
 * Replies are built from the Messages.messages text table. Arrow data comes from ArrowLookup and
 * ArrowRegistry, and menus are handed to MenuOpener. Only give and reload check the
 * customarrow.admin permission. Player senders hear a blaze-death sound with many error replies
 * and an orb-pickup or level-up sound on success, while console senders get text only.
 */
package com.miromex.customarrow;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class ArrowCommand implements CommandExecutor {

    /**
     * Bukkit calls this for each use of the command, and args holds the words after the label, so
     * args[0] is the subcommand. Every path returns true, so Bukkit never prints the command's
     * usage text.
     */
    @Override
    public final boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (args.length > 0) {
            // For help, a console sender always gets page 1, even when a page number is given,
            // while a player may pick a page.
            if (args[0].equalsIgnoreCase("help")) {

                if (!(sender instanceof Player)) {

                    GeneralUtil.sendHelp(sender, 1);
                    return true;

                } else {

                    int page;
                    // A missing page argument, or one that Integer.valueOf cannot parse, falls
                    // back to page 1.
                    if (args.length < 2) {

                        page = 1;

                    } else {

                        try {

                            page = Integer.valueOf(args[1]);

                        } catch (NumberFormatException e) {

                            page = 1;

                        }

                        // Pages are clamped to the range 1 to 2, so /arrow help 5 shows page 2 and
                        // /arrow help 0 shows page 1.
                        if (page < 1) {

                            page = 1;

                        } else if (page > 2) {

                            page = 2;

                        }

                    }
                    GeneralUtil.sendHelp(sender, page);
                    return true;

                }

            } else if (args[0].equalsIgnoreCase("give")) {

                // give expects give <id> [amount] [player]. The id check runs before the
                // permission check, so a sender without permission who leaves out the id is told
                // the id is invalid rather than denied.
                if (args.length < 2) {

                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invID")));
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                    }
                    return true;

                } else if (!(sender.hasPermission("customarrow.admin"))) {

                    sender.sendMessage(ChatUtil.colorForSender(sender, Messages.messages.get("invPerm")));
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                    }
                    return true;

                } else if (!(ArrowLookup.hasArrow(args[1]))) {

                    // The unknown id is echoed back in red between the two halves of the not-exist
                    // message.
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liArrowOf") + " &c" + args[1] + " &r" + Messages.messages.get("liIsNotExist")));
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                    }
                    return true;

                } else {

                    // targetPlayer is assigned on every branch that doesn't return, so it is set
                    // exactly once before the inventory check below.
                    final Player targetPlayer;
                    // The console has no inventory of its own, so it must name a target in
                    // args[3]. With fewer than four arguments it gets the invArgs reply.
                    if (!(sender instanceof Player)) {

                        if (!(args.length < 4)) {

                            // A name must first be known as an offline player and then be online.
                            // Both failures send the same not-online reply.
                            if (!(PlayerLookup.hasOfflinePlayerNamed(args[3]))) {

                                sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                                return true;

                            } else {

                                if (!(PlayerLookup.hasOnlinePlayerNamed(args[3]))) {

                                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                                    return true;

                                } else {

                                    // The online check just above guards this lookup of the Player
                                    // behind the named offline player.
                                    targetPlayer = PlayerLookup.getOfflinePlayerByName(args[3]).getPlayer();

                                }

                            }

                        } else {

                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invArgs")));
                            return true;

                        }

                    } else if (!(args.length > 3)) {

                        // A player who gives no target name receives the arrows themselves.
                        targetPlayer = (Player) sender;

                    } else {

                        // These are the same two lookups as in the console branch, but a player
                        // sender also hears the failure sound.
                        if (!(PlayerLookup.hasOfflinePlayerNamed(args[3]))) {
                            Player player = (Player) sender;
                            player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                            return true;

                        } else {

                            if (!(PlayerLookup.hasOnlinePlayerNamed(args[3]))) {
                                Player player = (Player) sender;
                                player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                                sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerNotOnline")));
                                return true;

                            } else {

                                targetPlayer = PlayerLookup.getOfflinePlayerByName(args[3]).getPlayer();

                            }

                        }

                    }
                    Player player = targetPlayer;
                    // firstEmpty returns -1 when no slot is empty. A slot already holding some of
                    // the same arrow does not count as room, so a full inventory is refused even
                    // if the arrows could stack.
                    boolean hasSlot = player.getInventory().firstEmpty() != -1;
                    if (!(hasSlot)) {

                        // With a console sender only the console is told, and the target hears
                        // nothing.
                        if (!(sender instanceof Player)) {

                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invInvenFull")));
                            return true;

                        } else {

                            // A player sender hears the failure sound and the target gets the
                            // cannot-receive notice. When the sender and the target differ, the
                            // sender is also told the inventory is full; when they are the same
                            // player, only the target notice is sent.
                            Player senderPlayer = (Player) sender;
                            senderPlayer.playSound(senderPlayer.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);

                            player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r " + Messages.messages.get("invPlayerCantGetItem")));

                            if (!(player.equals(sender))) {

                                sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invInvenFull")));

                            }

                            return true;

                        }

                    } else {

                        int amount;
                        // The amount comes from args[2]. A missing or non-numeric value means 1.
                        if (args.length > 2) {

                            try {

                                amount = Integer.valueOf(args[2]);

                            } catch (NumberFormatException e) {

                                amount = 1;

                            }

                        } else {

                            amount = 1;

                        }

                        // Amounts are clamped to 1 to 64, so 0 or -5 gives 1 and 100 gives 64.
                        if (amount < 1) {

                            amount = 1;

                        } else if (amount > 64) {

                            amount = 64;

                        }

                        // The registry item is copied through the ItemStack copy constructor, so
                        // setting the amount never changes the stored template used by later
                        // gives.
                        ItemStack customArrow = new ItemStack(ArrowLookup.getArrowItem(args[1]));
                        if (amount != 1) {

                            customArrow.setAmount(amount);

                        }
                        player.getInventory().addItem(customArrow);
                        player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
                        // Since the amount is at least 1 here, the count appears in the
                        // recipient's message only when more than one arrow was given, e.g. "<< 32
                        // Name Arrow >>" versus "<< Name Arrow >>".
                        if (amount != 1) {

                            player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r " + Messages.messages.get("liGet") + " &7<< &a" + amount + " " + ArrowLookup.getArrowName(args[1])  + " " + Messages.messages.get("woArrow") + " &7>>"));

                        } else {

                            player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r " + Messages.messages.get("liGet") + " &7<< &a" + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>"));

                        }

                        // The console always gets a confirmation. A player sender gets one, along
                        // with the pickup sound, only when the target is someone else. This
                        // confirmation omits the amount.
                        if (!(sender instanceof Player)) {

                            sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liGive") + " &7<< &a" + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>&r " + Messages.messages.get("woTo") + " &d" + player.getName()));

                        } else {

                            if (!(player.equals(sender))) {
                                ((Player) sender).playSound(((Player) sender).getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
                                sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liGive") + " &7<< &a" + ArrowLookup.getArrowName(args[1]) + " " + Messages.messages.get("woArrow") + " &7>>&r " + Messages.messages.get("woTo") + " &d" + player.getName()));

                            }

                        }

                        return true;

                    }

                }

            } else if (args[0].equalsIgnoreCase("list")) {

                // For list, an empty registry gets the database-empty reply instead of a header
                // with no entries.
                if (ArrowRegistry.arrowItems.isEmpty()) {

                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invDatabaseEmpty")));
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                    }
                    return true;

                } else {

                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7&l&m-=-=-&6&l&m=-=-&r &d&lArrow List &6&l&m-=-=&7&l&m-=-=-"));
                    sender.sendMessage(ChatUtil.colorForSender(sender, ""));
                    // The list prints one line per registry key, in the key set's iteration order.
                    // Keys are shown as stored, not as item display names.
                    for (final String arrow : ArrowRegistry.arrowItems.keySet()) {
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&d&l- &7&l[ &a" + arrow + " &7&l]"));
                    }
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
                    }
                    return true;

                }

            } else if (args[0].equalsIgnoreCase("detail")) {

                // detail needs an id in args[1]. A missing or unknown id is answered the same way
                // as in give.
                if (args.length < 2) {

                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invID")));
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                    }
                    return true;

                } else {

                    if (!(ArrowLookup.hasArrow(args[1]))) {

                        sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("liArrowOf") + " &c" + args[1] + " &r" + Messages.messages.get("liIsNotExist")));
                        if (sender instanceof Player) {
                            Player player = (Player) sender;
                            player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                        }
                        return true;

                    }
                    // The name returned by getArrowName is the key for every registry lookup
                    // below, so args[1] itself is never used as a map key here.
                    String arrow = ArrowLookup.getArrowName(args[1]);
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7&l&m-=-=-&6&l&m=-=-&r &d&lDetail " + arrow + " &6&l&m-=-=&7&l&m-=-=-"));
                    sender.sendMessage(ChatUtil.colorForSender(sender, ""));
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&2Display Name&f&l: &7" + ArrowRegistry.arrowItems.get(arrow).getItemMeta().getDisplayName()));
                    sender.sendMessage(ChatUtil.colorForSender(sender, "&2Bonus Damage&f&l: &7" + ArrowRegistry.arrowBonusDamage.get(arrow)));
                    // The attributes section appears only when the arrow has an entry in
                    // arrowAttributes.
                    if (ArrowRegistry.arrowAttributes.containsKey(arrow)) {
                        sender.sendMessage(ChatUtil.colorForSender(sender, "&2Attributes&f&l:"));
                        for (final String arrowAtr : ArrowRegistry.arrowAttributes.get(arrow)) {
                            sender.sendMessage(ChatUtil.colorForSender(sender, "&2- &a" + arrowAtr));
                        }
                    }
                    // The success sound plays before the description lines are sent, so it sounds
                    // whether or not the arrow has lore.
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                            player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1.0f, 1.0f);
                    }
                    // The description section appears only when the item's meta carries lore, and
                    // each lore line becomes one bullet.
                    if (!(ArrowRegistry.arrowItems.get(arrow).getItemMeta().hasLore())) {

                        return true;

                    } else {

                        sender.sendMessage(ChatUtil.colorForSender(sender, "&2Description&f&l:"));
                        for (final String arrowLore : ArrowRegistry.arrowItems.get(arrow).getItemMeta().getLore()) {
                            sender.sendMessage(ChatUtil.colorForSender(sender, "&2- &a" + arrowLore));
                        }
                        return true;

                    }

                }

            } else if (args[0].equalsIgnoreCase("menu") || args[0].equalsIgnoreCase("gui")) {

                // menu and gui are the same subcommand. An inventory menu needs a player, so the
                // console is refused.
                if (!(sender instanceof Player)) {

                    sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("invConsoleCommand")));
                    return true;

                } else {

                    // This always opens page 1 of the menu with the id "main menu".
                    Player player = (Player) sender;
                    MenuOpener.openMenuAtPage(player, "main menu", 1);
                    return true;

                }

            } else if (args[0].equalsIgnoreCase("reload")) {

                // reload needs customarrow.admin, the same permission as give.
                if (!(sender.hasPermission("customarrow.admin"))) {

                    sender.sendMessage(ChatUtil.colorForSender(sender, Messages.messages.get("invPerm")));
                    if (sender instanceof Player) {
                        Player player = (Player) sender;
                        player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
                    }
                    return true;

                }
                // The config is reloaded first, then the arrows are loaded and the menus set up
                // again, all before the success reply is sent.
                PluginBootstrap.reloadConfig();
                ArrowConfigLoader.loadArrows();
                MenuSetup.initMenus();
                sender.sendMessage(ChatUtil.colorForSender(sender, "&7[&9Arrow&7]&r " + Messages.messages.get("sucReload")));
                if (sender instanceof Player) {
                    Player player = (Player) sender;
                    player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1.0f, 1.0f);
                }
                return true;

            } else {

                // Any unknown subcommand shows help page 1, to players and the console alike.
                GeneralUtil.sendHelp(sender, 1);
                return true;

            }

        } else {

            // With no arguments, a player gets the main menu and the console gets help page 1.
            if (!(sender instanceof Player)) {

                GeneralUtil.sendHelp(sender, 1);
                return true;

            } else {

                Player player = (Player) sender;
                MenuOpener.openMenuAtPage(player, "main menu", 1);
                return true;

            }

        }

    }

}
