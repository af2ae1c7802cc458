/*
 * Checks the pin and module reports that ReportActionUtil builds from the chip configuration. It
 * also checks the texts the report label providers give for the state and conflict columns, and
 * the cell colours the report paint listener sets from those texts. Each test takes a new chip
 * through chip(), changes its functions and peripherals directly, then reads the report lists
 * again.
 */
package org.cysatra.cosmart.multipages.ui;

import static org.junit.Assert.*;

import java.util.List;

import org.cysatra.cosmart.multipages.actions.ReportActionUtil;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Schematic;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Test;

public class ReportTest {

	/** The LPC1810 chip as the chip page hands it to the Controller. */
	private static IC chip() {
		return ((Schematic) new DesignPage(null, ChipConfigPage.ID, "Chip").getInput()).getChips().get(0);
	}

	@Test
	public void pinReport() {
		IC chip = chip();
		List<PinReportNode> rows = ReportActionUtil.getPinReportNodeList();
		// With nothing connected, each pin gives exactly one row, which shows its first function
		// as not in use.
		assertEquals("nothing connected: one row a pin", chip.getPins().size(), rows.size());
		assertEquals("GPIO0[0]", rows.get(0).getFuncName());
		assertFalse(rows.get(0).getState());

		// With one function connected on a pin, that pin's row shows the connected function with
		// its description, in use and without a conflict.
		chip.getPins().get(2).getFunctions().get(2).setConnected(true); // P1_3 EMC_OE
		rows = ReportActionUtil.getPinReportNodeList();
		assertEquals("P1_3", rows.get(2).getID());
		assertEquals("EMC_OE", rows.get(2).getFuncName());
		assertEquals("LOW active Output Enable signal.", rows.get(2).getFuncDesc());
		assertTrue(rows.get(2).getState());
		assertFalse(rows.get(2).getconflict());

		chip.getPins().get(0).getFunctions().get(0).setConnected(true); // P0_0 GPIO0[0]
		chip.getPins().get(0).getFunctions().get(1).setConnected(true); // P0_0 SSP1_MISO
		rows = ReportActionUtil.getPinReportNodeList();
		// Two connected functions on P0_0 give it two rows, the second with an empty ID, so the
		// count rises by one, both rows are flagged as a conflict and P0_1 follows at index 2.
		assertEquals(chip.getPins().size() + 1, rows.size());
		assertEquals("P0_0", rows.get(0).getID());
		assertEquals("", rows.get(1).getID());
		assertEquals("SSP1_MISO", rows.get(1).getFuncName());
		assertTrue(rows.get(0).getconflict() && rows.get(1).getconflict() && rows.get(1).getState());
		assertEquals("P0_1", rows.get(2).getID());
		assertFalse(rows.get(2).getconflict());
	}

	@Test
	public void moduleReport() {
		IC chip = chip();
		assertTrue("nothing selected", ReportActionUtil.getModuleReportNodeList().isEmpty());

		chip.getCatalogs().get(1).getPeripherals().get(0).setSelected(true); // SSP1
		// SSP1 is selected before GPIO0, yet the rows come in catalog order, with GPIO0's rows
		// first.
		chip.getCatalogs().get(0).getPeripherals().get(0).setSelected(true); // GPIO0
		chip.getPins().get(0).getFunctions().get(0).setConnected(true); // P0_0 GPIO0[0]
		chip.getPins().get(0).getFunctions().get(1).setConnected(true); // P0_0 SSP1_MISO
		List<ModuleReportNode> rows = ReportActionUtil.getModuleReportNodeList();
		// GPIO0 has 5 functions, SSP1 6 (MISO and MOSI stand on two pins each); GPIO5 is left out
		assertEquals(11, rows.size());
		assertEquals("GPIO0", rows.get(0).getName());
		// Only the first row of a peripheral carries its name, so GPIO0 fills rows 0 to 4 and SSP1
		// fills rows 5 to 10.
		assertEquals("", rows.get(1).getName());
		assertEquals("SSP1", rows.get(5).getName());
		assertEquals("", rows.get(6).getName());

		assertEquals("GPIO0[0]", rows.get(0).getfunctionName());
		// GPIO0[0] is in use and in conflict because P0_0 has two connected functions, while
		// GPIO0's unconnected second function is neither.
		assertTrue(rows.get(0).getState() && rows.get(0).getConflict());
		assertFalse(rows.get(1).getState() || rows.get(1).getConflict());
		// SSP1_MISO is connected on P0_0 only, yet its row for P1_3 is flagged by name
		assertEquals("SSP1_MISO", rows.get(6).getfunctionName());
		assertTrue(rows.get(5).getState() && rows.get(5).getConflict());
		assertTrue(!rows.get(6).getState() && rows.get(6).getConflict());
		assertFalse(rows.get(7).getConflict());
	}

	@Test
	public void columnTextsAndColours() {
		// The label providers are inner classes, so each one needs a report page, which is built
		// here with a null editor.
		ITableLabelProvider pins = new PinReportPage(null, PinReportPage.ID, "Pins").new PinsLabelProvider();
		// In the pin report, column 2 holds the state and column 4 the conflict, and in the module
		// report these are columns 2 and 3.
		assertEquals("In_Used", pins.getColumnText(new PinReportNode("P0_0", "d", true, "f", true), 2));
		assertEquals("Conflict", pins.getColumnText(new PinReportNode("P0_0", "d", true, "f", true), 4));
		assertEquals("Not_Used", pins.getColumnText(new PinReportNode("P0_0", "d", false, "f", false), 2));
		assertEquals("", pins.getColumnText(new PinReportNode("P0_0", "d", false, "f", false), 4));
		ITableLabelProvider modules = new ModuleReportPage(null, ModuleReportPage.ID, "Modules").new ModulesLabelProvider();
		assertEquals("In_Used", modules.getColumnText(new ModuleReportNode("SSP1", "f", true, true), 2));
		assertEquals("Conflict", modules.getColumnText(new ModuleReportNode("SSP1", "f", true, true), 3));
		assertEquals("Not_Used", modules.getColumnText(new ModuleReportNode("SSP1", "f", false, false), 2));
		assertEquals("", modules.getColumnText(new ModuleReportNode("SSP1", "f", false, false), 3));

		Shell shell = new Shell(Display.getDefault());
		try {
			Table table = new Table(shell, SWT.NONE);
			for (int i = 0; i < 3; i++)
				new TableColumn(table, SWT.LEFT);
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(new String[] { "In_Used", "Conflict", "Not_Used" });
			Event event = new Event();
			event.widget = table;
			event.gc = new GC(table);
			// The PaintEvent is made from a bare Event carrying the table and a GC. The listener
			// is expected to colour "In_Used" cells green and "Conflict" cells red, and to leave
			// other cells on the table's background.
			new ReportTablePaintListener().paintControl(new PaintEvent(event));
			event.gc.dispose();
			assertEquals(Display.getDefault().getSystemColor(SWT.COLOR_GREEN), item.getBackground(0));
			assertEquals(Display.getDefault().getSystemColor(SWT.COLOR_RED), item.getBackground(1));
			assertEquals(table.getBackground(), item.getBackground(2));
		} finally {
			shell.dispose();
		}
	}
}
