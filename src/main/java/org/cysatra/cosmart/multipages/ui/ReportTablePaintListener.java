/*
 * Colours the cells of both report tables by their text: a cell reading exactly In_Used gets a
 * green background and one reading Conflict a red one. Every paint walks all items and all
 * columns, so the work grows with rows times columns. The colours follow whatever strings the
 * label providers return, so Not_Used and empty cells stay plain.
 */
package org.cysatra.cosmart.multipages.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ReportTablePaintListener implements PaintListener {

	@Override
	public void paintControl(PaintEvent e) {
		Table table = (Table) e.getSource();
		int columnCount = table.getColumnCount();
		int itemCount = table.getItemCount();
		for (int i = 0; i < itemCount; i++) {
			TableItem item = table.getItem(i);
			for (int j = 0; j < columnCount; j++) {
				String text = item.getText(j);
				if ("In_Used".equals(text)) {
					paintColumnCellBackgroundColor(e, item, j, text,
							Display.getDefault().getSystemColor(SWT.COLOR_GREEN));
				} else if ("Conflict".equals(text)) {
					paintColumnCellBackgroundColor(e, item, j, text,
							Display.getDefault().getSystemColor(SWT.COLOR_RED));
				}
			}
		}
	}
	/**
	 * Fills the cell bounds with the colour and redraws the text over it with a transparent
	 * background. The text is indented by one average character width so it does not start at the
	 * cell edge.
	 */
	private void paintColumnCellBackgroundColor(PaintEvent e, TableItem item, int j, String text, Color color)
	{
		// GTK draws the table over what is painted here, so the cell keeps the colour as its own too.
		item.setBackground(j, color);
		GC gc = e.gc;
		gc.setBackground(color);
		Rectangle rect = item.getBounds(j);
		
		gc.fillRectangle(rect);
		// font width
		int pixels = gc.getFontMetrics().getAverageCharWidth();
		gc.drawString(text, rect.x + pixels, rect.y, true);
	}
}
