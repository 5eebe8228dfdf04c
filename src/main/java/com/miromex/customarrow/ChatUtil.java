/*
 * Converts Minecraft-style ampersand formatting codes either into Bukkit ChatColor sequences or
 * into ANSI terminal escapes, and adds a few small string helpers. translateAmpersandCodes does
 * the ChatColor work, and colorize and colorForSender are thin wrappers that only decide whether a
 * trailing reset is appended. toAnsiColorsWithReset converts in two passes, first ampersand codes
 * and then section-sign codes, so text already colored with ChatColor also shows in a terminal.
 * The class has no fields, and every method is static and works only on its arguments.
 */
package com.miromex.customarrow;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Minecraft Formatting String Format Documentation:
 * 0:Black,1:DarkBlue,2:DarkGreen,3:DarkAqua,4:DarkRed,5:Purple,6:Orange,7:Gray,8:DarkGray,9:Blue,a:Green,b:Aqua,c:Red,d:LightPurple,e:Yellow,f:White,k:Obfuscated,l:Bold,m:StrikeThrough,n:UnderLine,o:Italic,r:Reset
 */

public final class ChatUtil {

	/**
	 * Joins the array elements from the 1-based position first through the end, separated by
	 * single spaces; for {"give","bow","2"} and first 2 the result is "bow 2". first must be at
	 * least 1, or the starting index goes negative, and a first past the end yields an empty
	 * string.
	 */
	@SuppressWarnings("unused")
	private static String joinArgs(String[] list, int first) {
		StringBuilder temp = new StringBuilder();
		int i = first - 1;
		for (int h = i; h < list.length; h++) {
			// The first joined element gets no leading space, so the result never starts with a
			// separator.
			if (h == i) {
				temp.append(list[h]);
			} else {
				temp.append(" " + list[h]);
			}
		}
		return temp.toString();
	}
	
	/**
	 * Weak encoding function, turns each character into a number, joined by '!'
	 * @param text the text to encode
	 * @return the encoded text
	 */
	@SuppressWarnings("unused")
	private static String encodeText(String text) {
		StringBuffer buffer = new StringBuffer(text);
		String id = "";
		for (int i = 0; i < buffer.length(); i++) {
			char ch = buffer.charAt(i);
			// The ^ is bitwise XOR, so the added offset runs 2, 3, 0, 1, 6 for positions 0 to 4;
			// for 'A' (65) at position 0 the value is 65*5+2 = 327.
			int tempering = (ch * (i + 5)) + (i ^ 2);
			buffer.setCharAt(i, (char) tempering);
			if (i == 0) {
				id = String.valueOf(tempering);
			} else {
				id = id + "!" + String.valueOf(tempering);
			}
		}
		return id;
	}

	/**
	 * Weak decoding function, will only work on strings encoded with 'encodeText'
	 * @param text the encoded text
	 * @return the decoded text
	 */
	@SuppressWarnings("unused")
	public static String decodeText(String text) {
		// Each '!'-separated number stands for one character; a piece that is not an integer makes
		// Integer.valueOf throw NumberFormatException.
		String[] list = text.split("!");
		// A placeholder string of the right length is built so that setCharAt can fill the buffer
		// by index.
		String data = "";
		for (int i = 0; i < list.length; i++) {
			data = data + "@";
		}
		StringBuffer buffer = new StringBuffer(data);
		for (int i = 0; i < list.length; i++) {
			int code = Integer.valueOf(list[i]);
			// Subtracting the same XOR offset leaves an exact multiple of i+5, which undoes the
			// encoding step; 327 at position 0 gives (327-2)/5 = 65.
			int tempering = (code - (i ^ 2)) / (i + 5);
			buffer.setCharAt(i, (char) tempering);
		}
		return buffer.toString();
	}
	
