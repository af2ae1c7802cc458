package org.cysatra.pin.config.controller;

import java.io.IOException;
import java.io.PrintWriter;

import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Pin;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.pin.config.UserConfigFile;

/**
 * Holds the schematic the chip editor works on, so that the reports read the user's configuration.
 */
public class Controller {
	private static Controller fInstance = new Controller();
	private Schematic schematic;

	public static Controller getDefault() {
		return fInstance;
	}

	public Schematic getSchematic() {
		return schematic;
	}

	public void setSchematic(Schematic schematic) {
		this.schematic = schematic;
	}

	/**
	 * Writes the connected functions ("pin", pin id, function) and the selected peripherals
	 * ("peripheral", name), one a line, to the file named in UserConfigFile.
	 */
	public void persistConfig() throws IOException {
		try (PrintWriter writer = new PrintWriter(UserConfigFile.getDefault().getConfigFileName(), "UTF-8")) {
			for (IC chip : schematic.getChips()) {
				for (Pin pin : chip.getPins()) {
					for (Function function : pin.getFunctions()) {
						if (function.isConnected())
							writer.println("pin\t" + pin.getId() + "\t" + function.getName());
					}
				}
				for (Catalog catalog : chip.getCatalogs()) {
					for (Peripheral peripheral : catalog.getPeripherals()) {
						if (peripheral.isSelected())
							writer.println("peripheral\t" + peripheral.getName());
					}
				}
			}
		}
	}
}
