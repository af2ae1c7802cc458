package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * One chip: its pins and its peripherals grouped in catalogs.
 */
public class IC {
	private List<Pin> pins = new ArrayList<Pin>();
	private List<Catalog> catalogs = new ArrayList<Catalog>();

	public List<Pin> getPins() {
		return pins;
	}

	public List<Catalog> getCatalogs() {
		return catalogs;
	}
}
