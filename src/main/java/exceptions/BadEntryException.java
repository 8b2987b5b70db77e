/*
 * Checked exception carrying a message, thrown when an argument fails validation.
 */
package exceptions;

public class BadEntryException extends Exception {
    public BadEntryException(String message) {
        super(message);
    }
}
