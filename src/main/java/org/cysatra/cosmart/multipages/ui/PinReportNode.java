/*
 * One row of the pin report: pin id, function description, whether a function is in use, the
 * function name shown as the connection, and the conflict flag. ReportActionUtil leaves the id
 * empty on every row after the first for a conflicting pin. PinReportPage maps these fields to its
 * five columns.
 */
package org.cysatra.cosmart.multipages.ui;

public class PinReportNode {

	private String id;
	private String funcDesc;
	// true = configuration; false = non-configuration
	private boolean state;
	private String functionName;
	// true = pin conflict; false = pin no conflict
	private boolean conflict;

	public PinReportNode(String id, String funcDesc, boolean state,
			String functionName, boolean conflict) {
		super();
		this.id = id;
		this.funcDesc = funcDesc;
		this.state = state;
		this.functionName = functionName;
		this.conflict = conflict;
	}

	public String getID() {
		return this.id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getFuncDesc() {
		return this.funcDesc;
	}

	public void setFuncDesc(String description) {
		this.funcDesc = description;
	}

	public boolean getState() {
		return this.state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public String getFuncName() {
		return this.functionName;
	}

	public void setFuncName(String functionName) {
		this.functionName = functionName;
	}

	public boolean getconflict() {
		return this.conflict;
	}

	public void setconflict(boolean conflict) {
		this.conflict = conflict;
	}
}
