/*
 * Exercises addItemBook on one SocialNetwork shared by every case. A single member is registered,
 * rejected inputs are checked, then a valid book is added and the same title is offered again.
 * Each check helper returns 0 on a pass or 1 on a failure, and test() sums these into nbErrors
 * while nbTests counts cases, both handed to a TestReport. Order matters because every call
 * changes the same network: the duplicate case only means something once the success case has
 * stored the title.
 */
package tests;

import exceptions.BadEntryException;
import exceptions.ItemBookAlreadyExistsException;
import exceptions.MemberAlreadyExistsException;
import exceptions.NotMemberException;
import exceptions.NotTestReportException;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class AddItemBookTest {

    /**
     * Passes only when the call throws an exception whose class equals expectedException exactly.
     * A subclass, a different exception, or a normal return prints a message and counts as one
     * error.
     */
    private static int checkAddItemBookException(ISocialNetwork sn,
		      	    String login, String password, String title,  String kind, String author, int nbPages,
			    Class<?> expectedException, String testId) {
	try {
	    sn.addItemBook(login, password, title, kind, author, nbPages);
	    System.out.println("Err " + testId + " : Expected exception " + expectedException.getSimpleName() + " was not thrown");
	    return 1;	
	} 
	catch (Exception e) {
	    if (e.getClass().equals(expectedException)) {
		return 0;
	    } 
	    else {
		System.out.println("Err " + testId + " : Unexpected exception " + e);
		e.printStackTrace();
		return 1;
	    }
	}
    }

    /**
     * Any exception counts as a failure; a normal return is the only pass.
     */
    private static int checkAddItemBookSuccess(ISocialNetwork sn,
            String login, String password, String title, String kind, String author, int nbPages, String testId) {
    try {
        sn.addItemBook(login, password, title, kind, author, nbPages);
        return 0;
    } catch (Exception e) {
        System.out.println("Err " + testId + " : Unexpected exception " + e);
        e.printStackTrace();
        return 1;
    }
}
    
    public static TestReport test() {

	ISocialNetwork sn = new SocialNetwork();

	// A setup failure here is only printed, not fatal. The cases still run, and those relying on
	// usertest would then fail.
	try {
	    sn.addMember("usertest", "passwordtest1", "profile1");
	} catch (BadEntryException | MemberAlreadyExistsException e) {
	    System.out.println("Err : Unexpected exception " + e);
	    e.printStackTrace();
	}

	int nbTests = 0;
        int nbErrors = 0;

        System.out.println("Testing addItemBook()");

		// Test 2.1: BadEntryException por login vacío
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "", "passwordtest1", "New Book", "Comedy", "Juan Perez", 300, BadEntryException.class, "2.1");

		// Test 2.2: BadEntryException por password inválido
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "usertest", "abc", "New Book", "Comedy", "Juan Perez", 300, BadEntryException.class, "2.2");

		// Test 2.3: BadEntryException por title vacío
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "usertest", "passwordtest1", "", "Comedy", "Juan Perez", 300, BadEntryException.class, "2.3");

		// Test 2.4: BadEntryException por kind null
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "usertest", "passwordtest1", "New Book", null, "Juan Perez", 300, BadEntryException.class, "2.4");

		// Test 2.5: BadEntryException por author null
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "usertest", "passwordtest1", "New Book", "Comedy", null, 300, BadEntryException.class, "2.5");

		// Test 2.6: BadEntryException por nbPages inválido
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "usertest", "passwordtest1", "New Book", "Comedy", "Juan Perez", 0, BadEntryException.class, "2.6");

		// Test 2.7: NotMemberException por usuario no registrado
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "nonExistentUser", "passwordtest1", "New Book", "Comedy", "Juan Perez", 300, NotMemberException.class, "2.7");

		// Test 2.8: BadEntryException por password vacío
		nbTests++;
		nbErrors += checkAddItemBookException(sn, "usertest", "", "New Book", "Comedy", "Juan Perez", 300, BadEntryException.class, "2.8");

		// Test 2.9: Success
		nbTests++;
		// Must run before 2.10, which relies on this title already being stored.
		nbErrors += checkAddItemBookSuccess(sn, "usertest", "passwordtest1", "Effective Java", "Programming", "Joshua Bloch", 416, "2.9");

		// Test 2.10: ItemBookAlreadyExistsException
		nbTests++;
		// Uses the same title as 2.9 with a different author, so passing requires the duplicate
		// check to ignore the author.
		nbErrors += checkAddItemBookException(sn, "usertest", "passwordtest1", "Effective Java", "Programming", "Pedro Gomez", 416, ItemBookAlreadyExistsException.class, "2.10");

        // TestReport's constructor can throw NotTestReportException. In that case the method
        // returns null, so callers must handle a null report.
        try {
            TestReport tr = new TestReport(nbTests, nbErrors);
            System.out.println("AddItemBookTest : " + tr);
            return tr;
        } catch (NotTestReportException e) {
            System.out.println("Unexpected error in AddItemBookTest test code - Can't return valuable test results");
            return null;
        }
    }

	public static void main(String[] args) {
	test();
    }
}
