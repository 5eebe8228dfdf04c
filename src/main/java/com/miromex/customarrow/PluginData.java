package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//プロパティスとデコード系を格納
public final class PluginData
{
    public static HashMap<String, Object> properties = new HashMap<>();
    public static HashMap<String, String> decodedData = new HashMap<>();
    public static List<String> entries = new ArrayList<>();
}
