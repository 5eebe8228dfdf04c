/*
 * Shared, mutable static collections for settings: a general property map, a map of decoded values
 * and an entry list.
 */
package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Settings
{
    public static HashMap<String, Object> properties = new HashMap<>();

    // <key, decoded value>
    public static HashMap<String, String> valueMap = new HashMap<>();

    public static List<String> entries = new ArrayList<>();
}
