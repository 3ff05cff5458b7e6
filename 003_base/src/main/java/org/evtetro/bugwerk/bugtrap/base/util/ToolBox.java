package org.evtetro.bugwerk.bugtrap.base.util;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

/**
 * This class should rather be a package, but Java is not Lisp.
 *
 */
public class ToolBox {

	/**
	 * Returns the stack trace of a throwable as a string.
	 */
	public static String getTrace(Throwable t) {
		// A null throwable throws NullPointerException; nested cause traces are included.
		CharArrayWriter STACKWR = new CharArrayWriter();
		PrintWriter PRINTWRITER = new PrintWriter(STACKWR, true);
		STACKWR.reset();
		t.printStackTrace(PRINTWRITER);
		return STACKWR.toString();
	}

}
