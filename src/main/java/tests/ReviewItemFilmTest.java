/*
 * Tests reviewItemFilm on one film reviewed by two members: invalid arguments first, then two
 * accepted reviews whose returned averages are checked. The helpers return 0 or 1; nbErrors sums
 * them and nbTests counts cases for a TestReport. test() is private, so this class runs only
 * through its own main, which discards the report.
 */
package tests;

import exceptions.BadEntryException;
import exceptions.NotItemException;
import exceptions.NotMemberException;
import exceptions.NotTestReportException;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class ReviewItemFilmTest {

    /**
     * Takes Math.abs of the float difference and compares it with the double 0.01, so a result
     * within one hundredth passes.
     */
    private static int checkReviewItemFilmAverage(ISocialNetwork sn,
                                               String login, String password, String title,
                                               float mark, String comment, float expectedAverage, String testId) {
        try {
            float avg = sn.reviewItemFilm(login, password, title, mark, comment);
            if (Math.abs(avg - expectedAverage) < 0.01) {
                return 0;
            } else {
                System.out.println("Err " + testId + " : Expected average " + expectedAverage + " but got " + avg);
                return 1;
            }
        } catch (Exception e) {
            System.out.println("Err " + testId + " : Unexpected exception " + e);
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Passes only when the class of the thrown exception equals expectedException exactly.
     */
    private static int checkReviewItemFilmException(ISocialNetwork sn,
                                                 String login, String password, String title,
                                                 float mark, String comment, Class<?> expectedException, String testId) {
        try {
            sn.reviewItemFilm(login, password, title, mark, comment);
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

    private static TestReport test() {
        ISocialNetwork sn = new SocialNetwork();
        int nbTests = 0;
        int nbErrors = 0;

            // Setup: crear miembros y una película
        try {
            sn.addMember("Clara", "pass123", "casual reader");
            sn.addMember("Ines", "1234pass", "fantasy reader");
            sn.addItemFilm("Clara", "pass123", "Inception", "Sci-Fi", "Nolan", "Nolan", 120);
        } catch (Exception e) {
            System.out.println("Setup failed: " + e);
            e.printStackTrace();
            return null;
        }

        System.out.println("Testing reviewItemFilm()");

        // 4.7 username null
        nbTests++;
        nbErrors += checkReviewItemFilmException(sn, null, "pass123", "Inception", 4.0f, "Great!", BadEntryException.class, "4.7");

        // 4.8 password inválido
        nbTests++;
        nbErrors += checkReviewItemFilmException(sn, "Ines", "12", "Inception", 4.0f, "Nice!", BadEntryException.class, "4.8");

        // 4.9 item null
        nbTests++;
        // A null title is expected to give NotItemException, not BadEntryException, unlike the
        // book test where an empty title counts as a bad entry.
        nbErrors += checkReviewItemFilmException(sn, "Ines", "1234pass", null, 4.0f, "Awesome!", NotItemException.class, "4.9");

        // 4.10 miembro no registrado
        nbTests++;
        // Login and password are well-formed but not registered, so NotMemberException is
        // expected.
        nbErrors += checkReviewItemFilmException(sn, "unknown", "password", "Inception", 4.0f, "Not bad", NotMemberException.class, "4.10");

        // 4.11 item no existente
        nbTests++;
        nbErrors += checkReviewItemFilmException(sn, "Ines", "1234pass", "Unknown Film", 4.0f, "Great!", NotItemException.class, "4.11");

        // 4.12 primer review, promedio debería ser 4.0
        nbTests++;
        // Ines gives the film's first review, so the average is her own 4.0.
        nbErrors += checkReviewItemFilmAverage(sn, "Ines", "1234pass", "Inception", 4.0f, "Great film!", 4.0f, "4.12");

        // 4.13 segundo review, promedio debería ser 3.0
        nbTests++;
        // Clara's 2.0 joins Ines's 4.0: (4.0 + 2.0) / 2 = 3.0. This depends on 4.12 having run
        // first.
        nbErrors += checkReviewItemFilmAverage(sn, "Clara", "pass123", "Inception", 2.0f, "Okay film", 3.0f, "4.13");

        // Returns null if TestReport's constructor throws NotTestReportException.
        try {
            TestReport report = new TestReport(nbTests, nbErrors);
            System.out.println("ReviewItemFilmTest : " + report);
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
