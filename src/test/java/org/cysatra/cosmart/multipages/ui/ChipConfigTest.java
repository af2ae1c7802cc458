/*
 * Checks that building the chip design page leaves its schematic in the Controller singleton and
 * that a peripheral's functions are the same objects its pins hold. It also checks that ticks in
 * the page's two trees write through to that shared schematic, while a pin row refuses a tick.
 */
package org.cysatra.cosmart.multipages.ui;

import static org.junit.Assert.*;

import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.pin.config.controller.Controller;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.ManagedForm;
import org.junit.Test;

public class ChipConfigTest {

	@Test
	public void schematicReachesControllerWithPeripheralFunctionsSharedWithPins() {
		// The page is built with a null editor, and only its input and the Controller are looked
		// at.
		Schematic schematic = (Schematic) new DesignPage(null, ChipConfigPage.ID, "Chip").getInput();
		assertSame(schematic, Controller.getDefault().getSchematic());
		IC chip = schematic.getChips().get(0);
		assertEquals("P0_0", chip.getPins().get(0).getId());
		assertEquals("SSP1_MISO", chip.getPins().get(0).getFunctions().get(1).getName());
		Peripheral ssp1 = chip.getCatalogs().get(1).getPeripherals().get(0);
		assertEquals("SSP1", ssp1.getName());
		// SSP1_MISO stands on P0_0 and on P1_3: the peripheral holds both pins' own objects
		assertSame(chip.getPins().get(0).getFunctions().get(1), ssp1.getFunctions().get(0));
		assertSame(chip.getPins().get(2).getFunctions().get(3), ssp1.getFunctions().get(1));
	}

	@Test
	public void tickingInTheChipPageChangesTheControllersSchematic() {
		Shell shell = new Shell(Display.getDefault());
		try {
			DesignPage page = new DesignPage(null, ChipConfigPage.ID, "Chip");
			page.createFormContent(new ManagedForm(shell));
			IC chip = Controller.getDefault().getSchematic().getChips().get(0);
			Tree pins = null, peripherals = null;
			// The first Tree child found is taken as the pin tree and the next one as the
			// peripheral tree, so the item lookups below depend on that child order.
			for (Control child : page.getView().getChildren()) {
				if (child instanceof Tree && pins == null)
					pins = (Tree) child;
				else if (child instanceof Tree)
					peripherals = (Tree) child;
			}

			// This is the first function row under the first pin, and it is expected to carry the
			// same Function object as the model's pin 0, function 0.
			TreeItem gpio = pins.getItem(0).getItem(0);
			Function function = chip.getPins().get(0).getFunctions().get(0);
			tick(gpio, true);
			assertTrue(function.isConnected());
			tick(gpio, false);
			assertFalse(function.isConnected());

			TreeItem ssp1 = peripherals.getItem(1).getItem(0);
			assertEquals("SSP1", ssp1.getText());
			tick(ssp1, true);
			assertTrue(chip.getCatalogs().get(1).getPeripherals().get(0).isSelected());

			TreeItem pin = pins.getItem(0);
			// A pin row holds no choice, so the tree's listener is expected to clear its check
			// again.
			tick(pin, true);
			assertFalse("a pin is no choice", pin.getChecked());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Setting the check state from code fires no event, so the helper also sends a Selection event
	 * with detail CHECK, which is the detail the tree's listener acts on.
	 */
	private static void tick(TreeItem item, boolean checked) {
		item.setChecked(checked);
		Event event = new Event();
		event.item = item;
		event.detail = SWT.CHECK;
		item.getParent().notifyListeners(SWT.Selection, event);
	}
}
