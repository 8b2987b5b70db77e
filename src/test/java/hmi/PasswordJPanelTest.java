/*
 * Checks that PasswordJPanel's getPassword reflects both its initial text and later edits to its
 * password field, with the edits made on the Swing event thread through invokeAndWait.
 */
package hmi;

import static org.junit.Assert.assertEquals;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PasswordJPanelTest {

    @Test
    public void getPasswordFollowsTheField() throws Exception {
        PasswordJPanel panel = new PasswordJPanel("Password", "initial", 300);
        assertEquals("initial", panel.getPassword());

        // Relies on the field being the panel's second child component; with another layout the
        // cast would fail.
        JPasswordField field = (JPasswordField) panel.getComponent(1);
        SwingUtilities.invokeAndWait(() -> field.setText("typed1"));
        assertEquals("typed1", panel.getPassword());

        // Text added after the caret, which stays at 0.
        SwingUtilities.invokeAndWait(() -> {
            field.setCaretPosition(0);
            try {
                field.getDocument().insertString(6, "2", null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("typed12", panel.getPassword());
    }
}
