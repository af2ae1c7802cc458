/*
 * Builds the module report rows from the controller's current schematic through ReportActionUtil
 * and passes them to EditorUtil for display when the action runs.
 */
package org.cysatra.cosmart.multipages.actions;

import java.util.List;

import org.cysatra.cosmart.multipages.ui.ModuleReportNode;
import org.cysatra.cosmart.multipages.util.EditorUtil;
import org.eclipse.jface.action.Action;

public class ModuleReportAction extends Action
{
	@Override
	public void run()
	{
		List<ModuleReportNode> moduleReportNodeList = ReportActionUtil
				.getModuleReportNodeList();
		EditorUtil.showModulesInformationInEditor(moduleReportNodeList);
	}
}
