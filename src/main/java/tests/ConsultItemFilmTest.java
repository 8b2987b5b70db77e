/*
 * Runs consultItems checks directly from main against two films stored by one member. It prints a
 * line for each passing case and a final error count instead of building a TestReport. The helpers
 * return 0 on a pass and 1 on a failure; nbErrors sums them while nbTests counts cases.
 */
package tests;

import exceptions.BadEntryException;

import java.util.LinkedList;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class ConsultItemFilmTest {

    /**
     * Unlike the book variant, a match prints a pass line. Only an exact class match passes.
     */
    private static int checkConsultItemFilmException(ISocialNetwork sn, String title, Class<?> expectedException, String testId) {
        try {
            sn.consultItems(title);
            System.out.println("Err " + testId + " : Expected exception " + expectedException.getSimpleName()
                    + " was not thrown");
            return 1;
        } catch (Exception e) {
            if (e.getClass().equals(expectedException)) {
                System.out.println("Test " + testId + " passed (caught expected " + expectedException.getSimpleName() + ")");
                return 0;
            } else {
                System.out.println("Err " + testId + " : Unexpected exception " + e);
                e.printStackTrace();
                return 1;
            }
        }
    }

    private static int checkConsultItemFilmResult(ISocialNetwork sn, String title, int expectedSize, String testId) {
        try {
            LinkedList<String> results = sn.consultItems(title);
            if (results.size() == expectedSize) {
                System.out.println("Test " + testId + " passed.");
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

    public static void main(String[] args) {
        ISocialNetwork sn = new SocialNetwork();
        int nbTests = 0;
        int nbErrors = 0;

        // Setup: agregar miembro y películas
        try {
            sn.addMember("cinefan", "securepass", "film fan");
            sn.addItemFilm("cinefan", "securepass", "Interstellar", "Sci-Fi", "Christopher Nolan", "Jonathan Nolan", 169);
            sn.addItemFilm("cinefan", "securepass", "Inception", "Thriller", "Christopher Nolan", "Christopher Nolan", 148);
        } catch (Exception e) {
            System.out.println("Setup failed: " + e);
            return;
        }

        // 3.1 un resultado
        nbTests++;
        // Only one stored film carries this title, so one result is expected.
        nbErrors += checkConsultItemFilmResult(sn, "Inception", 1, "3.1");

        // 3.2 varios resultados
        nbTests++;
        // Neither title contains "nolan", so reaching 2 requires the search to look at the
        // director or scenarist fields without regard to case.
        nbErrors += checkConsultItemFilmResult(sn, "nolan", 2, "3.2");

        // 3.3 sin resultado
        nbTests++;
        nbErrors += checkConsultItemFilmResult(sn, "Unknown Film", 0, "3.3");

        // 3.4 title vacío
        nbTests++;
        // Passes an empty string, unlike the single space used in the book tests.
        nbErrors += checkConsultItemFilmException(sn, "", BadEntryException.class, "3.4");

        // The summary reports counts only; main returns normally whatever the error count.
        System.out.println("\nConsultItemFilmTest summary: " + nbErrors + " error(s) out of " + nbTests + " test(s).");
    }
}
