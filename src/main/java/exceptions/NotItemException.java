/*
 * Checked exception carrying a message, thrown when no item matches a title.
 */
package exceptions;

public class NotItemException extends Exception {
    public NotItemException(String message) {
        super(message);
    }
}
