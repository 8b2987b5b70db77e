/*
 * Checks addItemFilm against one SocialNetwork shared by every case. After registering a member,
 * it feeds invalid arguments, then a valid film, then the same film again. The check helpers
 * return 0 for a pass and 1 for a failure. test() adds them into nbErrors while nbTests counts
 * cases, and both go to a TestReport.
 */
package tests;

import exceptions.BadEntryException;
import exceptions.ItemFilmAlreadyExistsException;
import exceptions.MemberAlreadyExistsException;
import exceptions.NotTestReportException;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class AddItemFilmTest {

    /**
     * Takes testId before expectedException, the reverse of the helpers in the other test classes,
     * so argument order matters when copying cases. Only an exception of exactly the expected
     * class passes.
     */
    private static int checkAddItemFilmException(ISocialNetwork sn,
                                                 String login, String password, String title, String kind, String director, String scenarist, int duration,
                                                 String testId, Class<?> expectedException) {
        try {
            sn.addItemFilm(login, password, title, kind, director, scenarist, duration);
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
     * Any exception fails the case. Unlike the exception helper, it prints the message without a
     * stack trace.
     */
    private static int checkAddItemFilmSuccess(ISocialNetwork sn,
                                               String login, String password, String title, String kind,
                                               String director, String scenarist, int duration, String testId) {
        try {
            sn.addItemFilm(login, password, title, kind, director, scenarist, duration);
            return 0;
        } catch (Exception e) {
            System.out.println("Err " + testId + " : Unexpected exception " + e);
            return 1;
        }
    }

    public static TestReport test() {
        ISocialNetwork sn = new SocialNetwork();
        int nbTests = 0;
        int nbErrors = 0;

        // If registration fails, the error is printed and the cases still run.
        try {
            sn.addMember("taylorSwift", "password", "profile2");
        } catch (BadEntryException | MemberAlreadyExistsException e) {
            System.out.println("Err : Unexpected exception " + e);
            e.printStackTrace();
        }

        // Test 4.1: login null
        nbTests++;
        nbErrors += checkAddItemFilmException(sn, null, "password", "Inception", "Sci-Fi", "Nolan", "Nolan", 120, "4.1", BadEntryException.class);

        // Test 4.2: password inválido
        nbTests++;
        // Expects the three-character "123" to be rejected as a bad entry, whereas the
        // eight-character "password" is accepted during setup.
        nbErrors += checkAddItemFilmException(sn, "taylorSwift", "123", "Inception", "Sci-Fi", "Nolan", "Nolan", 120, "4.2", BadEntryException.class);

        // Test 4.3: title null
        nbTests++;
        nbErrors += checkAddItemFilmException(sn, "taylorSwift", "password", null, "Sci-Fi", "Nolan", "Nolan", 120, "4.3", BadEntryException.class);

        // Test 4.4: duración inválida
        nbTests++;
        nbErrors += checkAddItemFilmException(sn, "taylorSwift", "password", "Inception", "Sci-Fi", "Nolan", "Nolan", -10, "4.4", BadEntryException.class);

        // Test 4.5: agregar película válida
        nbTests++;
        nbErrors += checkAddItemFilmSuccess(sn, "taylorSwift", "password", "Inception", "Sci-Fi", "Nolan", "Nolan", 120, "4.5");

        // Test 4.6: película duplicada
        nbTests++;
        // Repeats the arguments of 4.5 exactly, so it depends on 4.5 having stored Inception
        // first.
        nbErrors += checkAddItemFilmException(sn, "taylorSwift", "password", "Inception", "Sci-Fi", "Nolan", "Nolan", 120, "4.6", ItemFilmAlreadyExistsException.class);

        // A NotTestReportException from the constructor yields a null return instead of a report.
        try {
            TestReport tr = new TestReport(nbTests, nbErrors);
            System.out.println("AddItemFilmTest : " + tr);
            return tr;
        } catch (NotTestReportException e) {
            System.out.println("Unexpected error in AddItemFilmTest test code - Can't return valuable test results");
            return null;
        }
    }

    public static void main(String[] args) {
        test();
    }
}
