package org.cysatra.cosmart.multipages.ui;

import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.mcu.core.pin.MCUPinDataReader;
import org.cysatra.mcu.ui.views.MCUViewer;
import org.cysatra.pin.config.controller.Controller;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * MulitPageEditor's first page is DesginPage. DesignPage's inner component is
 * MCUViewer.
 * 
 */
public class DesignPage extends FormPage {
  public final static String ID = "org.cysatra.cosmart.multipage.DesignPage";

  private MCUViewer fMCUViewer;

  /**
   * Constructor function
   * 
   * @param editor
   *          is FormEditor
   * @param id
   *          is id
   * @param title
   *          is New DeginPage's name.
   */
  public DesignPage(FormEditor editor, String id, String title) {
    super(editor, id, title);
  }

  /**
   * Create Form Content
   */
  public void createFormContent(IManagedForm managedForm) {
    Composite comp = managedForm.getForm().getBody();

    GridLayout gdlayout = getDesignPageFormGridLayout();

    comp.setLayout(gdlayout);
    comp.setLayoutData(new GridData(GridData.FILL_BOTH));

    fMCUViewer = new MCUViewer(comp);
    fMCUViewer.setInput(getInput());
  }

  public void setInput(Object input) {
    // Only valid after createFormContent has run; before that fMCUViewer is still null.
    fMCUViewer.setInput(input);
  }

  /**
   * Init Input, get the chip's schematic from MCUPinDataReader and hand it to
   * the Controller
   */
  protected Object getInput() {

    // The chip name is fixed here, so every call reads the schematic of this one chip.
    String chipName = "LPC1810";

    Schematic schematic = MCUPinDataReader.getInstance().getSchematicModel(chipName);

    // The Controller gets the same schematic object this page returns as input, so both work on
    // one model.
    Controller.getDefault().setSchematic(schematic);

    return schematic;
  }

  @Override
  public void setFocus() {
    fMCUViewer.setFocus();
  }

  /**
   * Get DesignPage View
   */
  public MCUViewer getView() {
    return fMCUViewer;
  }

  /**
   * The method of set page grid layout
   */
  private GridLayout getDesignPageFormGridLayout() {

    // One column with no margins or spacing lets the MCUViewer take the whole form body.
    GridLayout gdlayout = new GridLayout();

    // set the layout's margins to zero.
    //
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
