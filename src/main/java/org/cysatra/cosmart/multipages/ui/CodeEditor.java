/*
 * Form editor that wraps one CDT C editor page, opened on a temporary empty input from EditorUtil,
 * with its tab strip hidden by a zero tab height. Save and Save As do nothing, and getCEditor
 * returns the embedded editor created in addPages.
 */
package org.cysatra.cosmart.multipages.ui;

import org.cysatra.cosmart.multipages.util.EditorUtil;
import org.eclipse.cdt.internal.ui.editor.CEditor;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.editor.FormEditor;

public class CodeEditor extends FormEditor {
	public static final String ID = "org.cysatra.cosmart.multipages.SourceEditor";
	private CEditor cEditor;

	@Override
	protected void addPages() {
		cEditor = new CEditor();
		try {
			addPage(cEditor, EditorUtil.getTempEmptyCEditorInput());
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

	public CEditor getCEditor() {
		return cEditor;
	}
}
