/*
 * A status line: a label fills the centre and, when a ProgressKit is given, that kit's bar sits on
 * the west side. tellStatus writes in black and alertStatus in red. An empty message becomes a
 * single space so the label keeps its height. isReset and isAlerted work out the state only from
 * that text length and the colour.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public final class StatusBar extends JPanel {

  private static final long serialVersionUID = 966302877331538335L;

  private final JLabel statusLabel = new JLabel ( " " );

  private final ProgressKit progressKit;

  public StatusBar() {
    super( new BorderLayout ( 0, 0 ));
    init( false );
    // With this constructor, getProgressKit returns null.
    progressKit = null;
  }

  public StatusBar( final ProgressKit progressKit ) {
    super( new BorderLayout ( 0, 0 ));
    this.progressKit = progressKit;
    // init(true) dereferences the kit, so passing null here throws a NullPointerException.
    init ( true );
  }

  private void init( final boolean includeProgressBar ) {
    statusLabel.setBorder( new SoftBevelBorder ( BevelBorder.LOWERED ));
    this.add ( statusLabel, BorderLayout.CENTER );
    if ( includeProgressBar ) {
      progressKit.PROGRESSBAR.setBorder( new SoftBevelBorder ( BevelBorder.LOWERED ));
      this.add ( progressKit.PROGRESSBAR, BorderLayout.WEST );
    }
  }

  public void tellStatus ( String shortMessage ) {
    statusLabel.setFont( new Font ( "Arial", Font.BOLD, 9 ));
    statusLabel.setForeground( Color.BLACK );
    // A null message throws here, because length is called on it.
    if ( shortMessage.length () == 0 ) {
      statusLabel.setText ( " " );
    }
    else {
      statusLabel.setText ( shortMessage );
    }
  }

  public void alertStatus ( String shortMessage ) {
    statusLabel.setFont( new Font ( "Arial", Font.BOLD, 9 ));
    statusLabel.setForeground( Color.RED );
    if ( shortMessage.length () == 0 ) {
      statusLabel.setText ( " " );
    }
    else {
      statusLabel.setText ( shortMessage );
    }
  }

  public void reset() {
    tellStatus ( "" );
  }

  /**
   * The length must be above one, so alertStatus("!") shows red text yet isAlerted is false and
   * isReset is true.
   */
  public boolean isAlerted() {
    return statusLabel.getText().length() > 1 && statusLabel.getForeground().equals( Color.RED );
  }
  public boolean isReset() {
    return statusLabel.getText().length() == 1;
  }

  public final ProgressKit getProgressKit() {
    return progressKit;
  }

}
