package com.miromex.customarrow;

// Equipment slots that EquipmentUtil reads and writes
public enum EquipSlot
{
    HELMET, CHESTPLATE, LEGGINGS, BOOTS, MAINHAND, OFFHAND
}
