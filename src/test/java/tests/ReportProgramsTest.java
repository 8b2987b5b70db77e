/*
 * Runs the six report programs with System.out captured into a buffer. It then scans the captured
 * text line by line, checking that each program printed a zero-error report and that no line
 * starts with "Err".
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ReportProgramsTest {

    @Test
    public void everyReportProgramReportsNoError() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            AddItemBookTest.main(new String[0]);
            AddItemFilmTest.main(new String[0]);
            ConsultItemBookTest.main(new String[0]);
            ConsultItemFilmTest.main(new String[0]);
            ReviewItemBookTest.main(new String[0]);
            ReviewItemFilmTest.main(new String[0]);
        } finally {
            // Restored in finally, so that a failing main does not leave later tests writing into
            // the buffer.
            System.setOut(out);
        }

        String report = buffer.toString(StandardCharsets.UTF_8);
        int nbReports = 0;
        // Splits on \n only; a trailing \r left by the platform's line separator does not affect
        // startsWith or contains.
        for (String line : report.split("\n")) {
            assertFalse(report, line.startsWith("Err"));
            if (line.contains("error(s) out of")) {
                assertTrue(report, line.contains(" 0 error(s) out of"));
                nbReports++;
            }
        }
        assertEquals(report, 6, nbReports);
    }
}