	/**
	 * Non-player senders, such as the console, get a reset appended so the coloring does not carry
	 * past the message, while players get the text without it.
	 */
	public static String colorForSender(CommandSender sender, String text) {
		if(!(sender instanceof Player)) {
			return ChatUtil.translateAmpersandCodes(text, true);
		}
		return ChatUtil.translateAmpersandCodes(text, false);
	}

	public static String colorize(String text) {
		return ChatUtil.translateAmpersandCodes(text, false);
	}

	/**
	 * The text is split on '&' and the first character after each one is read as a code. The limit
	 * -1 keeps trailing empty pieces, so a trailing '&' comes back unchanged through the default
	 * branch.
	 */
	public static String translateAmpersandCodes(String text, boolean endReset) {
		String[] form = text.split("&", -1);
		String reForm;
		if (form.length > 1) {
			reForm = form[0];
			for (int i = 1; i < form.length; i++) {
				// Upper-case code letters are lowered first so that the replaceFirst calls below,
				// which search for the lower-case letter, remove the code character itself; "&Chi"
				// becomes "chi", then RED plus "hi".
				if (form[i].matches("(?s)[A-FK-OR].*")) form[i] = form[i].substring(0, 1).toLowerCase() + form[i].substring(1); // &C works as &c
				switch (form[i].isEmpty() ? "" : String.valueOf(form[i].charAt(0)).toLowerCase()) {
				case "0":
					reForm = reForm + ChatColor.BLACK + form[i].replaceFirst("0", "");
					break;
				case "1":
					reForm = reForm + ChatColor.DARK_BLUE + form[i].replaceFirst("1", "");
					break;
				case "2":
					reForm = reForm + ChatColor.DARK_GREEN + form[i].replaceFirst("2", "");
					break;
				case "3":
					reForm = reForm + ChatColor.DARK_AQUA + form[i].replaceFirst("3", "");
					break;
				case "4":
					reForm = reForm + ChatColor.DARK_RED + form[i].replaceFirst("4", "");
					break;
				case "5":
					reForm = reForm + ChatColor.DARK_PURPLE + form[i].replaceFirst("5", "");
					break;
				case "6":
					reForm = reForm + ChatColor.GOLD + form[i].replaceFirst("6", "");
					break;
				case "7":
					reForm = reForm + ChatColor.GRAY + form[i].replaceFirst("7", "");
					break;
				case "8":
					reForm = reForm + ChatColor.DARK_GRAY + form[i].replaceFirst("8", "");
					break;
				case "9":
					reForm = reForm + ChatColor.BLUE + form[i].replaceFirst("9", "");
					break;
				case "a":
					reForm = reForm + ChatColor.GREEN + form[i].replaceFirst("a", "");
					break;
				case "b":
					reForm = reForm + ChatColor.AQUA + form[i].replaceFirst("b", "");
					break;
				case "c":
					reForm = reForm + ChatColor.RED + form[i].replaceFirst("c", "");
					break;
				case "d":
					reForm = reForm + ChatColor.LIGHT_PURPLE + form[i].replaceFirst("d", "");
					break;
				case "e":
					reForm = reForm + ChatColor.YELLOW + form[i].replaceFirst("e", "");
					break;
				case "f":
					reForm = reForm + ChatColor.WHITE + form[i].replaceFirst("f", "");
					break;
				case "k":
					reForm = reForm + ChatColor.MAGIC + form[i].replaceFirst("k", "");
					break;
				case "l":
					reForm = reForm + ChatColor.BOLD + form[i].replaceFirst("l", "");
					break;
				case "m":
					reForm = reForm + ChatColor.STRIKETHROUGH + form[i].replaceFirst("m", "");
					break;
				case "n":
					reForm = reForm + ChatColor.UNDERLINE + form[i].replaceFirst("n", "");
					break;
				case "o":
					reForm = reForm + ChatColor.ITALIC + form[i].replaceFirst("o", "");
					break;
				case "r":
					reForm = reForm + ChatColor.RESET + form[i].replaceFirst("r", "");
					break;
				default:
					// Unknown codes and empty pieces put back the '&' that the split removed, so
					// "&x" and "5&" stay literal.
					reForm = reForm + "&" + form[i];
					break;
				}
			}
		} else {
			// Text with no '&' at all is returned as is, without the trailing reset even when
			// endReset is true.
			return text;
		}
		if (endReset) {
			return reForm + ChatColor.RESET;
		} else {
			return reForm;
		}
	}

