/*
 * Form panel, kept as one shared instance, in which the user makes up an incident. The user enters
 * a message and an affected component, chooses whether to log it as an exception, and adds up to
 * three key/value properties. The constructor stacks explanatory text above a vertical column of
 * sub-panels, and each sub-panel is built by its own factory method around fields held by this
 * object. The button in the last sub-panel fires a CreateIncidentAction, which reads the entered
 * values back through the getters on the shared instance at click time.
 */
package org.evtetro.bugwerk.bugtrap.showcase.gui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

import org.evtetro.bugwerk.bugtrap.showcase.event.CreateIncidentAction;

public class GenerateIncidentPanel extends JPanel {

    /**
     * The input fields are created with the object and shared between the getters and the
     * sub-panels that lay them out; the component field starts with placeholder text.
     */
    private final JTextField incidentMessageText = new JTextField();
    private final JTextField incidentComponentText = new JTextField("Componentname");
    private final JCheckBox createAsExceptionChecker = new JCheckBox("Create as exception");
    private final JTextField optionalPropertyKeyText1 = new JTextField();
    private final JTextField optionalPropertyKeyText2 = new JTextField();
    private final JTextField optionalPropertyKeyText3 = new JTextField();
    private final JTextField optionalPropertyValueText1 = new JTextField();
    private final JTextField optionalPropertyValueText2 = new JTextField();
    private final JTextField optionalPropertyValueText3 = new JTextField();

    private static final long serialVersionUID = 4739572521197880961L;
    private static final String NEW_LINE = System.getProperty("line.separator");
    /**
     * This must stay after NEW_LINE, because static fields initialize in textual order and the
     * constructor already uses NEW_LINE for the info text; with THIS placed above it, "null" would
     * be appended instead of a line break.
     */
    private static final GenerateIncidentPanel THIS = new GenerateIncidentPanel();

    /**
     * Private, so getSharedInstance is the only way to reach the panel.
     */
    private GenerateIncidentPanel() {
        super();
        // The info text fills the center and grows with the window, while the form column sits at
        // the bottom at its preferred height.
        this.setLayout(new BorderLayout(2, 2));
        this.add(createInfoTextPanel(), BorderLayout.CENTER);
        JPanel centralPanel = new JPanel();
        centralPanel.setLayout(new BoxLayout(centralPanel, BoxLayout.Y_AXIS));
        centralPanel.add(createIncidentMessageMakeUpPanel());
        centralPanel.add(createIncidentComponentMakeUpPanel());
        centralPanel.add(createIncidentAsExceptionSelectorPanel());
        centralPanel.add(createOptionalIncidentPropertiesMakeUpPanel());
        centralPanel.add(createControlsPanel());
        this.add(centralPanel, BorderLayout.SOUTH);
    }

    public static final GenerateIncidentPanel getSharedInstance() {
        return THIS;
    }

    /**
     * Returns the field's current text, read at call time rather than cached.
     */
    public String getIncidentMessage() {
        return incidentMessageText.getText();
    }

    public String getIncidentComponent() {
        return incidentComponentText.getText();
    }

    /**
     * Each call returns a fresh two-element array, key first and then value, read from the first
     * row of the property grid; empty fields yield empty strings.
     */
    public String[] getOptionalPropertyPair1() {
        return new String[] {optionalPropertyKeyText1.getText(), optionalPropertyValueText1.getText()};
    }

    public String[] getOptionalPropertyPair2() {
        return new String[] {optionalPropertyKeyText2.getText(), optionalPropertyValueText2.getText()};
    }

    public String[] getOptionalPropertyPair3() {
        return new String[] {optionalPropertyKeyText3.getText(), optionalPropertyValueText3.getText()};
    }

    /**
     * True when the checkbox is ticked, which makes the action log the message wrapped in an
     * exception.
     */
    public boolean isCreateAsException() {
        return createAsExceptionChecker.isSelected();
    }

    private JPanel createInfoTextPanel() {
        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), "Info",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 9)));
        JTextPane textArea = new JTextPane();
        textArea.setText(new StringBuffer()
               .append("The following form can be used to generate and log application errors. Please note that by creating the same incident multiple times (as in 'the same incident details'), the same incident will be logged multiple times. " +
                      "Its a key feature of bugtrap to group equal incident into tickets, i.e. bunches of equals incidents.")
               .append(NEW_LINE)
               .append("Use the next tab to inspect the report queue and submit the errors.")
               .toString());
        textArea.setEditable(false);
        // Matching the panel background makes the read-only pane look like a label rather than an
        // input.
        textArea.setBackground(panel.getBackground());
        panel.add(textArea, BorderLayout.CENTER);
        return panel;
    }

    private JPanel createIncidentMessageMakeUpPanel() {
        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "An incident message",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 9)));
        JTextPane textArea = new JTextPane();
        textArea.setText("Please think up an incident message (i.e. an error message):");
        textArea.setEditable(false);
        textArea.setBackground(panel.getBackground());
        panel.add(textArea, BorderLayout.NORTH);
        panel.add(incidentMessageText, BorderLayout.CENTER);
        return panel;
    }

    private JPanel createIncidentComponentMakeUpPanel() {
        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "The affected program component",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 9)));
        JTextPane textArea = new JTextPane();
        textArea.setText("Please think up an affected program component (e.g. core, gui, exporter):");
        textArea.setEditable(false);
        textArea.setBackground(panel.getBackground());
        panel.add(textArea, BorderLayout.NORTH);
        panel.add(incidentComponentText, BorderLayout.CENTER);
        return panel;
    }

    private JPanel createIncidentAsExceptionSelectorPanel() {
        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.setBorder(
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Whether to create an exception (see tooltip)",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 9)));
        createAsExceptionChecker.setToolTipText(
                "<html>"
                + "Hint: bugtrap creates signatures for incidents to be able to group,<br>"
                + "similar incidents. For Exceptions, the stacktrace is taken, for<br>"
                + "message based incidents the string.<br><br>"
                + "Due to the simple structure of this program, all<br>"
                + "as an exception created incidents are recognized as different<br>"
                + " iterations of the same problem, that means, all incidents go<br>"
                + " into the same ticket."
                + "</html>");
        // Takes a text pane's default font so the checkbox label matches the surrounding texts.
        createAsExceptionChecker.setFont(new JTextPane().getFont());
        panel.add(createAsExceptionChecker, BorderLayout.CENTER);
        return panel;
    }

    private JPanel createOptionalIncidentPropertiesMakeUpPanel() {
        // Three rows of two columns; fields fill the grid row by row, so each row holds a key
        // field followed by its value field.
        JPanel panel = new JPanel(new GridLayout(3, 2));
        panel.setBorder(
                BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
                "Optional Incident Properties (as Key/Value Pairs)",
                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 9)));
        panel.add(optionalPropertyKeyText1);
        panel.add(optionalPropertyValueText1);
        panel.add(optionalPropertyKeyText2);
        panel.add(optionalPropertyValueText2);
        panel.add(optionalPropertyKeyText3);
        panel.add(optionalPropertyValueText3);
        return panel;
    }

    /**
     * Each call builds a new button with its own action instance; here it is called only from the
     * constructor.
     */
    public JPanel createControlsPanel() {
        JPanel panel = new JPanel(new BorderLayout(2, 2));
        panel.add(new JButton(new CreateIncidentAction()), BorderLayout.CENTER);
        return panel;
    }

}
