package org.cysatra.utils.resource;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Hands out one shared Image for each image file of a bundle; null when the bundle or file is
 * not there.
 */
public class ImageFactory {
	private static Map<String, Image> images = new HashMap<String, Image>();

	public static Image getImage(String bundleId, String path) {
		return images.computeIfAbsent(bundleId + "/" + path, key -> {
			ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(bundleId, path);
			return descriptor == null ? null : descriptor.createImage(false);
		});
	}
}
