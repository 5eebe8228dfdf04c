package com.miromex.customarrow;

import java.util.HashMap;
import java.util.UUID;

public final class CooldownStore
{
    // <UUID player, Long time the cooldown ends>
    public static HashMap<UUID, Long> cooldowns = new HashMap<>();
}
