/*
 * Introductory panel where the user enters the project group and project name that identify the
 * target for incident reports. It shows a read-only explanation above a row that holds the two
 * text fields and a Set button. The button's SetProjectNameAction reads the fields back through
 * the shared instance.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

import org.evtetro.bugwerk.bugtrap.showcase.event.SetProjectNameAction;

public class InfoPanel extends JPanel {

    private static final long serialVersionUID = 3683888899828181977L;
    /**
     * This must be initialized before THIS below, because the constructor's explanatory text
     * appends it and static fields initialize in textual order.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");
    /**
     * The group field starts prefilled and the name field starts empty; the getters read both
     * live.
     */
    private final JTextField projectGroupComponent = new JTextField("project.group");
    private final JTextField projectNameComponent = new JTextField("");
    /**
     * The action reads the fields through this instance, so values typed into any other InfoPanel
     * built with the public constructor are not picked up.
     */
    private static final InfoPanel THIS = new InfoPanel();

    public InfoPanel() {
        super();
        // The explanation takes the free center space, and the project selection row stays at the
        // bottom at its preferred height.
        this.setLayout(new BorderLayout(2, 2));
        this.add(createInfoTextPanel(), BorderLayout.CENTER);
        this.add(createProjectNameSelectionPanel(), BorderLayout.SOUTH);
    }

    public static final InfoPanel getSharedInstance() {
        return THIS;
    }

    /**
     * Returns whatever is typed at call time, with no trimming or validation; an empty field
     * yields an empty string.
     */
    public String getGivenProjectGroup() {
        return this.projectGroupComponent.getText();
    }

    public String getGivenProjectName() {
        return this.projectNameComponent.getText();
    }

    private JPanel createInfoTextPanel() {
        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(
                BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), "Introduction",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 9)));
        // Plain text with platform line separators, shown in an uneditable pane; each blank line
        // comes from two separators in a row.
        String text = new StringBuffer()
                .append("This application states a example-implementation of the Bugtrap Sensor Module.")
                .append(NEW_LINE)
                .append("Unlike normal bugtrap implementations, where incidents are logged by calling the ")
                .append("interface methods of the bugtrap library (providing exceptions or error messages), ")
                .append("this application allows you to testdrive the system by creating made-up ")
                .append("incident reports using this GUI. The incidents will be collected and enriched with ")
                .append("system environment details and can immediately be distributed to a central ")
                .append("logging server (Naggregator).")
                .append(NEW_LINE)
                .append("If you want to know how to integrate this library into your application (utilizing ")
                .append("a GUI or not), have a look at the sourcecode and the integration guide at ")
                .append("http://showcase-project.example/")
                .append(NEW_LINE)
                .append(NEW_LINE)
                .append("Before proceeding, please make sure that you have registered an example project ")
                .append("at the Public Naggregator Service (which is the hardcoded transmission target). ")
                .append("Please state the chosen project group identifier & project name below.")
                .append(NEW_LINE)
                .append("The Naggregator project registration form can be found at http://www.project-registry.example/")
                .append(NEW_LINE)
                .toString();
        JTextPane textArea = new JTextPane();
        textArea.setText(text);
        textArea.setEditable(false);
        // Same background as the panel, so the pane reads as static text.
        textArea.setBackground(panel.getBackground());
        panel.add(textArea);
        return panel;
    }

    private JPanel createProjectNameSelectionPanel() {
        // Five-pixel gaps; the group field sits on the left, the name field stretches in the
        // center, the button sits on the right and the caption sits above.
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                "Project Group/Name Selection",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));

        JTextPane textArea = new JTextPane();
        textArea.setText("Project name");
        textArea.setEditable(false);
        textArea.setBackground(panel.getBackground());
        panel.add(textArea, BorderLayout.NORTH);

        // Each panel instance gets its own action, but that action always reads the shared
        // instance's fields.
        JButton submitProjectNameBtn = new JButton(new SetProjectNameAction());

        panel.add(this.projectGroupComponent, BorderLayout.WEST);
        panel.add(this.projectNameComponent, BorderLayout.CENTER);
        panel.add(submitProjectNameBtn, BorderLayout.EAST);

        return panel;
    }

}
