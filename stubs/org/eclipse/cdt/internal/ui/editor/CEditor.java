package org.eclipse.cdt.internal.ui.editor;

import org.eclipse.ui.editors.text.TextEditor;

/**
 * Stand-in for CDT's C/C++ editor, which no registry here serves: a plain text editor. The calls
 * made on it (setInput, updatePartControl) are TextEditor's own.
 */
public class CEditor extends TextEditor {
}
