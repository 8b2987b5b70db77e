/*
 * Checks that two populate calls on one network accumulate members, books and films under fresh
 * numbered names, and that reviews land on the expected items.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import opinion.ISocialNetwork;
import opinion.SocialNetwork;

import org.junit.Test;

public class ToolsTest {

    @Test
    public void populateTwiceAddsUpAndReviewsItems() throws Exception {
        ISocialNetwork sn = new SocialNetwork();
        Tools.resetCounters();
        Tools.populate(sn, 3, 2, 1, 3);
        Tools.populate(sn, 4, 1, 2, 6);

        // 3+4 members, 2+1 books and 1+2 films; the second call's names continue at member4, book3
        // and film2.
        assertEquals(7, sn.nbMembers());
        assertEquals(3, sn.nbBooks());
        assertEquals(3, sn.nbFilms());
        // Review i gives mark i % 6 to item i of the call, books first: book2 gets 1, and in the
        // second call film3 gets 2 then 5.
        assertTrue(sn.consultItems("book2").getFirst().endsWith("average mark 1.0"));
        assertTrue(sn.consultItems("film3").getFirst().endsWith("average mark 3.5"));
    }
}
