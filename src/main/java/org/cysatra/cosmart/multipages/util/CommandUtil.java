package org.cysatra.cosmart.multipages.util;

import org.cysatra.cosmart.multipages.ui.ChipConfigEditor;
import org.cysatra.cosmart.multipages.ui.CodeEditor;
import org.cysatra.cosmart.multipages.ui.ModuleReportEditor;
import org.cysatra.cosmart.multipages.ui.PinReportEditor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens an editor of this plug-in in the active workbench page, or activates it when it is already
 * open there.
 */
public enum CommandUtil {
	OPEN_CHIP_CONFIG_EDITOR(ChipConfigEditor.ID, "Chip"),
	OPEN_SOURCE_EDITOR(CodeEditor.ID, "Source"),
	OPEN_PINSINFORMATION_OPERATION(PinReportEditor.ID, "Pins"),
	OPEN_MODULESINFORMATION_OPERATION(ModuleReportEditor.ID, "Modules");

	private final String editorId;
	private final EditorInput input;

	CommandUtil(String editorId, String name) {
		this.editorId = editorId;
		this.input = new EditorInput(name);
	}

	public void execute() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null || window.getActivePage() == null)
			return;
		try {
			// The page matches open editors by input, so the same input activates the open one.
			window.getActivePage().openEditor(input, editorId);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	private record EditorInput(String name) implements IEditorInput {
		public boolean exists() {
			return false;
		}

		public ImageDescriptor getImageDescriptor() {
			return null;
		}

		public String getName() {
			return name;
		}

		public IPersistableElement getPersistable() {
			return null;
		}

		public String getToolTipText() {
			return name;
		}

		public <T> T getAdapter(Class<T> adapter) {
			return null;
		}
	}
}
