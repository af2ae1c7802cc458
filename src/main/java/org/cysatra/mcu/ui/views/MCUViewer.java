package org.cysatra.mcu.ui.views;

import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Pin;
import org.cysatra.cosmart.schematic.Schematic;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Shows the first chip of a schematic: a tree of its pins with their functions beside a tree of
 * its catalogs with their peripherals. Ticking a function connects it on its pin, ticking a
 * peripheral selects it, and unticking undoes either, on the schematic's own objects.
 */
public class MCUViewer extends SashForm {
	private Tree pinTree;
	private Tree peripheralTree;

	public MCUViewer(Composite parent) {
		super(parent, SWT.HORIZONTAL);
		setLayoutData(new GridData(GridData.FILL_BOTH));
		pinTree = createTree("Pin / Function", "Description");
		peripheralTree = createTree("Catalog / Peripheral");
	}

	private Tree createTree(String... columnNames) {
		Tree tree = new Tree(this, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION);
		tree.setHeaderVisible(true);
		for (String columnName : columnNames) {
			TreeColumn column = new TreeColumn(tree, SWT.LEFT);
			column.setText(columnName);
		}
		tree.addListener(SWT.Selection, event -> {
			if (event.detail != SWT.CHECK)
				return;
			TreeItem item = (TreeItem) event.item;
			if (item.getData() instanceof Function)
				((Function) item.getData()).setConnected(item.getChecked());
			else if (item.getData() instanceof Peripheral)
				((Peripheral) item.getData()).setSelected(item.getChecked());
			else
				item.setChecked(false); // a pin or a catalog is not a choice
		});
		return tree;
	}

	public void setInput(Object input) {
		pinTree.removeAll();
		peripheralTree.removeAll();
		IC chip = ((Schematic) input).getChips().get(0);
		for (Pin pin : chip.getPins()) {
			TreeItem pinItem = new TreeItem(pinTree, SWT.NONE);
			pinItem.setText(pin.getId());
			for (Function function : pin.getFunctions()) {
				TreeItem item = new TreeItem(pinItem, SWT.NONE);
				item.setText(new String[] { function.getName(), function.getDescription() });
				item.setData(function);
				item.setChecked(function.isConnected());
			}
			pinItem.setExpanded(true);
		}
		for (Catalog catalog : chip.getCatalogs()) {
			TreeItem catalogItem = new TreeItem(peripheralTree, SWT.NONE);
			catalogItem.setText(catalog.getName());
			for (Peripheral peripheral : catalog.getPeripherals()) {
				TreeItem item = new TreeItem(catalogItem, SWT.NONE);
				item.setText(peripheral.getName());
				item.setData(peripheral);
				item.setChecked(peripheral.isSelected());
			}
			catalogItem.setExpanded(true);
		}
		for (Tree tree : new Tree[] { pinTree, peripheralTree }) {
			for (TreeColumn column : tree.getColumns()) {
				column.pack();
				column.setWidth(column.getWidth() + 40); // room for the tree's indent
			}
		}
	}
}
