/*
 * Lists pin report rows in a five-column JFace table. createFormContent builds the SWT table and
 * columns and attaches a content provider that turns a List input into an array. It also attaches
 * a label provider that maps each PinReportNode to cell text, and adds ReportTablePaintListener to
 * colour cells by their text. setInput hands a row list to the viewer, which then asks the
 * providers for rows and text.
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

public class PinReportPage extends FormPage {
	public static final String ID = "org.cysatra.cosmart.multipage.Pins";
	/**
	 * The header order is the column order read by PinsLabelProvider.getColumnText, and the
	 * trailing spaces in the description header widen that column when it is packed to its header.
	 */
	public static final String[] COLUMN_NAME = { "Pin",
			"Pin Specific Description                ", "Configuration",
			"Connection",  "Conflict"};
	/**
	 * Assigned only in createFormContent, so setInput must not run before the page content exists.
	 */
	private TableViewer table;
	
	public PinReportPage(FormEditor editor, String id, String title) {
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
			// Packing each new column while the table has no rows fits it to its header text.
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
		table.setContentProvider(new PinsContentProvider());
		// 初始化表中的数据格式
		table.setLabelProvider(new PinsLabelProvider());

		// 给表格添加监听器
		tableoriginal.addPaintListener(new ReportTablePaintListener());
		
	}
	/**
	 * providiing content for TABLE lines.
	 * 
	 */
	public class PinsContentProvider implements IStructuredContentProvider {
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

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}
	// the provider of the table
	public class PinsLabelProvider implements ITableLabelProvider {
		@Override
		public void addListener(ILabelProviderListener labelProviderListener) {
		}

		@Override
		public void dispose() {
		}

		@Override
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		@Override
		public void removeListener(ILabelProviderListener labelProviderListener) {
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			// Every element is cast to PinReportNode, so the input list must hold only those. The
			// In_Used and Conflict texts must stay equal to the strings ReportTablePaintListener
			// matches, or those cells lose their green or red background.
			PinReportNode pinNode = (PinReportNode) element;
			if (columnIndex == 0) {
				return pinNode.getID();
			} else if (columnIndex == 1) {
				return pinNode.getFuncDesc();
			} else if (columnIndex == 2) {
				if(pinNode.getState())
					return "In_Used";
				else
					return "Not_Used";
			}else if (columnIndex == 3) {
				// The Connection column shows the function name on both used and unused rows; an
				// unused row names the pin's first function.
				return pinNode.getFuncName();
			} 
			else if (columnIndex == 4) {
				if(pinNode.getconflict())
					return "Conflict";
				else
					return "";
			}
			// Indexes past 4 give an empty string rather than null.
			return "";
		}
	}
	
	/**
	 * The list given here is what the viewer passes to getElements, replacing any rows shown
	 * before.
	 */
	public void setInput(List<PinReportNode> pinReportNodes) {
		table.setInput(pinReportNodes);
	}
}
