package org.cysatra.utils.resource;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

/**
 * Hands out one shared Color for each RGB value.
 */
public class ColorFactory {
	private static Map<RGB, Color> colors = new HashMap<RGB, Color>();

	public static Color getColor(int red, int green, int blue) {
		return colors.computeIfAbsent(new RGB(red, green, blue), Color::new);
	}
}
