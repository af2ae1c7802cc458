/*
 * Builds the pin report rows from the controller's current schematic through ReportActionUtil and
 * passes them to EditorUtil for display when the action runs.
 */
package org.cysatra.cosmart.multipages.actions;

import java.util.List;

import org.cysatra.cosmart.multipages.ui.PinReportNode;
import org.cysatra.cosmart.multipages.util.EditorUtil;
import org.eclipse.jface.action.Action;

public class PinReportAction extends Action 
{
	@Override
	public void run() 
	{
		List<PinReportNode> pinReportNodeList = ReportActionUtil.getPinReportNodeList();
		EditorUtil.showPinsInformationInEditor(pinReportNodeList);
	}
}
