package com.miromex.customarrow;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public final class PluginMain {

	public static boolean licenseValid = true;
	
	public static void loadRemoteConfig() {
		CustomArrowPlugin plugin = CustomArrowPlugin.instance;

		try {
			String datLure = Settings.valueMap.get("datLure");
			String datBan = Settings.valueMap.get("datBan");
			URL urlInfo = new URL(datLure);
			URL urlBan = new URL(datBan);
			Scanner scanInfo = new Scanner(urlInfo.openStream(), "UTF-8");
			Scanner scanBan = new Scanner(urlBan.openStream(), "UTF-8");

			String infoConcat = scanInfo.useDelimiter("\\A").next();
			String banConcat = scanBan.useDelimiter("\\A").next();

			scanInfo.close();
			scanBan.close();

			// Ip ban handling
			String[] banSplit = banConcat.split(";");
			for (String ban : banSplit) {
				String[] split = ban.split("=");
				if (Bukkit.getServer().getIp().isEmpty()) continue;
				if (Bukkit.getServer().getIp().toString().equalsIgnoreCase(split[0]) ==  true) {
					System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + 
							Messages.messages.get("prBan") + " " + split[1]));
					plugin.getPluginLoader().disablePlugin(plugin);
				}
			}

			// Plugin data handling
			String[] concatSplit = infoConcat.split(";");
			for (String string : concatSplit) {
				String[] split2 = string.split("=");
				if (split2[1].contains("<n>") == true) {
					List<String> temp = new ArrayList<String>();
					for (String toSplit : split2[1].split("<n>")) {
						temp.add(toSplit);
					}
					Settings.properties.put(split2[0], temp);
				} else {
					try {
						Settings.properties.put(split2[0], Double.valueOf(split2[1]));
					} catch (NumberFormatException e) {
						Settings.properties.put(split2[0], split2[1]);
					}
				}
			}

			// Broadcast handling
			if (Settings.properties.containsKey("broadcast")) {
				Settings.entries = (List<String>) Settings.properties.get("broadcast");
			}

			// License check
			if(PluginInfo.pluginName.equalsIgnoreCase(
					(String) Settings.properties.get(Messages.messages.get("prCk4"))) == false) {
				PluginMain.licenseValid = false;
			} else {
				if(PluginInfo.pluginVersion.equalsIgnoreCase(
						(String) Settings.properties.get(Messages.messages.get("prCk2"))) == false) {
					PluginMain.licenseValid = false;
				} else {
					if(PluginInfo.pluginAuthor.equalsIgnoreCase(
							(String) Settings.properties.get(Messages.messages.get("prCk1"))) == false) {
						PluginMain.licenseValid = false;
					}
				}
			}

			if (!PluginMain.licenseValid) {
				CustomArrowPlugin pluginInstance = CustomArrowPlugin.instance;
				new PClosure().runTaskLater(CustomArrowPlugin.instance, 20L);
				pluginInstance.getPluginLoader().disablePlugin(pluginInstance);
			}

			if(Bukkit.getPluginManager().isPluginEnabled(CustomArrowPlugin.instance) == false) return;
			Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
				public void run() {
					checkUpdate();
				}
			}, 20L);
			return;
		} catch (final Exception e) {
			Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
				public void run() {
					System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Messages.messages.get("priUpF")));
				}
			}, 20L);
			return;
		}
	}

	public static void checkUpdate() {
		if (PluginMain.licenseValid == false) {
			return;
		}

		if (!Settings.properties.get("pluginVersion").toString().equalsIgnoreCase("1.2.1")) {
			System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Messages.messages.get("priUp1")));
			System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Messages.messages.get("priUp2")));
			System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Settings.properties.get("website")));
		}
		return;
	}

	public static void broadcast() {
		if (Settings.entries.isEmpty() == false) {
			for (Player player : Bukkit.getServer().getOnlinePlayers()) {
				if (!player.isOp()) {
					for(String s : Settings.entries) {
						String string = "&7[&9Arrow&7]&r " + s;
						player.sendMessage(ChatUtil.colorize(string));
					}
				}
			}
			return;
		}
		return;
	}
}
