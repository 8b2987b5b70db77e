/*
 * Checked exception with only the default constructor, raised for a login already registered.
 */
package exceptions;

public class MemberAlreadyExistsException extends Exception {
}
