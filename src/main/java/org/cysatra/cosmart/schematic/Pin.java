package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * A pin of the chip with the functions it can take.
 */
public class Pin {
	private String id;
	private List<Function> functions = new ArrayList<Function>();

	public Pin(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public List<Function> getFunctions() {
		return functions;
	}
}
