/*
 * Checked exception with only the default constructor, so it carries no message.
 */
package exceptions;

public class ItemBookAlreadyExistsException extends Exception {
}
