/*
 * Keeps members, books and films in in-memory lists, each with a counter raised only after a
 * successful add. The item methods run the same sequence: validateUser checks the credentials'
 * format, the remaining arguments are checked (BadEntryException), authenticateUser matches the
 * credentials against stored members (NotMemberException), then the item is found by title
 * ignoring case and spaces. Reviews go through Item.addOrUpdateReview and return the item's new
 * average mark. addMember needs no authentication, only a well-formed, unused login.
 */
package opinion;

import exceptions.BadEntryException;
import exceptions.ItemBookAlreadyExistsException;
import exceptions.ItemFilmAlreadyExistsException;
import exceptions.MemberAlreadyExistsException;
import exceptions.NotItemException;
import exceptions.NotMemberException;

import java.util.LinkedList;

public class SocialNetwork implements ISocialNetwork {

    /**
     * Kept in insertion order, which toString uses for numbering.
     */
    private LinkedList<Member> listMember = new LinkedList<>();
    /**
     * Holds the member most recently added by addMember.
     */
    private Member member;
    /**
     * Raised only next to listMember.add, so it tracks the list's size.
     */
    private int nbmembers;
    private int nbbooks;
    private LinkedList<Book> listBook = new LinkedList<>();
    /**
     * Holds the book most recently added by addItemBook.
     */
    private Book book;
    private LinkedList<Film> listFilm = new LinkedList<>();
    private int nbfilms;

    public SocialNetwork() {
        this.nbmembers = 0;
        this.nbbooks = 0;
        this.nbfilms = 0;
    }

    public int nbMembers() {
        return nbmembers;
    }

    public int nbBooks() {
        return nbbooks;
    }

