/*
 * Checks that a null or empty path, given before any path was shown, leaves oldSourceName null.
 */
package org.cysatra.cosmart.multipages.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class EditorUtilTest {

	@Test
	public void emptyTagBeforeAnyPathWasShownShowsNothing() {
		EditorUtil.showCodeInCodeEditor(null);
		EditorUtil.showCodeInCodeEditorWithoutActivate("");
		assertNull(EditorUtil.oldSourceName);
	}
}
