package com.miromex.customarrow;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class PlayerUuidSet
{
    public static Set<UUID> players = new HashSet<>();
}
