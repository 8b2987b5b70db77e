/*
 * Validates and stores the two counts from a report program, and prints them in the line format
 * that ReportProgramsTest scans for.
 */
package tests;

import exceptions.NotTestReportException;

/**
 * Result of a report program: how many checks ran and how many failed.
 */
public class TestReport {

    private int nbTests;
    private int nbErrors;

    /**
     * Refuses a negative count or more errors than tests.
     */
    public TestReport(int nbTests, int nbErrors) throws NotTestReportException {
        if (nbTests < 0 || nbErrors < 0 || nbErrors > nbTests) {
            throw new NotTestReportException();
        }
        this.nbTests = nbTests;
        this.nbErrors = nbErrors;
    }

    @Override
    public String toString() {
        // E.g. TestReport(6, 0) prints "0 error(s) out of 6 test(s)".
        return nbErrors + " error(s) out of " + nbTests + " test(s)";
    }
}
