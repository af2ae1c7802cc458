package org.cysatra.cosmart.schematic;

/**
 * One function a pin can take; connected when the user has chosen it on that pin.
 */
public class Function {
	private String name;
	private String description;
	private boolean connected;

	public Function(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}
}
