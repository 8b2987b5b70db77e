package hmi;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class PasswordJPanel extends JPanel {

    /**
     * Starts as initialPassword; the caret listener refreshes it. getPassword reads the field
     * itself, as its text can change without a caret event.
     */
    private String password;
    private JPasswordField jPasswordField;

    public PasswordJPanel(String label, String initialPassword, int width) {
        password = initialPassword;
        setLayout(new GridLayout(1, 2, 4, 4)); // row, columm, hspace, vspace

        setPreferredSize(new Dimension(width-20, 20));
        JLabel jLabel = new JLabel(label);
        jLabel.setVisible(true);
        add(jLabel);

        jPasswordField = new JPasswordField(initialPassword);
        jPasswordField.setVisible(true);
        jPasswordField.addCaretListener(new PasswordCaretListener());
        add(jPasswordField);
        
        setVisible(true);
    }

    public String getPassword() {
        return new String(jPasswordField.getPassword());
    }

    class PasswordCaretListener implements CaretListener {

        @Override
        public void caretUpdate(CaretEvent e) {
            // Re-read on each caret event.
            password = new String(jPasswordField.getPassword());
        }
    }

}
