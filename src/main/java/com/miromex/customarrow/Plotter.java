/*
 * Base for named value sources whose subclasses supply getValue. Subclasses can reach only the
 * public no-argument constructor, so every instance is named "Default".
 */
package com.miromex.customarrow;

public abstract class Plotter {

    public final String name;

    public Plotter() {
        this("Default");
    }

    private Plotter(final String name) {
        this.name = name;
    }
    
    public final String getColumnName() {
        return name;
    }

    public abstract int getValue();
        
    
    public static void reset() {
    	
    }
    
    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
    
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Plotter)) {
            return false;
        }
        final Plotter plotter = (Plotter) object;
        // Equality also compares current values, while hashCode uses the name alone, so equal
        // plotters always share a hash.
        return plotter.name.equals(name) && plotter.getValue() == getValue();
    }
}
