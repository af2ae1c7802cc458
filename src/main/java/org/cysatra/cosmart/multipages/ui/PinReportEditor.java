/*
 * Form editor whose only page is a PinReportPage titled Pins, with the tab strip hidden by a zero
 * tab height. The page is held in a public field, through which its setInput can be reached. Save
 * actions do nothing and Save As is refused.
 */
package org.cysatra.cosmart.multipages.ui;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public class PinReportEditor extends FormEditor {
	public static final String ID = "org.cysatra.cosmart.multipages.pinInformatioin";
	public FormPage pinInformationPage;


	@Override
	protected void addPages() {
		pinInformationPage = new PinReportPage(this, PinReportPage.ID, "Pins");
		try

		{
				addPage(pinInformationPage);
		} catch (PartInitException e) {
			
			e.printStackTrace();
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
	public boolean isSaveAsAllowed() {
		return false;
	}

}
