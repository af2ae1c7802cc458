package org.cysatra.cosmart.multipages.util;

import java.io.File;

import org.cysatra.cosmart.multipages.ui.MultiPageEditor;
import org.cysatra.cosmart.multipages.ui.MultiPagesCommand;
import org.cysatra.utils.resource.ImageFactory;
import org.eclipse.cdt.internal.ui.editor.CEditor;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.ide.FileStoreEditorInput;

/**
 * 
 * Memory Multi Page Editor's Util, Memory temp variable of MultiPageEditor
 * 
 */

public class MultiPageEditorUitl {

  public static String oldSourceName; // last source file shown in the C editor

  /**
   * return the active editor of the active workbench page as MultiPageEditor.
   * 
   * @return the active MultiPageEditor, or null if there is no active window
   *         or page
   */
  public static MultiPageEditor getMultiPageEditor() {

    IWorkbenchWindow wbw = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();
    if (wbw != null) {
      IWorkbenchPage page = wbw.getActivePage();
      if (page != null) {
        // Throws ClassCastException if the active editor is another type; if there is no active
        // editor, null is returned.
        return (MultiPageEditor) page.getActiveEditor();
      }
    }
    return null;
  }

  /**
   * active Editor's Design Page. Result Change Editor's Title and
   * TitleImage,and okay with appearance
   * 
   * @return the design page, or null if there is no active window or page
   */
  public static FormPage getAndActiveDesignPage() {

    // 1 Open multi page editor.
    //
    MultiPagesCommand.OPEN_MULTIPAGE_EDITOR.execute();

    // 2 Get Active Workbench Window's Workbench Page
    //
    IWorkbenchWindow window = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();
    // The command runs first so that the multi-page editor is the active editor when it is looked
    // up here.
    if (window != null) {
      IWorkbenchPage page = window.getActivePage();
      if (page != null) {
        // get active MultiPageEditor
        //
        MultiPageEditor muledt = (MultiPageEditor) (page
            .getActiveEditor());

        // Sets the same title and icon as the tab listener in MultiPageEditor, so both paths look
        // alike.
        muledt.setEditorTitle("Chip");
        muledt.setEditorTitleImage(ImageFactory.getImage(
            "org.cysatra.cosmart.multipages",
            "icons/chip_16.png"));

        return muledt.getDesignPage();
      }
    }
    return null;
  }

  public static CEditor getAndActiveCEditorFromEditorPage() {
    // Opens the editor on its Source page first, so the active editor found below is the
    // multi-page editor.
    MultiPagesCommand.OPEN_MULTIPAGE_EDITOR_SOURCE_PAGE.execute();

    IWorkbenchWindow window = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();

    if (window != null) {
      IWorkbenchPage page = window.getActivePage();
      if (page != null) {
        // get active MultiPageEditor
        //
        MultiPageEditor mulEditor = (MultiPageEditor) (page
            .getActiveEditor());

        mulEditor.setEditorTitle("Source");
        mulEditor.setEditorTitleImage(ImageFactory.getImage(
            "org.cysatra.cosmart.multipages",
            "icons/GenerateC_16.png"));

        return mulEditor.getCEditor();
      }
    }
    return null;

  }

  /**
   * Shows a source file in the C editor page. A null or empty name shows the
   * last source file again (oldSourceName), or nothing when there is none yet.
   * 
   * @param sourceCodeName
   *          Which Source want to open
   */
  public static void showSourceCodeInCEditor(String sourceCodeName) {

    // Null or empty reuses the last name; a non-empty name is remembered for the next call.
    if (sourceCodeName == null || sourceCodeName.equals("") == true) {
      sourceCodeName = oldSourceName;
    } else {
      oldSourceName = sourceCodeName;
    }
    if (sourceCodeName == null) {
      return;
    }

    File file = new File(sourceCodeName);
    IFileStore store = null;
    try {
      store = EFS.getStore(file.toURI());

      IEditorInput input = new FileStoreEditorInput(store);

      CEditor ceditor = MultiPageEditorUitl
          .getAndActiveCEditorFromEditorPage();
      // Replaces the Source page's input, so the chosen file takes the place of the temp file.
      ceditor.setInput(input);

    } catch (CoreException e) {
      e.printStackTrace();
    }
  }

}
