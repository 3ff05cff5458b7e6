/*
 * Runs a JProgressBar, optionally inside a window centred on the screen, and is itself a
 * low-priority daemon thread. Once show is called, the thread repaints the bar and window every
 * 300 ms. Callers set the maximum or label, call show(max), call increase once per step, and
 * finish with reset or kill. kill only clears the repaint flag, so the thread stays alive and
 * idle, and a later show resumes painting on the same thread.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class ProgressKit extends Thread {

  public final JProgressBar PROGRESSBAR = new JProgressBar ( SwingConstants.HORIZONTAL );

  private JWindow WINDOW;

  /**
   * Volatile so the painter thread sees changes made by show and kill on other threads.
   */
  private volatile boolean repaint = false;

  public ProgressKit() {
    super ( "Progress Repainter" );
    init ( null, false );
  }

  public ProgressKit( final JComponent content, final boolean window ) {
    super ( "Progress Repainter" );
    init ( content, window );
  }

  protected void init ( final JComponent content, final boolean window ) {
    PROGRESSBAR.setStringPainted( false );
    PROGRESSBAR.setBorderPainted( true );
    PROGRESSBAR.setFont( new Font ( "Arial", Font.PLAIN, 10 ));
    PROGRESSBAR.setPreferredSize( new Dimension ( 300, 20 ));
    PROGRESSBAR.setMinimumSize( new Dimension ( 300, 20 ));

    // Daemon because run never returns, so this thread alone does not keep the JVM running.
    this.setPriority ( Thread.MIN_PRIORITY );
    this.setDaemon ( true );
    if ( window ) {
      WINDOW = new JWindow();
      (( JPanel )WINDOW.getContentPane()).setBorder( BorderFactory.createLineBorder( Color.BLACK ));
      if ( content != null ) {
        WINDOW.getContentPane().add( content, BorderLayout.CENTER );
      }
      WINDOW.getContentPane().add( PROGRESSBAR, BorderLayout.SOUTH );
      // Pack sizes the window to its content plus the bar's 300x20 preferred size; on a 1920x1080
      // screen, a 300x60 window is then placed at 810,510.
      WINDOW.pack();

      WINDOW.setSize( WINDOW.getWidth(), WINDOW.getHeight());

      // center the popup window on the screen
      WINDOW.setLocation( 
          ((int)Toolkit.getDefaultToolkit().getScreenSize().getWidth()/2) - WINDOW.getWidth()/2,
          ((int)Toolkit.getDefaultToolkit().getScreenSize().getHeight()/2) - WINDOW.getHeight()/2 
          );
    }
    else {
      WINDOW = null;
    }
  }

  public JWindow getSplashWindow()  {
    return WINDOW;
  }

  public JProgressBar getProgressBar() {
    return PROGRESSBAR;
  }

  public void increase() {
    // The bar's range model clamps the value, so with a maximum of 5, further calls after reaching
    // 5 leave it at 5.
    PROGRESSBAR.setValue( PROGRESSBAR.getValue () + 1 );
  }

  /**
   * Any exception is printed and the loop goes on, so the thread ends only with the JVM; while the
   * flag is false it just sleeps.
   */
  public void run() {
    while ( true ) {
      try {
        if ( repaint ) {
        Graphics g = PROGRESSBAR.getGraphics();
        try { PROGRESSBAR.paint( g ); } finally { if ( g != null ) g.dispose(); }
        if ( WINDOW != null ) {
          Graphics wg = WINDOW.getGraphics();
          try { WINDOW.paint( wg ); } finally { if ( wg != null ) wg.dispose(); }
        }
        }
        Thread.sleep( 300 );
      } catch (Exception e) {
        e.printStackTrace();
      } 
    } // end endless loop
  }

  /**
   * Disposes the window but leaves the repaint flag set, so the thread keeps painting the bar.
   */
  public void reset() {
    // progress
    PROGRESSBAR.setValue    ( 0  );
    PROGRESSBAR.setString    ( "" );
    PROGRESSBAR.setStringPainted( false );
    if ( WINDOW != null ) {
      WINDOW.dispose();
    }
  }

  public void setProgressMax( int max ) {
    PROGRESSBAR.setMaximum( max );
  }
  
  public void setLabel( final String label ) {
    PROGRESSBAR.setString( label );
  }
  
  public void show ( final int progressMax  ) {
    // show progress
    PROGRESSBAR.setStringPainted( true );
    PROGRESSBAR.setMaximum( progressMax );
    if ( WINDOW != null ) {
      WINDOW.show();
    }
    // Set before start so the thread's first pass already paints; the isAlive check is needed
    // because a thread can be started only once.
    repaint = true;
    if ( ! this.isAlive()) 
      this.start();
  }

  public void kill() {
    reset();
    if ( WINDOW != null ) {
      WINDOW.dispose();
    }
    // Cleared last, after the window is gone; the loop then only sleeps.
    this.repaint = false;
  }
}
