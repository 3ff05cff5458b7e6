/*
 * A tabbed pane shared through one static instance: it starts with an Info tab, and init adds an
 * incident generator tab and a ticket queue viewer tab. The viewer reads the queue of the adapter
 * that BugTrapAccessory currently holds. That adapter must already exist when init runs; otherwise
 * getCurrentQueueAdapter returns null and building the viewer fails. Calling init again first
 * removes the two tabs added before.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.bugtrail.widget.composition.QueueInspectorPane;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.showcase.BugTrapShowCaseMain;
import org.evtetro.bugwerk.bugtrap.showcase.event.CallDistributorsAction;
import org.evtetro.bugwerk.bugtrap.showcase.trap.BugTrapAccessory;

public class MainTabPanel extends JTabbedPane {

  private static final long serialVersionUID = -449010358616964503L;

  static Log log = LogFactory.getLog ( BugTrapShowCaseMain.class );

  /**
   * Created when the class loads, so InfoPanel's shared instance is fetched at that moment.
   */
  private final static MainTabPanel THIS = new MainTabPanel();

  public MainTabPanel() {
    this.addTab( "Info", InfoPanel.getSharedInstance());
    this.setOpaque(true);
  }

  public final static MainTabPanel getSharedInstance() {
    return THIS;
  }

  public void init() throws Exception {
    if ( this.getTabCount() > 1 ) {
      // Index 2 goes first so that removing it does not shift index 1.
      this.removeTabAt( 2 );
      this.removeTabAt( 1 );
    }

    // Built before any tab is added, so if building the viewer throws, the pane keeps only its
    // existing tabs.
    JPanel queueInspectorPane = createQueueInspectorPane();
    
    this.addTab( "Incident Generator", GenerateIncidentPanel.getSharedInstance());
    this.addTab( "Ticket Queue Viewer", queueInspectorPane );
  }

  private JPanel createQueueInspectorPane() throws BTConfigurationException {
    JPanel pane = new JPanel ( new BorderLayout( 2, 2 ));
    QueueInspectorPane queueInspector = new QueueInspectorPane();
    // Hands over the ticket queue of the adapter current at this call; an adapter created later is
    // not seen by this viewer.
    queueInspector.setQueue( BugTrapAccessory.getCurrentQueueAdapter().getTicketQueue());
    JButton submittButton = new JButton( new CallDistributorsAction());
    pane.add( queueInspector, BorderLayout.CENTER );
    pane.add( submittButton, BorderLayout.SOUTH );
    return pane;
  }

}
