/*
 * Times SocialNetwork under bulk inserts built by Tools.populate, printing one row per step of
 * 1000 up to 10000. Each row shows the cumulative count, the wall time of that populate call, and
 * the average that populate reports, both converted from nanoseconds to milliseconds. The member,
 * book and film runs keep one network across rows, so each call works on a network already holding
 * the data of earlier rows. The review run starts with a fresh network for each row.
 */
package tests;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

public class RenderingTest {

    private static void runAddMembers() throws Exception {
        System.out.println("------------------------------------");
        Tools.resetCounters();
        int i = 1000;
        int max = 10000;

        ISocialNetwork sn = new SocialNetwork();


        System.out.println("nbMembersAdded | totalTime | avgTime");

        // Gives ten rows: current takes 1000, 2000, up to 10000, while every call still passes i
        // (1000). So current is the running total, not the batch size.
        for (int current = i; current <= max; current += i) {

            long before = System.nanoTime();
            long avgTimeNano = Tools.populate(sn, i, 0, 0, 0);
            long after = System.nanoTime();
            double totalTime = (after - before) / 1_000_000.0; // nano to ms
            // The result of populate is treated as nanoseconds; for example, 2500000 becomes
            // 2.500ms.
            double avgTime = avgTimeNano / 1_000_000.0;
            System.out.printf("%d | %.3fms | %.3fms%n", current, totalTime, avgTime);
        }
    }

    private static void runAddBooks() throws Exception {
        System.out.println("----------------------------------");
        // resetCounters runs once before the loop here, not once per row.
        Tools.resetCounters();
        int i = 1000;
        int max = 10000;

        ISocialNetwork sn = new SocialNetwork();
        System.out.println("nbBooksAdded | totalTime | avgTime");

        for (int current = i; current <= max; current += i) {
    
            long before = System.nanoTime();
            long avgTimeNano = Tools.populate(sn, i, i, 0, 0);
            long after = System.nanoTime();
            double totalTime = (after - before) / 1_000_000.0; // nano to ms
            double avgTime = avgTimeNano / 1_000_000.0;
            System.out.printf("%d | %.3fms | %.3fms%n", current, totalTime, avgTime);
        }
    }

    private static void runAddFilms() throws Exception {
        System.out.println("----------------------------------");
        Tools.resetCounters();
        int i = 1000;
        int max = 10000;

        ISocialNetwork sn = new SocialNetwork();
        System.out.println("nbFilmsAdded | totalTime | avgTime");

        for (int current = i; current <= max; current += i) {
            long before = System.nanoTime();
            long avgTimeNano = Tools.populate(sn, i, 0, i, 0);
            long after = System.nanoTime();
            double totalTime = (after - before) / 1_000_000.0; // nano to ms
            double avgTime = avgTimeNano / 1_000_000.0;
            System.out.printf("%d | %.3fms | %.3fms%n", current, totalTime, avgTime);
        }
    }

    private static void runAddReviews() throws Exception {
        System.out.println("------------------------------------");
        int i = 1000;
        int max = 10000;
        
        System.out.println("nbReviewsAdded | totalTime | avgTime");

        // Each row builds a new network and resets the counters, so rows are independent and
        // current is passed as the size itself instead of a fixed batch.
        for (int current = i; current <= max; current += i) {
            ISocialNetwork sn = new SocialNetwork();
            Tools.resetCounters();
            long before = System.nanoTime();
            // Each row populates 10 books, 10 films and current members and reviews.
            long avgTimeNano = Tools.populate(sn, current, 10, 10, current);
            long after = System.nanoTime();
            double totalTime = (after - before) / 1_000_000.0; // nano to ms
            double avgTime = avgTimeNano / 1_000_000.0;
            System.out.printf("%d | %.3fms | %.3fms%n", current, totalTime, avgTime);
        }
    }

    public static void main(String[] args) {
        // Runs the four benchmarks in sequence; the first exception stops all the remaining ones.
        try {
            runAddMembers();
            runAddBooks();
            runAddFilms();
            runAddReviews();
        } catch (Exception e) {
            System.out.println("Error : " + e.getMessage());
            e.printStackTrace();
        }
    }
}
