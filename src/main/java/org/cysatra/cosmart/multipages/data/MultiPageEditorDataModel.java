/*
 * Plain mutable holder for pin configuration state: two nested string maps keyed by peripheral,
 * plus the chip name and the chip data object, each read and replaced through a getter and setter.
 */
package org.cysatra.cosmart.multipages.data;

import java.util.HashMap;
import java.util.Map;

import org.cysatra.mcu.ui.widget.MCUWidget;

/**
 * This Class offer data of MultiPage to model(Data)
 * 
 */
public class MultiPageEditorDataModel {

  /** Peripheral Configed To Pin Map */
  private Map<String, Map<String, String>> fConfigPeripheralToPinMap = new HashMap<String, Map<String, String>>();

  /**
   * Peripheral (pin) link to it's Conflict Pin
   * 
   * Peripheral ----------Pin1,................PinN mode_1,mode_2,..mode_n
   * reserved_1,reserved_1_void,..reserved_n,reserved_n_void
   * */
  private Map<String, Map<String, String>> fConflictPinMap = new HashMap<String, Map<String, String>>();

  private String chipName;

  private MCUWidget.MCUData mcuData;

  /**
   * Returns the map itself, not a copy, so changes a caller makes to it change this model's state.
   */
  public Map<String, Map<String, String>> getfConfigPeripheralToPinMap() {
    return fConfigPeripheralToPinMap;
  }

  /**
   * Replaces the whole map reference; a null argument is stored as is, and the getter then returns
   * null.
   */
  public void setfConfigPeripheralToPinMap(
      Map<String, Map<String, String>> fConfigPeripheralToPinMap) {
    this.fConfigPeripheralToPinMap = fConfigPeripheralToPinMap;
  }

  public Map<String, Map<String, String>> getfConflictPinMap() {
    return fConflictPinMap;
  }

  public void setfConflictPinMap(Map<String, Map<String, String>> fConflictPinMap) {
    this.fConflictPinMap = fConflictPinMap;
  }

  public String getChipName() {
    return chipName;
  }

  public void setChipName(String chipName) {
    this.chipName = chipName;
  }

  public MCUWidget.MCUData getMcuData() {
    return mcuData;
  }

  public void setMcuData(MCUWidget.MCUData mcuData) {
    this.mcuData = mcuData;
  }

}
