package org.cysatra.cosmart.example;

import org.cysatra.cosmart.multipages.util.EditorUtil;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;

/**
 * Example of a plug-in that calls the multipages plug-in: once the workbench is up, it shows the C
 * file named on the command line in the code editor.
 */
public class ShowCode implements IStartup {
	@Override
	public void earlyStartup() {
		String path = Platform.getApplicationArgs()[0];
		PlatformUI.getWorkbench().getDisplay().asyncExec(() -> EditorUtil.showCodeInCodeEditor(path));
	}
}
