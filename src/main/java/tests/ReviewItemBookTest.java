/*
 * Tests reviewItemBook on one book reviewed by two members. It checks rejected inputs first, then
 * the average mark returned after each accepted review. Exception cases pass only on an exact
 * class match. Average cases pass when the returned float is within 0.01 of the expected value.
 * Every helper gives 0 or 1, summed into nbErrors for the TestReport, and the shared network makes
 * the average cases depend on their order.
 */
package tests;

import exceptions.BadEntryException;
import exceptions.NotItemException;
import exceptions.NotMemberException;
import exceptions.NotTestReportException;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class ReviewItemBookTest {
    
    /**
     * Uses a tolerance of 0.01 because the average is a float; for example, 4.4999 against 4.5
     * still passes.
     */
    private static int checkReviewItemBookAverage(ISocialNetwork sn,
                                               String login, String password, String title,
                                               float mark, String comment, float expectedAverage, String testId) {
        try {
            float result = sn.reviewItemBook(login, password, title, mark, comment);
            if (Math.abs(result - expectedAverage) < 0.01f) {
                return 0;
            } else {
                System.out.println("Err " + testId + " : Expected average " + expectedAverage + " but got " + result);
                return 1;
            }
        } catch (Exception e) {
            System.out.println("Err " + testId + " : Unexpected exception " + e);
            e.printStackTrace();
            return 1;
        }
    }
    
    /**
     * A normal return, or an exception of a different class (a subclass included), counts as one
     * error.
     */
    private static int checkReviewItemBookException(ISocialNetwork sn,
                                                 String login, String password, String title,
                                                 float mark, String comment, Class<?> expectedException, String testId) {
        try {
            sn.reviewItemBook(login, password, title, mark, comment);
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
    
    public static TestReport test() {
        ISocialNetwork sn = new SocialNetwork();
        int nbTests = 0;
        int nbErrors = 0;
        
        // Setup: crear miembros y un libro
        try {
            sn.addMember("Clara", "pass123", "casual reader");
            sn.addMember("Ines", "1234pass", "fantasy reader");
            sn.addItemBook("Clara", "pass123", "El Hobbit", "Fantasía", "J.R.R. Tolkien", 300);
        } catch (Exception e) {
            System.out.println("Setup failed: " + e);
            e.printStackTrace();
            return null;
        }
        
        System.out.println("Testing reviewItemBook()");
        
        // 3.1 login incorrecto
        nbTests++;
        // Mario is never registered, so this expects NotMemberException rather than a bad-entry
        // error.
        nbErrors += checkReviewItemBookException(sn, "Mario", "nopass", "El Hobbit", 4.0f, "Hola", NotMemberException.class, "3.1");
        
        // 3.2 item no existe
        nbTests++;
        nbErrors += checkReviewItemBookException(sn, "Clara", "pass123", "Book X", 3.0f, "Does not exist", NotItemException.class, "3.2");
        
        // 3.3 mark fuera de rango
        nbTests++;
        // 6.0 is expected to fall outside the accepted mark range; the valid cases below use marks
        // from 3.0 to 5.0.
        nbErrors += checkReviewItemBookException(sn, "Clara", "pass123", "El Hobbit", 6.0f, "Out of range", BadEntryException.class, "3.3");
        
        // 3.4 login vacío
        nbTests++;
        nbErrors += checkReviewItemBookException(sn, "", "pass123", "El Hobbit", 4.0f, "Fantastic book", BadEntryException.class, "3.4");
        
        // 3.5 password inválido
        nbTests++;
        nbErrors += checkReviewItemBookException(sn, "Clara", "a", "El Hobbit", 4.0f, "Fantastic book", BadEntryException.class, "3.5");
        
        // 3.6 title vacío
        nbTests++;
        nbErrors += checkReviewItemBookException(sn, "Clara", "pass123", "", 4.0f, "Fantastic book", BadEntryException.class, "3.6");
        
        // 3.7 comentario null
        nbTests++;
        // A null comment must be rejected, so comments are treated as required.
        nbErrors += checkReviewItemBookException(sn, "Clara", "pass123", "El Hobbit", 4.0f, null, BadEntryException.class, "3.7");
        
       // 3.8 primer review, promedio debe ser 4.0
       nbTests++;
       // This is the first accepted review, so the average equals its own mark.
       nbErrors += checkReviewItemBookAverage(sn, "Clara", "pass123", "El Hobbit", 4.0f, "So good", 4.0f, "3.8");

       // 3.9 nuevo review, promedio debe ser 4.5
       nbTests++;
       // The second member's 5.0 joins Clara's 4.0: (4.0 + 5.0) / 2 = 4.5.
       nbErrors += checkReviewItemBookAverage(sn, "Ines", "1234pass", "El Hobbit", 5.0f, "Perfect", 4.5f, "3.9");

       // 3.11 doble review del mismo miembro
       nbTests++;
       // Clara reviews again with 3.0. If her earlier 4.0 is replaced, the marks 3.0 and 5.0
       // average to 4.0.
       nbErrors += checkReviewItemBookAverage(sn, "Clara", "pass123", "El Hobbit", 3.0f, "Good but too long", 4.0f, "3.11");

        
        // A NotTestReportException from the constructor leads to a null return.
        try {
            TestReport report = new TestReport(nbTests, nbErrors);
            System.out.println("ReviewItemBookTest : " + report);
            return report;
        } catch (NotTestReportException e) {
            System.out.println("Failed to create TestReport");
            return null;
        }
    }
    
    public static void main(String[] args) {
        test();
    }
}
