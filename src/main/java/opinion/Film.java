/*
 * Holds a film's director, scriptwriter and running time on top of Item's title and kind. It
 * exposes the two names through getters and renders all fields with the inherited average mark.
 */
package opinion;

/**
 * A film, found by consultItems on its title, director or scriptwriter.
 */
public class Film extends Item {

    private String director;
    private String scriptwriter;
    private int duration;

    public Film(String title, String kind, String director, String scriptwriter, int duration) {
        super(title, kind);
        this.director = director;
        this.scriptwriter = scriptwriter;
        this.duration = duration;
    }

    public String getDirector() {
        return director;
    }

    /**
     * Returns the scriptwriter field; the getter's name differs from the field's but the value is
     * the same.
     */
    public String getScenarist() {
        return scriptwriter;
    }

    /**
     * The text that consultItems returns for this film; duration in minutes.
     */
    @Override
    public String toString() {
        return "Film: " + title + " (" + kind + "), directed by " + director + ", written by "
                + scriptwriter + ", " + duration + " min, average mark " + getAverageMark();
    }
}
