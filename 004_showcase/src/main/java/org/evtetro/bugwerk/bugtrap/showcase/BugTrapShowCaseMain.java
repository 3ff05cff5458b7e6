package org.evtetro.bugwerk.bugtrap.showcase;

import org.evtetro.bugwerk.bugtrap.showcase.gui.ApplicationFrame;

/**
 * Starts the showcase: shows the shared application frame with its tab panel.
 */
public class BugTrapShowCaseMain {

  public static void main( String[] args ) {
    ApplicationFrame.getSharedInstance().setVisible( true );
  }

}
