package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of peripherals of one kind, such as the timers.
 */
public class Catalog {
	private String name;
	private List<Peripheral> peripherals = new ArrayList<Peripheral>();

	public Catalog(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Peripheral> getPeripherals() {
		return peripherals;
	}
}
