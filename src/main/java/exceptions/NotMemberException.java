/*
 * Checked exception carrying a message, thrown when credentials match no registered member.
 */
package exceptions;

public class NotMemberException extends Exception {
    public NotMemberException(String message) {
        super(message);
    }
}
