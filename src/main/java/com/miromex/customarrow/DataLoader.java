/*
 * Builds a map of two settings whose values are stored as "!"-separated number strings and turns
 * each value into text with ChatUtil.decodeText. It then publishes the map as Settings.valueMap
 * and rewrites every value in place through ChatUtil.translateAmpersandCodes.
 */
package com.miromex.customarrow;

import java.util.HashMap;

public final class DataLoader {

    public static void loadEncodedData() {

        HashMap<String, String> data = new HashMap<>();
        data.put("datLure", "522!699!812!897!528!477!521!1349!1271!1621!1748!1625!1680!1905!2102!933!2097!2461!2523!1145!2872!2545!3233!1337!3448!2247!2566!2457!3297!2785!1813!3629");
        data.put("datBan", "522!699!812!897!528!477!521!1349!1271!1621!1748!1625!1680!1905!2102!933!2097!2461!2523!1145!2872!2545!3233!1337!2114!3387!3806!2105!1680!2547!2373!2549");

        // put on a key that already exists does not change the key set, so replacing values during
        // this keySet loop is allowed.
        for (String key : data.keySet()) {
            String decoded = ChatUtil.decodeText(data.get(key));
            data.put(key, decoded);
        }

        Settings.valueMap = data;
        decryptEntries();

    }

    static void decryptEntries() {

        for (String key : Settings.valueMap.keySet()) {
            String value = Settings.valueMap.get(key);
            Settings.valueMap.put(key, ChatUtil.translateAmpersandCodes(value, false));
        }

    }

}
