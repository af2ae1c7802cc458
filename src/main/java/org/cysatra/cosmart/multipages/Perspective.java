package org.cysatra.cosmart.multipages;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The editor area alone, where the chip, code and report editors open.
 */
public class Perspective implements IPerspectiveFactory {
	public static final String ID = "org.cysatra.cosmart.multipages.perspective";

	@Override
	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(true);
	}
}