	public static String toAnsiColors(String text) {
		return toAnsiColorsWithReset(text, true);
	}

	public static String toAnsiColorsWithReset(String text, boolean reset) {
		// The first pass maps ampersand codes to ANSI escapes (ESC, '[', number, 'm'), and bright
		// colors add ";1". Codes k and m have no case, so "&k" and "&m" stay as literal text.
		String[] form = text.split("&", -1);
		String reForm = form[0];
		if (form.length > 1) {
			for (int i = 1; i < form.length; i++) {
				// The pattern leaves out K and M to match the codes this pass handles.
				if (form[i].matches("(?s)[A-FLNOR].*")) form[i] = form[i].substring(0, 1).toLowerCase() + form[i].substring(1); // &C works as &c
				switch (form[i].isEmpty() ? "" : String.valueOf(form[i].charAt(0)).toLowerCase()) {
				case "0":
					reForm = reForm + (char) 27 + "[30m" + form[i].replaceFirst("0", "");
					break;
				case "1":
					reForm = reForm + (char) 27 + "[34m" + form[i].replaceFirst("1", "");
					break;
				case "2":
					reForm = reForm + (char) 27 + "[32m" + form[i].replaceFirst("2", "");
					break;
				case "3":
					reForm = reForm + (char) 27 + "[36m" + form[i].replaceFirst("3", "");
					break;
				case "4":
					reForm = reForm + (char) 27 + "[31m" + form[i].replaceFirst("4", "");
					break;
				case "5":
					reForm = reForm + (char) 27 + "[35m" + form[i].replaceFirst("5", "");
					break;
				case "6":
					reForm = reForm + (char) 27 + "[33m" + form[i].replaceFirst("6", "");
					break;
				case "7":
					reForm = reForm + (char) 27 + "[37m" + form[i].replaceFirst("7", "");
					break;
				case "8":
					reForm = reForm + (char) 27 + "[30;1m" + form[i].replaceFirst("8", "");
					break;
				case "9":
					reForm = reForm + (char) 27 + "[34;1m" + form[i].replaceFirst("9", "");
					break;
				case "a":
					reForm = reForm + (char) 27 + "[32;1m" + form[i].replaceFirst("a", "");
					break;
				case "b":
					reForm = reForm + (char) 27 + "[36;1m" + form[i].replaceFirst("b", "");
					break;
				case "c":
					reForm = reForm + (char) 27 + "[31;1m" + form[i].replaceFirst("c", "");
					break;
				case "d":
					reForm = reForm + (char) 27 + "[35;1m" + form[i].replaceFirst("d", "");
					break;
				case "e":
					reForm = reForm + (char) 27 + "[33;1m" + form[i].replaceFirst("e", "");
					break;
				case "f":
					reForm = reForm + (char) 27 + "[37;1m" + form[i].replaceFirst("f", "");
					break;
				case "l":
					reForm = reForm + (char) 27 + "[1m" + form[i].replaceFirst("l", "");
					break;
				case "n":
					reForm = reForm + (char) 27 + "[4m" + form[i].replaceFirst("n", "");
					break;
				case "o":
					reForm = reForm + (char) 27 + "[3m" + form[i].replaceFirst("o", "");
					break;
				case "r":
					reForm = reForm + (char) 27 + "[0m" + form[i].replaceFirst("r", "");
					break;
				default:
					reForm = reForm + "&" + form[i];
					break;
				}
			}
		}
		// The second pass handles section-sign codes, which the ChatColor constants produce, so
		// output of translateAmpersandCodes converts as well. Unlike the first pass, an unknown
		// code loses its section sign here instead of having it restored.
		String[] nextForm = reForm.split(String.valueOf(ChatColor.COLOR_CHAR));
		String reNextForm = nextForm[0];
		if (nextForm.length > 1) {
			for (int i = 1; i < nextForm.length; i++) {
				switch (String.valueOf(nextForm[i].charAt(0)).toLowerCase()) {
				case "0":
					reNextForm = reNextForm + (char) 27 + "[30m" + nextForm[i].replaceFirst("0", "");
					break;
				case "1":
					reNextForm = reNextForm + (char) 27 + "[34m" + nextForm[i].replaceFirst("1", "");
					break;
				case "2":
					reNextForm = reNextForm + (char) 27 + "[32m" + nextForm[i].replaceFirst("2", "");
					break;
				case "3":
					reNextForm = reNextForm + (char) 27 + "[36m" + nextForm[i].replaceFirst("3", "");
					break;
				case "4":
					reNextForm = reNextForm + (char) 27 + "[31m" + nextForm[i].replaceFirst("4", "");
					break;
				case "5":
					reNextForm = reNextForm + (char) 27 + "[35m" + nextForm[i].replaceFirst("5", "");
					break;
				case "6":
					reNextForm = reNextForm + (char) 27 + "[33m" + nextForm[i].replaceFirst("6", "");
					break;
				case "7":
					reNextForm = reNextForm + (char) 27 + "[37m" + nextForm[i].replaceFirst("7", "");
					break;
				case "8":
					reNextForm = reNextForm + (char) 27 + "[30;1m" + nextForm[i].replaceFirst("8", "");
					break;
				case "9":
					reNextForm = reNextForm + (char) 27 + "[34;1m" + nextForm[i].replaceFirst("9", "");
					break;
				case "a":
					reNextForm = reNextForm + (char) 27 + "[32;1m" + nextForm[i].replaceFirst("a", "");
					break;
				case "b":
					reNextForm = reNextForm + (char) 27 + "[36;1m" + nextForm[i].replaceFirst("b", "");
					break;
				case "c":
					reNextForm = reNextForm + (char) 27 + "[31;1m" + nextForm[i].replaceFirst("c", "");
					break;
				case "d":
					reNextForm = reNextForm + (char) 27 + "[35;1m" + nextForm[i].replaceFirst("d", "");
					break;
				case "e":
					reNextForm = reNextForm + (char) 27 + "[33;1m" + nextForm[i].replaceFirst("e", "");
					break;
				case "f":
					reNextForm = reNextForm + (char) 27 + "[37;1m" + nextForm[i].replaceFirst("f", "");
					break;
				case "l":
					reNextForm = reNextForm + (char) 27 + "[1m" + nextForm[i].replaceFirst("l", "");
					break;
				case "n":
					reNextForm = reNextForm + (char) 27 + "[4m" + nextForm[i].replaceFirst("n", "");
					break;
				case "o":
					reNextForm = reNextForm + (char) 27 + "[3m" + nextForm[i].replaceFirst("o", "");
					break;
				case "r":
					reNextForm = reNextForm + (char) 27 + "[0m" + nextForm[i].replaceFirst("r", "");
					break;
				default:
					reNextForm = reNextForm + nextForm[i];
					break;
				}
			}
		}
		// With reset, ESC[0m is appended; "&aHi" becomes ESC[32;1m, then "Hi", then ESC[0m.
		return reset ? reNextForm + (char) 27 + "[0m" : reNextForm;
	}
	
	/**
	 * Use <player> to replace the player's name in a string
	 * @param player the player whose name is inserted
	 * @param text the text containing <player>
	 * @return the text with the player's name
	 */
	public static String replacePlayerName(Player player, String text) {
		// When there is no placeholder, the original string is returned untouched.
		if(text.contains("<player>")) {
			// replaceAll reads its first argument as a regex; "<player>" contains no special
			// characters, so it matches literally and every occurrence is replaced.
			return text.replaceAll("<player>", player.getName());
		}
		return text;
	}
}
