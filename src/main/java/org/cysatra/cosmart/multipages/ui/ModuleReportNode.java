/*
 * One row of the module report: peripheral name, function name, whether the function is
 * configured, and whether it sits on a conflicting pin. ReportActionUtil gives every row after the
 * first for a peripheral an empty peripheral name, and sets the conflict flag later through
 * setConflict. ModuleReportPage reads these fields for display.
 */
package org.cysatra.cosmart.multipages.ui;

public class ModuleReportNode {
    
    private String peripheralName;
    private String functionName;
	// true = configuration; false = non-configuration
    private boolean state;
    // true = pin conflict; false = pin no conflict
    private boolean pinConflict;   
    
    public ModuleReportNode(String name,String functionName,boolean state, boolean pinConflict) {
        super();
        this.peripheralName=name;
        this.functionName=functionName;
        this.state=state;
        this.pinConflict=pinConflict;
    }
    
    public String getName(){
    	return this.peripheralName;
    }
    public void setName(String name){
    	this.peripheralName=name;
    }
    
    public String getfunctionName(){
    	return this.functionName;
    }
    public void setfunctionName(String functionName){
    	this.functionName=functionName;
    }
    
    public boolean getState(){
    	return this.state;
    }
    public void setState(boolean state){
    	this.state=state;
    }
    
    public boolean getConflict(){
    	return this.pinConflict;
    }
    public void setConflict(boolean pinConflict){
    	this.pinConflict=pinConflict;
    }
}
