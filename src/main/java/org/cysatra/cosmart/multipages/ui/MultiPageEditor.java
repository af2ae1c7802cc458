package org.cysatra.cosmart.multipages.ui;

import java.io.File;
import java.io.IOException;

import org.cysatra.pin.config.UserConfigFile;
import org.cysatra.pin.config.controller.Controller;
import org.cysatra.utils.resource.ImageFactory;
import org.eclipse.cdt.internal.ui.editor.CEditor;
import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.ide.FileStoreEditorInput;

/**
 * MultiPage Editor with a chip design page and a C source page
 * 
 */
@SuppressWarnings("restriction")
public class MultiPageEditor extends FormEditor {
  public static final String ID = "org.cysatra.cosmart.multipages.editor";
  private final MultiPageEditor multiPageEditor = this;

  private FormPage chipPage;
  private CEditor cEditor;

  @Override
  protected void addPages() {
    try {
      // The "Chip" and "Source" page texts must match the strings compared in the tab listener
      // below, or the title and icon stop following the selected tab.
      chipPage = new DesignPage(this, DesignPage.ID, "Chip");
      addPage(chipPage);

      cEditor = new CEditor();

      // Each call creates a new temp file as the Source page's starting input.
      IEditorInput input = getTempEmptyCEditorInput();

      int index = addPage(cEditor, input);

      setPageText(index, "Source");

    } catch (PartInitException e) {
      e.printStackTrace();
    }

    // The cast relies on the multi-page container being a CTabFolder, which the multi-page editor
    // base creates.
    final CTabFolder tabFolder = (CTabFolder) getContainer();
    tabFolder.addSelectionListener(new SelectionListener() {

      @Override
      public void widgetDefaultSelected(SelectionEvent e) {
      }

      @Override
      public void widgetSelected(SelectionEvent e) {

        CTabFolder tabFolder = (CTabFolder) e.getSource();

        // Matching is on tab text; a tab with any other text leaves title and image unchanged.
        String pageName = tabFolder.getSelection().getText();
        if (pageName.equals("Chip")) {
          multiPageEditor.setTitle("Chip");
          multiPageEditor.setTitleImage(ImageFactory.getImage(
              "org.cysatra.cosmart.multipages",
              "icons/chip_16.png"));
        } else if (pageName
            .equals("Source")) {
          multiPageEditor.setTitle("Source");
          multiPageEditor.setTitleImage(ImageFactory.getImage(
              "org.cysatra.cosmart.multipages",
              "icons/GenerateC_16.png"));
        }

      }
    });
  }

  /**
   * Set Page Title
   * 
   * @param editorTitle
   *          New Page title
   */
  public void setEditorTitle(String editorTitle) {
    // Public wrapper, so code outside the editor, such as MultiPageEditorUitl, can change the
    // protected title.
    multiPageEditor.setTitle(editorTitle);
  }

  /**
   * Set Page TitleImage
   * 
   * @param titleImage
   *          New Page titleImage
   */
  public void setEditorTitleImage(Image titleImage) {
    multiPageEditor.setTitleImage(titleImage);
  }

  /**
   * Gets the temporary empty C source file editor input.
   * 
   * @return the temporary empty c editor input
   */
  public IEditorInput getTempEmptyCEditorInput() {
    IEditorInput editorInput = null;
    try {
      // A new file named with the prefix "empty" and the suffix ".c" is created in the system temp
      // folder on every call, and deleted when the program exits.
      File file = File.createTempFile("empty", ".c");
      file.deleteOnExit();
      IFileStore store = EFS.getStore(file.toURI());
      editorInput = new FileStoreEditorInput(store);
      return editorInput;
    } catch (CoreException e1) {
      e1.printStackTrace();
    } catch (IOException e2) {
      e2.printStackTrace();
    }

    // Reached only when the temp file or its store could not be created; the caller then gets
    // null.
    return null;

  }

  @Override
  public void doSave(IProgressMonitor monitor) {

  }

  @Override
  public void doSaveAs() {

  }

  /**
   * Always reports not dirty, so the workbench does not offer to save this editor and the save
   * methods stay empty.
   */
  @Override
  public boolean isDirty() {
    return false;
  }

  @Override
  public boolean isSaveAsAllowed() {
    return false;
  }

  public FormPage getDesignPage() {
    return chipPage;
  }

  public CEditor getCEditor() {
    return cEditor;
  }

  @Override
  public void setActivePage(int pageIndex) {
    super.setActivePage(pageIndex);
  }

  @Override
  public void dispose() {
    super.dispose();
  }

  /**
   * if application state dirty then show a choice dialog, User can choice yes
   * or no. On yes, if fileName is null, ask for a path and save the config.
   * 
   */
  private void promoteToKeepConfig() {
    // if application state dirty
    if (UserConfigFile.getDefault().getConfigFileState() // if not dirty do
                                                         // nothing
        == UserConfigFile.ConfigFileStateType.dirty) {

      // show a choice dialog User can choice yes or no
      MessageDialog dialog = new MessageDialog(PlatformUI
          .getWorkbench().getActiveWorkbenchWindow().getShell(),
          "CoSmart", //$NON-NLS-1$

          null, // accept the default window icon
          "The document has been modified. Do you want to save your changes?",
          MessageDialog.WARNING,
          new String[] { IDialogConstants.YES_LABEL,
              IDialogConstants.NO_LABEL },
          0); // select Yes as the default
      // Returns the index of the pressed button: 0 is Yes. Any other result, including closing the
      // dialog, is handled like No.
      int result = dialog.open();

      if (result == 0) { // If the "Yes" button is pressed
        // Only a config without a file name opens the save dialog; a dirty config that already has
        // a name is not persisted here.
        if (UserConfigFile.getDefault().getConfigFileState() == UserConfigFile.ConfigFileStateType.dirty
            && UserConfigFile.getDefault().getConfigFileName() == null) {
          // If the file does not exist, then open the
          // dialog box to direct Save path
          FileDialog saveFileDlg = new FileDialog(Display.getDefault()
              .getActiveShell(), SWT.SAVE);
          saveFileDlg.setText("Save Chip Config");
          saveFileDlg.setFilterExtensions(new String[] { "*.cos" }); // Set
          // extension
          String fileName = saveFileDlg.open();
          // A null name means the user cancelled the file dialog; the config then stays unsaved
          // and dirty.
          if (fileName != null) {
            // If the option to save the file, Then set the
            // path to save the file
            UserConfigFile.getDefault().setConfigFileName(fileName);
            try {
              // Persistent Config
              Controller.getDefault().persistConfig();
            } catch (Exception e) {
              // Persist failures are only printed; the flow still goes on to reset the title bar.
              e.printStackTrace();
            }
          }

        }
      } // end if button=="Yes"

      // Setting title bar
      //
      String text = "CysaTra CoSmart 1.0";
      // The title bar is reset whether Yes or No was chosen, but only when the config was dirty.
      PlatformUI.getWorkbench().getActiveWorkbenchWindow()
          .getShell().setText(text);
    }
  }

}
