/*
 * Lists module report rows in a four-column JFace table. createFormContent builds the SWT table
 * and its columns. It attaches a content provider that turns a List input into an array and a
 * label provider that maps each ModuleReportNode to cell text. It also adds
 * ReportTablePaintListener to colour cells by their text. setInput hands a row list to the viewer,
 * which then asks the providers for rows and text.
 */
package org.cysatra.cosmart.multipages.ui;

import java.util.List;

import org.cysatra.utils.resource.ColorFactory;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public class ModuleReportPage extends FormPage  {
	public static final String ID = "org.cysatra.cosmart.multipage.Modules";
	/**
	 * The order must match the column indexes in ModulesLabelProvider.getColumnText.
	 */
	public static final String[] COLUMN_NAME = { "Peripheral Selected",
			"Function Name", "Configuration", "Conflict" };
	/**
	 * Assigned only in createFormContent, so setInput must not run before the page content exists.
	 */
	private TableViewer table;
	
	public ModuleReportPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}
	
	@Override
	public void createFormContent(IManagedForm managedForm) {
		Composite comp = managedForm.getForm().getBody();
		comp.setLayout(new FillLayout());
		// 生成TABLE对象
		Table tableoriginal = new Table(comp, SWT.FULL_SELECTION|SWT.MULTI | SWT.BORDER);
		//配置表格颜色
		tableoriginal.setBackground(ColorFactory.getColor(255, 255, 255));
		table = new TableViewer(tableoriginal);
		// 初始化表格列
		for (int i = 0; i < COLUMN_NAME.length; i++) {
			// Columns are created in COLUMN_NAME order, and packing each one while the table has
			// no rows fits it to its header text.
			TableColumn column = new TableColumn(tableoriginal, SWT.LEFT | SWT.MULTI);
			column.setText(COLUMN_NAME[i]);
			tableoriginal.getColumn(i).pack();
		}

		tableoriginal.pack();
		for (int i = 0; i < COLUMN_NAME.length; i++) {
			tableoriginal.getColumn(i).pack();
		}

		tableoriginal.pack();
		table.refresh();

		TableLayout layout = new TableLayout();
		table.getTable().setLayout(layout);
		table.getTable().setHeaderVisible(true);
		table.getTable().setLinesVisible(true);
		table.getTable().setVisible(true);
		
		// 初始化表的内容
		table.setContentProvider(new ModulesContentProvider());
		// 初始化表中的数据格式
		table.setLabelProvider(new ModulesLabelProvider());
		// 给表格添加监听器
		tableoriginal.addPaintListener(new ReportTablePaintListener());
		
	}
	/**
	 * providiing content for TABLE lines.
	 * 
	 */
	public class ModulesContentProvider implements IStructuredContentProvider {
		/**
		 * Any List input has its elements returned as rows; any other input yields null instead of
		 * rows.
		 */
		public Object[] getElements(Object element) {
			// 获取输入的数据
			if (element instanceof List)
				return ((List) element).toArray();
			return null;
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}
	// the provider of the table
	public class ModulesLabelProvider implements ITableLabelProvider {
		public void addListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
		}

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		/**
		 * Every element is cast to ModuleReportNode, so the input list must hold only those. The
		 * In_Used and Conflict texts must stay equal to the strings ReportTablePaintListener
		 * matches, or those cells lose their colour. An index past 3 gives null.
		 */
		public String getColumnText(Object element, int columnIndex) {
			ModuleReportNode peripheralNode = (ModuleReportNode) element;
			if (columnIndex == 0) {
				return peripheralNode.getName();
			} else if (columnIndex == 1) {
				return peripheralNode.getfunctionName();
			} else if (columnIndex == 2) {
				// A configured function reads In_Used and is painted green; Not_Used is left
				// uncoloured.
				if(peripheralNode.getState())
					return "In_Used";
				else
					return "Not_Used";
			} else if (columnIndex == 3) {
				// A row without a conflict gets an empty cell, which the paint listener does not
				// colour.
				if(peripheralNode.getConflict())
					return "Conflict";
				else
					return "";
			}
			return null;
		}
	}
	
	/**
	 * Passing a new list replaces the shown rows, and the viewer hands that list to getElements.
	 */
	public void setInput(List<ModuleReportNode> peripherals) {
		table.setInput(peripherals);
	}
}
