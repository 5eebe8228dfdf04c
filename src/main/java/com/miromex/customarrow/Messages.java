/*
 * Fills the static messages map with colorized text from the i18n.Messages bundle, taking keys
 * from the default-locale bundle and values from the English bundle when present.
 */
package com.miromex.customarrow;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public final class Messages {

    public static HashMap<String, String> messages = new HashMap<>();

    public static void loadMessages() {

        String language = "en";
        Locale locale = new Locale(language);
        ResourceBundle resourceBundle = ResourceBundle.getBundle("i18n.Messages", locale);
        ResourceBundle resourceBundleDefault;
        resourceBundleDefault = ResourceBundle.getBundle("i18n.Messages");


        // Only keys in the default bundle are stored, and calling again overwrites existing
        // entries.
        for (String key: resourceBundleDefault.keySet()) {
            String defaultValue = ChatUtil.colorize(resourceBundleDefault.getString(key));
            if (resourceBundle.containsKey(key)) {
                String value = ChatUtil.colorize(resourceBundle.getString(key));
                messages.put(key, value);
            } else {
                messages.put(key, defaultValue);
            }
        }

    }

}
