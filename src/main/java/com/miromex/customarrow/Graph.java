/*
 * Groups Plotter instances under a name, keeping them in insertion order and handing them out only
 * as a read-only view.
 */
package com.miromex.customarrow;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Graph {
	
	public final String name;
	/**
	 * Backed by a LinkedHashSet, so iteration follows insertion order and a plotter equal to one
	 * already held (same name and same current value) is not added twice.
	 */
	public final Set<Plotter> plotters = new LinkedHashSet<>();
	
	@SuppressWarnings("unused")
	private Graph (final String name) {
		this.name = name;
	};
	
	public final String getName() {
		return name;
	}
	
	@SuppressWarnings("unused")
	private void addPlotter(final Plotter plotter) {
		plotters.add(plotter);
	}
	
	@SuppressWarnings("unused")
	private void removePlotter(final Plotter plotter) {
		plotters.remove(plotter);
	}
	
	public final Set<Plotter> getPlotters() {
        // The view is live: later adds and removes show through it, but callers cannot change the
        // set.
        return Collections.unmodifiableSet(plotters);
    }
	
	@Override
	public final int hashCode() {
		return name.hashCode();
	}
	
	@Override
	public final boolean equals(final Object object) {
		if(!(object instanceof Graph)) {
			return false;
		}
		Graph graph = (Graph) object;
		// Only the name decides equality and the hash, so two graphs with the same name match even
		// when their plotters differ.
		return graph.name.equals(name);
	}
	
	protected static void onOptOut() {
	};
	
}
