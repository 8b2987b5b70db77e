/*
 * Exercises SocialNetwork directly: member registration rules, the text consultItems returns for
 * books and films, and the member listing from toString. Each test builds its own network, so no
 * state is shared between tests.
 */
package opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import exceptions.BadEntryException;
import exceptions.MemberAlreadyExistsException;

import java.util.LinkedList;

import org.junit.Test;

public class SocialNetworkTest {

    @Test
    public void addMemberRefusesDuplicatesAndBadEntries() throws Exception {
        SocialNetwork sn = new SocialNetwork();
        sn.addMember("Bob", "secret", "reader");

        // Expects logins to be compared ignoring case and surrounding spaces, so " bob " collides
        // with "Bob".
        assertThrows(MemberAlreadyExistsException.class, () -> sn.addMember(" bob ", "other1", "fan"));
        assertThrows(BadEntryException.class, () -> sn.addMember("alice", "secret", null));
        // Expects a one-character login and a three-character password to be refused, while the
        // six-character "secret" is accepted.
        assertThrows(BadEntryException.class, () -> sn.addMember("a", "secret", "fan"));
        assertThrows(BadEntryException.class, () -> sn.addMember("alice", "abc", "fan"));
        // Only the first addMember succeeded, so every refused call must leave the count
        // unchanged.
        assertEquals(1, sn.nbMembers());
    }

    @Test
    public void consultItemsShowsFieldsAndAverageMark() throws Exception {
        SocialNetwork sn = new SocialNetwork();
        sn.addMember("bob", "secret", "reader");
        sn.addItemBook("bob", "secret", "Dune", "Novel", "Herbert", 412);
        sn.addItemFilm("bob", "secret", "Alien", "Horror", "Scott", "O'Bannon", 117);
        // Titles are matched ignoring case: the reviews name "dune" and "alien" for items added as
        // "Dune" and "Alien".
        sn.reviewItemBook("bob", "secret", "dune", 4.0f, "good");
        sn.reviewItemFilm("bob", "secret", "alien", 3.5f, "scary");

        LinkedList<String> books = sn.consultItems("DUNE");
        assertEquals(1, books.size());
        // A single review of 4.0 makes the average 4.0; if a field is missing, the assertion
        // message shows the whole string.
        for (String field : new String[] {"Dune", "Novel", "Herbert", "412", "4.0"}) {
            assertTrue(books.getFirst(), books.getFirst().contains(field));
        }

        // Searching for the scriptwriter, in another case, must find the film.
        LinkedList<String> films = sn.consultItems("o'bannon");
        assertEquals(1, films.size());
        for (String field : new String[] {"Alien", "Horror", "Scott", "O'Bannon", "117", "3.5"}) {
            assertTrue(films.getFirst(), films.getFirst().contains(field));
        }
    }

    @Test
    public void toStringNumbersMembersWithoutPasswords() throws Exception {
        SocialNetwork sn = new SocialNetwork();
        assertEquals("There are currently no registered members :(", sn.toString());

        sn.addMember("bob", "secret", "reader");
        sn.addMember("carol", "hidden", "film fan");
        String text = sn.toString();
        assertTrue(text, text.contains("1. bob") && text.contains("reader"));
        assertTrue(text, text.contains("2. carol") && text.contains("film fan"));
        assertFalse(text, text.contains("secret") || text.contains("hidden"));
    }
}
