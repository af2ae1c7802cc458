/*
 * Form editor whose single page is a DesignPage created under ChipConfigPage's id with the title
 * Chip. Its tab strip is collapsed to zero height, so the page shows without a tab. Saving does
 * nothing, and the editor never reports itself dirty and refuses Save As.
 */
package org.cysatra.cosmart.multipages.ui;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public class ChipConfigEditor extends FormEditor {
	public static final String ID = "org.cysatra.cosmart.multipages.editor";
	private FormPage chipPage;

	@Override
	protected void addPages() {
		try {
			chipPage = new DesignPage(this,
					ChipConfigPage.ID, "Chip");
			addPage(chipPage);
		} catch (PartInitException e) {
		}
		
		CTabFolder tabFolder = (CTabFolder) getContainer();
		tabFolder.setTabHeight(0);
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	public FormPage getChipPage() {
		return chipPage;
	}

	@Override
	public void setActivePage(int pageIndex) {
		super.setActivePage(pageIndex);
	}
}
