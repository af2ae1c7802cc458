package org.cysatra.cosmart.multipages.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.cosmart.multipages.ui.ChipConfigEditor;
import org.cysatra.cosmart.multipages.ui.CodeEditor;
import org.cysatra.cosmart.multipages.ui.ModuleReportEditor;
import org.cysatra.cosmart.multipages.ui.ModuleReportNode;
import org.cysatra.cosmart.multipages.ui.ModuleReportPage;
import org.cysatra.cosmart.multipages.ui.PinReportEditor;
import org.cysatra.cosmart.multipages.ui.PinReportNode;
import org.cysatra.cosmart.multipages.ui.PinReportPage;
import org.eclipse.cdt.internal.ui.editor.CEditor;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class EditorUtil {

	/**
	 * Last non-empty source path passed to showCodeInCodeEditor or
	 * showCodeInCodeEditorWithoutActivate. It is reused when a later call gets a null or empty
	 * tag.
	 */
	public static String oldSourceName = null;

	/**
	 * get MultiPageEditoe chip page editor .
	 * 
	 * @return
	 */
	public static ChipConfigEditor getChipConfigEditor() {
		IWorkbenchPage page;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				// MATCH_ID compares only the editor id, so the null input is ignored. If several
				// editors match, the first reference is used. getPart(true) restores that editor if
				// it has not been created yet.
				IEditorReference[] references = page
						.findEditors(
								null,
								"org.cysatra.cosmart.multipages.editor", IWorkbenchPage.MATCH_ID); //$NON-NLS-1$
				if (references.length > 0) {
					return (ChipConfigEditor) references[0].getPart(true);
				}
			}
		}
		return null;

	}

	/**
	 * get code editor.
	 * 
	 * @return
	 */
	public static CodeEditor getCodeEditor() {
		IWorkbenchPage page;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {

			page = window.getActivePage();
			if (page != null) {
				IEditorReference[] references = page
						.findEditors(
								null,
								"org.cysatra.cosmart.multipages.SourceEditor", IWorkbenchPage.MATCH_ID); //$NON-NLS-1$
				if (references.length > 0) {
					return (CodeEditor) references[0].getPart(true);
				}
			}
		}
		return null;
	}

	/**
	 * get pin report editor.
	 * 
	 * @return
	 */
	public static PinReportEditor getPinReportEditor() {
		IWorkbenchPage page;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				IEditorReference[] references = page
						.findEditors(
								null,
								"org.cysatra.cosmart.multipages.pinInformatioin", IWorkbenchPage.MATCH_ID); //$NON-NLS-1$
				if (references.length > 0) {
					return (PinReportEditor) references[0].getPart(true);
				}
			}
		}
		return null;
	}

	/**
	 * get module report editor.
	 * 
	 * @return
	 */
	public static ModuleReportEditor getModuleReportEditor() {
		IWorkbenchPage page;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				IEditorReference[] references = page
						.findEditors(
								null,
								"org.cysatra.cosmart.multipages.ModuleInformation", IWorkbenchPage.MATCH_ID); //$NON-NLS-1$
				if (references.length > 0) {
					return (ModuleReportEditor) references[0].getPart(true);
				}
			}
		}
		return null;
	}

	/**
	 * get chip page form and active it.
	 * 
	 * @return
	 */
	public static FormPage getAndActiveChipConfigEditor() {
		// The open command runs first so that the active editor is the chip config editor. The
		// cast below depends on that order.
		CommandUtil.OPEN_CHIP_CONFIG_EDITOR.execute();
		IWorkbenchPage page;
		ChipConfigEditor editor;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				editor = (ChipConfigEditor) page.getActiveEditor();
				// This switches the multi-page editor to its chip page before that page is
				// returned.
				editor.setActivePage("org.cysatra.cosmart.multipage.ChipPage"); //$NON-NLS-1$
				return editor.getChipPage();
			}
		}
		return null;
	}

	/**
	 * get code editor and activedit it.
	 * 
	 * @return
	 */
	public static CEditor getAndActiveCodeEditor() {
		// The source editor must be opened and active before the lookup, because the active editor
		// is cast to CodeEditor.
		CommandUtil.OPEN_SOURCE_EDITOR.execute();
		IWorkbenchPage page;
		CodeEditor editor;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				editor = (CodeEditor) page.getActiveEditor();
				return editor.getCEditor();

			}
		}
		return null;
	}

	/**
	 * show code in code editor and active code editor.
	 * 
	 * @param fileTag
	 */
	public static void showCodeInCodeEditor(String fileTag) {
		IFileStore store = null;
		IEditorInput input;
		// A null or empty fileTag falls back to the last path shown, and a non-empty one becomes
		// that remembered path. With no path remembered yet there is nothing to show.
		if(null != fileTag && !fileTag.equals(""))
			oldSourceName = fileTag;
		else
			fileTag = oldSourceName;
		if (fileTag == null)
			return;
		File file = new File(fileTag);
		try {
			store = EFS.getStore(file.toURI());
			input = new FileStoreEditorInput(store);
			// This opens and activates the code editor, then replaces its input with the chosen
			// file.
			EditorUtil.getAndActiveCodeEditor().setInput(input);
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * show code in code edotir,but not active it.
	 * 
	 * @param fileTag
	 */
	public static void showCodeInCodeEditorWithoutActivate(String fileTag) {
		IFileStore store = null;
		IEditorInput input;
		
		if(null != fileTag && !fileTag.equals(""))
			oldSourceName = fileTag;
		else
			fileTag = oldSourceName;
		if (fileTag == null)
			return;
		
		File file = new File(fileTag);
		try {
			store = EFS.getStore(file.toURI());
			input = new FileStoreEditorInput(store);
			CodeEditor codeEditor = EditorUtil.getCodeEditor();
			if (codeEditor != null) {
				// setInput alone does not redraw here. updatePartControl refreshes the view with
				// the new input without activating the editor. Nothing happens when no code editor
				// is open.
				codeEditor.getCEditor().setInput(input);
				codeEditor.getCEditor().updatePartControl(input);
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * clear file content in code editor.
	 */
	public static void clearCodeInCodeEditorWithoutActivate() {
		CodeEditor codeEditor = EditorUtil.getCodeEditor();
		if (codeEditor != null) {
			codeEditor.getCEditor().setInput(getTempEmptyCEditorInput());
		}
	}

	/**
	 * clear content in PinInformationPage.
	 * 
	 */
	public static void cleanPinReportEditorWithoutActivate() {
		PinReportPage pinReportPage;
		PinReportEditor pinReportEditor = EditorUtil.getPinReportEditor();
		if (pinReportEditor != null) {
			pinReportPage = (PinReportPage) pinReportEditor.pinInformationPage;
			// Passing a new empty list clears the page. Nothing happens when the pin report editor
			// is not open.
			List<PinReportNode> pinReportNodeList = new ArrayList<PinReportNode>();
			pinReportPage.setInput(pinReportNodeList);
		}
	}

	/**
	 * clear content in ModuleInformationPage.
	 * 
	 */
	public static void cleanModuleReportEidorWithoutActivator() {
		ModuleReportPage moduleReportPage;
		ModuleReportEditor moduleReportEditor = EditorUtil
				.getModuleReportEditor();
		if (moduleReportEditor != null) {
			moduleReportPage = (ModuleReportPage) moduleReportEditor.moduleInformationPage;
			// Passing a new empty list clears the module page. Nothing happens when the module
			// report editor is not open.
			List<ModuleReportNode> moduleReportNodeList = new ArrayList<ModuleReportNode>();
			moduleReportPage.setInput(moduleReportNodeList);
		}
	}

	/**
	 * create a empty temp file used to initialize codeEditor.
	 * 
	 * @return
	 */
	public static IEditorInput getTempEmptyCEditorInput() {
		IEditorInput input;
		try {
			// Each call creates a new, uniquely named empty file. The ".c" suffix lets the C
			// editor treat it as C source. The file is deleted when the program exits. If creating
			// the file or store fails, the method returns null.
			File file = File.createTempFile("empty", ".c"); //$NON-NLS-1$ //$NON-NLS-2$
			file.deleteOnExit();
			IFileStore store = EFS.getStore(file.toURI());
			input = new FileStoreEditorInput(store);
			return input;
		} catch (CoreException e1) {
			e1.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}

		return null;
	}

	/**
	 * show pins information in pin report editor.
	 * 
	 * @param pinReportNodes
	 */
	public static void showPinsInformationInEditor(
			List<PinReportNode> pinReportNodes) {
		// The open command runs before the lookup so that the active editor is the pin report
		// editor, which the cast below requires.
		CommandUtil.OPEN_PINSINFORMATION_OPERATION.execute();
		IWorkbenchPage page;
		PinReportPage reportPage;
		PinReportEditor pinEditor;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				pinEditor = (PinReportEditor) page.getActiveEditor();
				reportPage = (PinReportPage) pinEditor.pinInformationPage;
				reportPage.setInput(pinReportNodes);
			}
		}
	}

	/**
	 * show module information in module report editor.
	 * 
	 * @param peripherals
	 */
	public static void showModulesInformationInEditor(
			List<ModuleReportNode> peripherals) {
		// The open command runs first so that the active editor is the module report editor before
		// it is cast.
		CommandUtil.OPEN_MODULESINFORMATION_OPERATION.execute();
		IWorkbenchPage page;
		ModuleReportPage reportPage;
		ModuleReportEditor moduleEditor;
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		if (window != null) {
			page = window.getActivePage();
			if (page != null) {
				moduleEditor = (ModuleReportEditor) page.getActiveEditor();
				reportPage = (ModuleReportPage) moduleEditor.moduleInformationPage;
				reportPage.setInput(peripherals);
			}
		}
	}

}
