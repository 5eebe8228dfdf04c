// Stand-in for the Bukkit API (org.bukkit.metadata.MetadataValue): a value a plugin attached to an entity.
package org.bukkit.metadata;

public class MetadataValue {
    private final Object value;

    protected MetadataValue(Object value) {
        this.value = value;
    }

    public String asString() {
        return String.valueOf(value);
    }
}
