/*
 * Holds one MultiPageEditorDataModel behind a lazily created singleton, so every caller of
 * getInstance reaches the same model.
 */
package org.cysatra.cosmart.multipages.data;

public class MultiPageEditorDataBackup {

  private static MultiPageEditorDataBackup fInstance;

  private MultiPageEditorDataModel multiPageDataModel = new MultiPageEditorDataModel();

  private MultiPageEditorDataBackup() {

  }

  public static MultiPageEditorDataBackup getInstance() {
    // The instance is created on the first call only, and later calls return that same object.
    if (fInstance == null)
      fInstance = new MultiPageEditorDataBackup();
    return fInstance;
  }

  public MultiPageEditorDataModel getMultiPageEditorDataModel() {
    return multiPageDataModel;
  }
}
