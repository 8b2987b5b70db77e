/*
 * Keeps a member's login, password and profile text, with getters for login and password and a
 * display string built from login and profile alone.
 */
package opinion;

/**
 * A registered member of the network; the password is never shown by toString.
 */
public class Member {

    private String login;
    private String password;
    private String profile;

    /**
     * Stores the arguments as given; no checks are made here.
     */
    public Member(String login, String password, String profile) {
        this.login = login;
        this.password = password;
        this.profile = profile;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Login and profile only, e.g. "bob (film fan)".
     */
    @Override
    public String toString() {
        return login + " (" + profile + ")";
    }
}
