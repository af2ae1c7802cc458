/*
 * Starts the workbench on a new display with the perspective's layout; once its window opens, it
 * sets the title, opens the chip editor through CommandUtil and adds a Report menu with the pin
 * and module report actions. The start call blocks until the workbench closes and turns its return
 * code into the exit code, and stop closes a running workbench from whatever thread calls it.
 */
package org.cysatra.cosmart.multipages;

import org.cysatra.cosmart.multipages.actions.ModuleReportAction;
import org.cysatra.cosmart.multipages.actions.PinReportAction;
import org.cysatra.cosmart.multipages.util.CommandUtil;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Runs the workbench: one window titled "CysaTra CoSmart 1.0" with the chip editor open and a
 * "Report" menu holding the pin and module reports.
 */
public class Application implements IApplication {

	@Override
	public Object start(IApplicationContext context) {
		// The display must exist before the workbench runs on it, and the finally block disposes
		// of it even when the workbench run throws.
		Display display = PlatformUI.createDisplay();
		try {
			int code = PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
				@Override
				public String getInitialWindowPerspectiveId() {
					return Perspective.ID;
				}

				@Override
				public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
					return new WindowAdvisor(configurer);
				}
			});
			// Only a restart request maps to EXIT_RESTART, and every other workbench return code
			// ends as EXIT_OK.
			return code == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	@Override
	public void stop() {
		if (PlatformUI.isWorkbenchRunning()) {
			Display display = PlatformUI.getWorkbench().getDisplay();
			// syncExec runs the close on the display's thread and waits for it, since stop need
			// not be called on that thread.
			display.syncExec(() -> PlatformUI.getWorkbench().close());
		}
	}

	private static class WindowAdvisor extends WorkbenchWindowAdvisor {
		WindowAdvisor(IWorkbenchWindowConfigurer configurer) {
			super(configurer);
		}

		@Override
		public void preWindowOpen() {
			getWindowConfigurer().setTitle("CysaTra CoSmart 1.0");
		}

		@Override
		public void postWindowOpen() {
			// This runs after the window is open, when an active window and page exist, because
			// CommandUtil's execute returns without opening anything when either is missing.
			CommandUtil.OPEN_CHIP_CONFIG_EDITOR.execute();
		}

		@Override
		public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer configurer) {
			return new ActionBarAdvisor(configurer) {
				@Override
				protected void fillMenuBar(IMenuManager menuBar) {
					MenuManager reportMenu = new MenuManager("Report");
					IAction pinReport = new PinReportAction();
					pinReport.setText("Pin Report");
					IAction moduleReport = new ModuleReportAction();
					moduleReport.setText("Module Report");
					reportMenu.add(pinReport);
					reportMenu.add(moduleReport);
					menuBar.add(reportMenu);
				}
			};
		}
	}
}
