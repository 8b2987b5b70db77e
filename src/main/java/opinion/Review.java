/*
 * Holds who wrote a review, its mark and its comment; mark and comment can be replaced later,
 * while the reviewer login stays fixed.
 */
package opinion;

/**
 * One member's mark from 0 to 5 and comment on an item.
 */
public class Review {

    private String reviewerLogin;
    private float mark;
    private String comment;

    public Review(String reviewerLogin, float mark, String comment) {
        this.reviewerLogin = reviewerLogin;
        this.mark = mark;
        this.comment = comment;
    }

    public String getReviewerLogin() {
        return reviewerLogin;
    }

    public float getMark() {
        return mark;
    }

    /**
     * Stores any float; the 0 to 5 range is not checked here.
     */
    public void setMark(float mark) {
        this.mark = mark;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
