/*
 * Holds a book's author and page count on top of the title and kind kept by Item, and renders them
 * with the inherited average mark.
 */
package opinion;

/**
 * A book, found by consultItems on its title only.
 */
public class Book extends Item {

    private String author;
    /**
     * Page count, printed as given; the constructor does not check its sign.
     */
    private int nbPages;

    public Book(String title, String kind, String author, int nbPages) {
        super(title, kind);
        this.author = author;
        this.nbPages = nbPages;
    }

    /**
     * The text that consultItems returns for this book.
     */
    @Override
    public String toString() {
        return "Book: " + title + " (" + kind + "), by " + author + ", " + nbPages
                + " pages, average mark " + getAverageMark();
    }
}
