/*
 * Turns the controller's current schematic into flat row lists for the pin and module report
 * tables. Both public builders read only the first chip of the schematic and use getConnectedFunc,
 * which keeps just the functions of a pin whose connected flag is set. A pin with two or more
 * connected functions counts as a conflict. The pin list shows one flagged row per such function,
 * and the module list flags each row whose function name appears in any such set. Each call builds
 * new lists and shares no state with other calls.
 */
package org.cysatra.cosmart.multipages.actions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cysatra.cosmart.multipages.ui.ModuleReportNode;
import org.cysatra.cosmart.multipages.ui.PinReportNode;
import org.cysatra.cosmart.schematic.Catalog;
import org.cysatra.cosmart.schematic.Function;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.cosmart.schematic.Peripheral;
import org.cysatra.cosmart.schematic.Pin;
import org.cysatra.cosmart.schematic.Schematic;
import org.cysatra.pin.config.controller.Controller;

public class ReportActionUtil {
	public static List<PinReportNode> getPinReportNodeList()
	{
		IC chip = null;
		Schematic schematic = Controller.getDefault().getSchematic();
		// Only the first chip is reported, and an empty chip list makes get(0) throw.
		chip = schematic.getChips().get(0);
		List<PinReportNode> pinReportNodes = new ArrayList<PinReportNode>();
		List<Pin> pins = chip.getPins();
		for (Pin pin : pins) 
		{
			String pinId = pin.getId();
			// ----- target function info 
			List<Function> funcList = getConnectedFunc(pin);
			//------------ no function connected
			if (funcList.size() == 0)
			{
				// With nothing connected, the row describes the first function listed for the pin
				// and has state false, so each pin needs at least one function or get(0) throws.
				String name = pin.getFunctions().get(0).getName();
				String description = pin.getFunctions().get(0).getDescription();
				boolean state = false;
				boolean conflict = false;
				PinReportNode node = new PinReportNode(pinId, description, state, name, conflict);
				pinReportNodes.add(node);
			}//------------ one function connected
			else if (funcList.size() == 1)
			{
				// A single connected function gives one in-use row without conflict.
				String name = funcList.get(0).getName();
				String description = funcList.get(0).getDescription();
				boolean state = true;
				boolean conflict = false;
				PinReportNode node = new PinReportNode(pinId, description, state, name, conflict);
				pinReportNodes.add(node);
            }//------------ conflict
			else 
			{
				// Each connected function gets its own row, marked both in use and in conflict.
				for (Function function : funcList)
				{
					String name = function.getName();
					String description = function.getDescription();
					boolean state = true;
					boolean conflict = true;
					PinReportNode node = new PinReportNode(pinId, description, state, name, conflict);
					pinReportNodes.add(node);
					// Blanking the id after the first row makes the pin name appear once: pin P
					// with A and B connected yields rows (P, A) and ("", B).
					pinId = "";
				}
			}
		}
		return pinReportNodes;
	}
	
	public static List<ModuleReportNode> getModuleReportNodeList()
	{
		IC chip = null;
		Schematic schematic = Controller.getDefault().getSchematic();
		chip = schematic.getChips().get(0);
		List<ModuleReportNode> peripheralReportNodeList = new ArrayList<ModuleReportNode>();
		// --- initilize node list
		List<Catalog> catalogs = chip.getCatalogs();
		for (Catalog catalog : catalogs) 
		{
			List<Peripheral> peripherals = catalog.getPeripherals();
			for (Peripheral peripheral : peripherals) 
			{
				// An unselected peripheral gives no rows. A selected one gives a row per function,
				// with its configuration taken from the function's connected flag, and a selected
				// peripheral with no functions also gives none.
				if (peripheral.isSelected()) 
				{
					String peripheralName = peripheral.getName();
					List<Function> functions = peripheral.getFunctions();
					for (Function function : functions) 
					{
						String functionName = function.getName();
						boolean configuration = function.isConnected();
						ModuleReportNode peripheralReportNode = new ModuleReportNode(peripheralName, functionName, configuration, false);
						peripheralReportNodeList.add(peripheralReportNode);
						// Only the first row of each peripheral carries its name, and later rows
						// show a blank peripheral cell.
						peripheralName = "";
					}
				}
			}
		}
		// --- conflict
		Set<String> conflictFuncs = new HashSet<String>();
		for (Pin pin : chip.getPins())
		{
			// ----- target function info 
			List<Function> functionList = getConnectedFunc(pin);
			// conflict
			if (functionList.size() >= 2)
			{
				for (Function function : functionList)
				{
					// Names, not objects, are collected, so any row whose function shares a name
					// with a conflicting function is flagged as well.
					conflictFuncs.add(function.getName());
				}
			}
		}
		for (ModuleReportNode node : peripheralReportNodeList)
		{
			String functionName = node.getfunctionName();
			if (conflictFuncs.contains(functionName))
			{
				node.setConflict(true);
			}
		}
		return peripheralReportNodeList;
	}
	
	/**
	 * Returns the pin's functions in their listed order, keeping only those with the connected
	 * flag set. An empty result means nothing is connected to the pin.
	 */
	private static List<Function> getConnectedFunc(Pin pin)
	{
		List<Function> functionList = new ArrayList<Function>();
		List<Function> functions = pin.getFunctions();
		for (Function function : functions)
		{
			if (function.isConnected()) 
			{
				functionList.add(function);
			}
		}
		return functionList;
	}
}
