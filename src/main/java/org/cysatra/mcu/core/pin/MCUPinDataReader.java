package org.cysatra.mcu.core.pin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Pin;
import org.cysatra.cosmart.schematic.Schematic;

/**
 * Reads a chip's pins and peripherals from its data file, data/&lt;chip name&gt;.txt in this
 * bundle: "pin" lines give a pin id, a function and its description; "peripheral" lines give a
 * catalog, a peripheral and the names of its functions, which are the pins' own Function objects.
 */
public class MCUPinDataReader {
	private static MCUPinDataReader fInstance = new MCUPinDataReader();

	public static MCUPinDataReader getInstance() {
		return fInstance;
	}

	/**
	 * Each call reads the file again and returns a new schematic holding that one chip.
	 */
	public Schematic getSchematicModel(String chipName) {
		InputStream in = MCUPinDataReader.class.getResourceAsStream("/data/" + chipName + ".txt");
		if (in == null)
			throw new IllegalArgumentException("No pin data for chip " + chipName);
		IC chip = new IC();
		Map<String, Pin> pins = new LinkedHashMap<String, Pin>();
		Map<String, Catalog> catalogs = new LinkedHashMap<String, Catalog>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\t");
				if (fields[0].equals("pin")) {
					Pin pin = pins.computeIfAbsent(fields[1], Pin::new);
					pin.getFunctions().add(new Function(fields[2], fields[3]));
				} else if (fields[0].equals("peripheral")) {
					Catalog catalog = catalogs.computeIfAbsent(fields[1], Catalog::new);
					Peripheral peripheral = new Peripheral(fields[2]);
					for (String name : fields[3].split(" ")) {
						for (Pin pin : pins.values()) {
							for (Function function : pin.getFunctions()) {
								if (function.getName().equals(name))
									peripheral.getFunctions().add(function);
							}
						}
					}
					catalog.getPeripherals().add(peripheral);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the pin data of chip " + chipName, e);
		}
		chip.getPins().addAll(pins.values());
		chip.getCatalogs().addAll(catalogs.values());
		Schematic schematic = new Schematic();
		schematic.getChips().add(chip);
		return schematic;
	}
}
