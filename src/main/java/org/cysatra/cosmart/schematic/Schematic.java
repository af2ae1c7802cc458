package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * The chips of a design, with the pins and peripherals the user configures.
 */
public class Schematic {
	private List<IC> chips = new ArrayList<IC>();

	public List<IC> getChips() {
		return chips;
	}
}
