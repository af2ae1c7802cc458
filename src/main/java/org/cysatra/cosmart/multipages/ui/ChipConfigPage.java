/*
 * Form page whose body holds a single MCUViewer in a one-column grid with every margin and spacing
 * set to zero, so nothing pads the viewer inside the form body. The viewer exists only after
 * createFormContent runs. setInput, setFocus and getView all go through it, so they depend on that
 * call having happened first.
 */
package org.cysatra.cosmart.multipages.ui;

import org.cysatra.mcu.ui.views.MCUViewer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public class ChipConfigPage extends FormPage {
	public static final String ID = "org.cysatra.cosmart.multipage.ChipPage";
	private MCUViewer fMCUViewer;

	public ChipConfigPage(FormEditor formEditor, String id, String title) {
		super(formEditor, id, title);
	}

	public void createFormContent(IManagedForm managedForm) {
		Composite comp = managedForm.getForm().getBody();
		GridLayout gdlayout = getChipPageFormGridLayout();
		comp.setLayout(gdlayout);
		GridData gdata = new GridData(GridData.FILL_BOTH);
		comp.setLayoutData(gdata);
		fMCUViewer = new MCUViewer(comp);
	}

	public void setInput(Object input) {
		fMCUViewer.setInput(input);
	}

	public void setFocus() {
		fMCUViewer.setFocus();
	}

	public MCUViewer getView() {
		return fMCUViewer;
	}

	private GridLayout getChipPageFormGridLayout() {
		GridLayout gdlayout = new GridLayout();
		gdlayout.marginHeight = 0;
		gdlayout.marginWidth = 0;
		gdlayout.marginTop = 0;
		gdlayout.marginBottom = 0;
		gdlayout.marginLeft = 0;
		gdlayout.marginRight = 0;
		gdlayout.horizontalSpacing = 0;
		gdlayout.verticalSpacing = 0;
		gdlayout.makeColumnsEqualWidth = true;
		gdlayout.numColumns = 1;
		return gdlayout;
	}
}