    /**
     * Compares trimmed logins ignoring case, so "Alice " is taken once "alice" exists; login must
     * not be null.
     */
    public boolean memberRegister(String login) {
        for (Member m : listMember) {
            if (m.getLogin().trim().equalsIgnoreCase(login.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks format only and looks up no member: login needs at least 2 characters and password at
     * least 4, counted untrimmed, so "ab" with "    " passes; returns true or throws.
     */
    public boolean validateUser(String login, String password) throws BadEntryException {
        if ((login == null) || (login.length() <= 1)) {
            throw new BadEntryException("Error: Login is null or empty");
        }

        if ((password == null) || (password.length() < 4)) {
            throw new BadEntryException("Error: Password is null or empty");
        }

        return true;
    }

    /**
     * Login matches ignoring case and password must match exactly, both after trimming; callers
     * run validateUser first so neither is null.
     */
    private boolean authenticateUser(String login, String password) {
        for (Member m : listMember) {
            if (m.getLogin().trim().equalsIgnoreCase(login.trim()) &&
                m.getPassword().trim().equals(password.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws for a null title or one under 2 characters after trimming, otherwise tells whether
     * some book matches through compareTitle.
     */
    public boolean validateBook(String title) throws BadEntryException {
        if (title == null || title.trim().length() <= 1) {
            throw new BadEntryException("Error: Title is null or too short");
        }

        for (Book b : listBook) {
            if (b.compareTitle(title)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Profile is checked before the credentials, then duplicates; trimmed values are stored so
     * later lookups compare like with like.
     */
    public void addMember(String login, String password, String profile) throws BadEntryException, MemberAlreadyExistsException {
        if (profile == null) {
            throw new BadEntryException("Error: Profile is null or empty");
        }
        validateUser(login, password);

        if (memberRegister(login)) {
            throw new MemberAlreadyExistsException();
        }

        member = new Member(login.trim(), password.trim(), profile.trim());
        listMember.add(member);
        nbmembers++;
    }

    /**
     * Format errors are reported before authentication, so malformed input gives BadEntryException
     * even for an unknown member.
     */
    public void addItemFilm(String login, String password, String title,
            String kind, String director, String scriptwriter, int duration)
            throws BadEntryException, NotMemberException, ItemFilmAlreadyExistsException {

        validateUser(login, password);

        if (title == null || title.trim().isEmpty()) {
            throw new BadEntryException("Error: Title is null or empty");
        }

        if (kind == null || kind.trim().isEmpty()) {
            throw new BadEntryException("Error: Kind is null or empty");
        }

        if (director == null || director.trim().isEmpty()) {
            throw new BadEntryException("Error: Director is null or empty");
        }

        if (scriptwriter == null || scriptwriter.trim().isEmpty()) {
            throw new BadEntryException("Error: Scriptwriter is null or empty");
        }

        if (duration <= 0) {
            throw new BadEntryException("Error: Duration must be > 0");
        }

        if (!authenticateUser(login, password)) {
            throw new NotMemberException("Error: Invalid login or password");
        }

        // Duplicates use compareTitle, so " Dune" is rejected once "dune" exists.
        for (Film f : listFilm) {
            if (f.compareTitle(title)) {
                throw new ItemFilmAlreadyExistsException();
            }
        }

        Film film = new Film(title.trim(), kind.trim(), director.trim(), scriptwriter.trim(), duration);
        listFilm.add(film);
        nbfilms++;
    }

    public int nbFilms() {
        return nbfilms;
    }

    /**
     * Only a null comment is rejected; the mark range 0.0 to 5.0 is inclusive.
     */
    @Override
    public float reviewItemFilm( String login, String password, String titleFilm, float mark, String comment ) throws BadEntryException, NotMemberException, NotItemException {

        validateUser(login, password);

        if (comment == null) {
            throw new BadEntryException("Error: Comment is null");
        }

        if (mark < 0.0f || mark > 5.0f) {
            throw new BadEntryException("Error: Mark must be between 0.0 and 5.0");
        }

        if (!authenticateUser(login, password)) {
            throw new NotMemberException("Error: Invalid login or password");
        }

        for (Film f : listFilm) {
            if (f.compareTitle(titleFilm)) {
                // The trimmed login keys the review, so " bob" and "bob" update the same one.
                f.addOrUpdateReview(login.trim(), mark, comment);
                return f.getAverageMark();
            }
        }

        // Reached when no film title matches.
        throw new NotItemException("Error: Film not found");
    }

    public void addItemBook(String login, String password, String title, String kind, String author, int nbPages)
            throws BadEntryException, NotMemberException, ItemBookAlreadyExistsException {

        validateUser(login, password);

        if (title == null || title.trim().isEmpty()) {
            throw new BadEntryException("Error: Title is null or empty");
        }
        if (kind == null || kind.trim().isEmpty()) {
            throw new BadEntryException("Error: Kind is null or empty");
        }

        if (author == null || author.trim().isEmpty()) {
            throw new BadEntryException("Error: Author is null or empty");
        }

        if (nbPages <= 0) {
            throw new BadEntryException("Error: Page number is null or less");
        }

        if (!authenticateUser(login, password)) {
            throw new NotMemberException("Error: Invalid login or password");
        }

        for (Book b : listBook) {
            if (b.compareTitle(title)) {
                throw new ItemBookAlreadyExistsException();
            }
        }

        book = new Book(title.trim(), kind.trim(), author.trim(), nbPages);
        listBook.add(book);
        nbbooks++;
    }


    /**
     * Unlike reviewItemFilm, the book is looked up before authentication, so an unknown title
     * gives NotItemException even with wrong credentials.
     */
    @Override
    public float reviewItemBook( String login, String password, String titleBook, float mark, String comment ) throws BadEntryException, NotMemberException, NotItemException {

        validateUser(login, password);

        if (comment == null) {
            throw new BadEntryException("Error: Comment is null");
        }

        if (mark < 0.0f || mark > 5.0f) {
            throw new BadEntryException("Error: Mark must be between 0.0 and 5.0");
        }

        // validateBook also rejects a title under 2 characters with BadEntryException.
        boolean bookExists = validateBook(titleBook);
        if (!bookExists) {
            throw new NotItemException("Error: Book not found");
        }

        if (!authenticateUser(login, password)) {
            throw new NotMemberException("Error: Invalid login or password");
        }

        // Repeats the lookup to obtain the Book instance that receives the review.
        Book targetBook = null;
        for (Book b : listBook) {
            if (b.compareTitle(titleBook)) {
                targetBook = b;
                break;
            }
        }

        if (targetBook == null) {
            throw new NotItemException("Error: Book not found");
        }

        targetBook.addOrUpdateReview(login.trim(), mark, comment);

        // With an earlier 4.0 by another member and this 2.0, the result is 3.0.
        return targetBook.getAverageMark();
    }


    @Override
    public LinkedList<String> consultItems(String titleEntry) throws BadEntryException {
        // Handle null input as well as checking for a very short string
        if (titleEntry == null || titleEntry.trim().length() <= 1) {
            throw new BadEntryException("Error: Title is null or too short");
        }

        // Lower case for a case-insensitive comparison
        String formattedTitle = titleEntry.trim().toLowerCase();

        // List of returned result (String)
        LinkedList<String> result = new LinkedList<>();

        // Books researched
        for (Book b : listBook) {
            if (b.getTitle().toLowerCase().contains(formattedTitle)) {
                result.add(b.toString());
            }
        }

        // Films researched
        for (Film f : listFilm) {
            // Films also match on director or scenarist, so "nolan" finds a film directed by
            // Nolan.
            if (f.getTitle().toLowerCase().contains(formattedTitle) ||
                f.getDirector().toLowerCase().contains(formattedTitle) ||
                f.getScenarist().toLowerCase().contains(formattedTitle)) {
                result.add(f.toString());
            }
        }

        return result;
    }


    /**
     * Lists members numbered from 1; trim drops the leading and trailing newlines.
     */
    @Override
    public String toString() {
        if(listMember.isEmpty()) {
            return "There are currently no registered members :(";
        }
        String ret = "\nRegistered members:\n";
        int counter = 1;
        for (Member m : listMember) {
            ret += counter + ". " + m.toString() + "\n";
            counter++;
        }
        return ret.trim();
    }

    public static void main(String[] args) {
    }
}
