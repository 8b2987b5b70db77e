/*
 * Holds a reviewable item's trimmed title and kind with its reviews, leaving toString to
 * subclasses. addOrUpdateReview replaces a reviewer's earlier review rather than adding another,
 * and getAverageMark averages the stored marks.
 */
package opinion;

import java.util.LinkedList;

public abstract class Item {

    protected String title;
    protected String kind;
    private LinkedList<Review> reviews = new LinkedList<>(); 

    /**
     * Title and kind must not be null, as both are trimmed here.
     */
    public Item(String title, String kind) {
        this.title = title.trim();
        this.kind = kind.trim();
        this.reviews = new LinkedList<>();
    }

    public String getTitle() {
        return title;
    }

    public String getKind() {
        return kind;
    }

    public LinkedList<Review> getReviews() {
        return reviews;
    }

    public void addReview(Review review) {
        reviews.add(review);
    }

    public abstract String toString();

    /**
     * Ignores case and surrounding spaces, so " dune " matches "DUNE"; null on either side gives
     * false.
     */
    public boolean compareTitle(String title2) {
        if ((title == null) || (title2 == null)) {
            return false;
        }
        String formattedTitle = title.trim().toUpperCase();
        String formattedTitle2 = title2.trim().toUpperCase();

        return formattedTitle.equals(formattedTitle2);
    }

    /**
     * Logins match ignoring case: "Bob" then "bob" overwrite one review.
     */
    public void addOrUpdateReview(String login, float mark, String comment) {
        for (Review r : reviews) {
            if (r.getReviewerLogin().equalsIgnoreCase(login)) {
                r.setMark(mark);
                r.setComment(comment);
                return;
            }
        }
        reviews.add(new Review(login, mark, comment));
    }

    /**
     * No reviews gives 0; marks 4.0 and 2.5 give 6.5 / 2 = 3.25.
     */
    public float getAverageMark() {
        if (reviews.isEmpty()) {
            return 0.0f;
        }

        float total = 0.0f;
        for (Review r : reviews) {
            total += r.getMark();
        }
        return total / reviews.size();
    }
}
