/*
 * Checked exception declaring no constructor, so it is created without a message.
 */
package exceptions;

public class NotTestReportException extends Exception {
}
