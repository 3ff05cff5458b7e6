/*
 * Main application window, kept as one shared instance that is built when the class loads. Its
 * content is the shared main tab panel, and closing the window ends the JVM.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class ApplicationFrame extends JFrame {

    private static final long serialVersionUID = -7722086344393432445L;
    private static final ApplicationFrame THIS = new ApplicationFrame();

    public ApplicationFrame() {
        super();
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                System.exit(0);
            }
        });
        setTitle("Bugtrap Reference Implementation, http://showcase-project.example");
        // The frame starts hidden at 500x500 and has to be made visible by a caller.
        setVisible(false);
        setSize(500, 500);
        this.setContentPane(MainTabPanel.getSharedInstance());
        this.validate();
        this.repaint();
    }

    public static final ApplicationFrame getSharedInstance() {
        return THIS;
    }

}
