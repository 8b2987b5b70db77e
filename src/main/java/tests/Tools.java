/*
 * Builds test data in a network and times each network call with System.nanoTime. Members, books
 * and films are named from static counters, so repeated calls create fresh names rather than
 * duplicates. The counters are shared by every caller in the JVM, so resetCounters must run first
 * if names should start at 1.
 */
package tests;

import opinion.ISocialNetwork;

/**
 * Fills a network with numbered members, books, films and reviews, for RenderingTest.
 */
public class Tools {

    /**
     * Last number used for member logins; it is incremented before use, so the first login is
     * member1.
     */
    private static int memberCounter = 0;
    private static int bookCounter = 0;
    private static int filmCounter = 0;

    /**
     * Starts the numbering of logins and titles again, for a fresh network.
     */
    public static void resetCounters() {
        memberCounter = 0;
        bookCounter = 0;
        filmCounter = 0;
    }

    /**
     * Adds nbMembers members, then nbBooks books and nbFilms films added by them, then nbReviews
     * reviews by them spread over these books and films, with marks from 0 to 5. Returns the mean
     * time in nanoseconds of one network call, or 0 when none was made.
     */
    public static long populate(ISocialNetwork sn, int nbMembers, int nbBooks, int nbFilms, int nbReviews) throws Exception {
        // Books, films and reviews pick their member with i % nbMembers, so nbMembers must be
        // positive whenever any of them is asked for; reviews likewise need nbBooks + nbFilms
        // above zero.
        String[] logins = new String[nbMembers];
        String[] books = new String[nbBooks];
        String[] films = new String[nbFilms];
        String password = "password";
        long totalTime = 0;
        long before;

        for (int i = 0; i < nbMembers; i++) {
            logins[i] = "member" + (++memberCounter);
            before = System.nanoTime();
            sn.addMember(logins[i], password, "profile");
            totalTime += System.nanoTime() - before;
        }
        for (int i = 0; i < nbBooks; i++) {
            books[i] = "book" + (++bookCounter);
            before = System.nanoTime();
            sn.addItemBook(logins[i % nbMembers], password, books[i], "kind", "author", 100);
            totalTime += System.nanoTime() - before;
        }
        for (int i = 0; i < nbFilms; i++) {
            films[i] = "film" + (++filmCounter);
            before = System.nanoTime();
            sn.addItemFilm(logins[i % nbMembers], password, films[i], "kind", "director", "scriptwriter", 90);
            totalTime += System.nanoTime() - before;
        }
        for (int i = 0; i < nbReviews; i++) {
            String login = logins[i % nbMembers];
            // Items are indexed with books first: with 2 books and 1 film, index 2 is films[0].
            int item = i % (nbBooks + nbFilms);
            before = System.nanoTime();
            if (item < nbBooks) {
                sn.reviewItemBook(login, password, books[item], i % 6, "comment");
            } else {
                sn.reviewItemFilm(login, password, films[item - nbBooks], i % 6, "comment");
            }
            totalTime += System.nanoTime() - before;
        }

        int nbCalls = nbMembers + nbBooks + nbFilms + nbReviews;
        // Integer division of the summed durations; e.g. 9 calls totalling 1000 ns give 111.
        return nbCalls == 0 ? 0 : totalTime / nbCalls;
    }
}
