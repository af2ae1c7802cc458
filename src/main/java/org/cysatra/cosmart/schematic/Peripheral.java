package org.cysatra.cosmart.schematic;

import java.util.ArrayList;
import java.util.List;

/**
 * A peripheral of the chip. Its functions are the same objects that its pins carry.
 */
public class Peripheral {
	private String name;
	private boolean selected;
	private List<Function> functions = new ArrayList<Function>();

	public Peripheral(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public List<Function> getFunctions() {
		return functions;
	}
}
