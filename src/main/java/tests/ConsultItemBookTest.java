/*
 * Tests consultItems against three books stored by one member before any case runs. Exception
 * cases pass when the thrown class matches exactly. Result cases pass when the returned list has
 * the expected size, whatever titles it holds. Each helper yields 0 or 1, summed into nbErrors for
 * the final TestReport.
 */
package tests;

import exceptions.BadEntryException;
import exceptions.ItemBookAlreadyExistsException;
import exceptions.MemberAlreadyExistsException;
import exceptions.NotMemberException;
import exceptions.NotTestReportException;

import java.util.LinkedList;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class ConsultItemBookTest {
    
    /**
     * Passes only on an exception of exactly the class of expectedException. A normal return or
     * any other exception counts as one error.
     */
    private static int checkConsultItemBookException(ISocialNetwork sn,
                                            String title, Class<?> expectedException, String testId) {
        try {
            sn.consultItems(title);
            System.out.println("Err " + testId + " : Expected exception " + expectedException.getSimpleName() + " was not thrown");
            return 1;
        } catch (Exception e) {
            if (e.getClass().equals(expectedException)) {
                return 0;
            } else {
                System.out.println("Err " + testId + " : Unexpected exception " + e);
                e.printStackTrace();
                return 1;
            }
        }
    }
    
    /**
     * Compares only results.size(); which titles were returned is never checked.
     */
    private static int checkConsultItemBookResult(ISocialNetwork sn,
                                              String title, int expectedSize, String testId) {
        try {
            LinkedList<String> results = sn.consultItems(title);
            if (results.size() == expectedSize) {
                return 0;
            } else {
                System.out.println("Err " + testId + " : Expected " + expectedSize + " result(s) but got " + results.size());
                return 1;
            }
        } catch (Exception e) {
            System.out.println("Err " + testId + " : Unexpected exception " + e);
            e.printStackTrace();
            return 1;
        }
    }
    
    public static TestReport test() {
        ISocialNetwork sn = new SocialNetwork();
        int nbTests = 0;
        int nbErrors = 0;
        
        // Setup: agregar miembro y libros
        try {
            sn.addMember("User1", "pass1234", "profile");
            sn.addItemBook("User1", "pass1234", "Don Quijote", "Novela", "Cervantes", 800);
            sn.addItemBook("User1", "pass1234", "El Principito", "Fábula", "Saint-Exupéry", 100);
            sn.addItemBook("User1", "pass1234", "Principios de Física", "Ciencia", "Tipler", 1200);
        } catch (BadEntryException | MemberAlreadyExistsException | NotMemberException | ItemBookAlreadyExistsException e) {
            System.out.println("Setup failed: " + e);
            e.printStackTrace();
            return null;
        }
        
        System.out.println("Testing consultItems()");
        
        // 3.11 título nulo
        nbTests++;
        nbErrors += checkConsultItemBookException(sn, null, BadEntryException.class, "3.11");
        
        // 3.12 title vacío
        nbTests++;
        // Passes a single space rather than an empty string, so passing requires whitespace-only
        // titles to be rejected.
        nbErrors += checkConsultItemBookException(sn, " ", BadEntryException.class, "3.12");
        
        // 3.13 título de una sola letra
        nbTests++;
        // A one-character query is expected to be rejected rather than searched.
        nbErrors += checkConsultItemBookException(sn, "a", BadEntryException.class, "3.13");
        
        // 3.14 dos items, letras minúsculas
        nbTests++;
        // Lowercase "princip" must match El Principito and Principios de Física but not Don
        // Quijote. The search is therefore expected to ignore case and match part of a title.
        nbErrors += checkConsultItemBookResult(sn, "princip", 2, "3.14");
        
        // 3.15 un item, mayúsculas
        nbTests++;
        // Uppercase "DON" should match only Don Quijote, since neither other title contains "don".
        nbErrors += checkConsultItemBookResult(sn, "DON", 1, "3.15");
        
        // 3.16 zero items
        nbTests++;
        nbErrors += checkConsultItemBookResult(sn, "XYZ", 0, "3.16");
        
        // Returns null if TestReport's constructor throws NotTestReportException.
        try {
            TestReport tr = new TestReport(nbTests, nbErrors);
            System.out.println("ConsultItemBookTest : " + tr);
            return tr;
        } catch (NotTestReportException e) {
            System.out.println("Unexpected error in ConsultItemBookTest test code - Can't return valuable test results");
            return null;
        }
    }
    
    public static void main(String[] args) {
        test();
    }
}
