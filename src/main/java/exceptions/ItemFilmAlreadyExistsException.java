/*
 * Checked exception with only the default constructor; it is created without any message.
 */
package exceptions;

public class ItemFilmAlreadyExistsException extends Exception {
}
