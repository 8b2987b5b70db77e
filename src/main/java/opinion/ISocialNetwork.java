/*
 * Declares the operations of a network of members, films and books: a counter for each,
 * registering members, adding and reviewing items under a member's login and password, and
 * searching items by text. Each of these methods reports bad arguments, unknown members, missing
 * items or duplicates through its own checked exceptions.
 */
package opinion;

import exceptions.BadEntryException;
import exceptions.ItemBookAlreadyExistsException;
import exceptions.ItemFilmAlreadyExistsException;
import exceptions.MemberAlreadyExistsException;
import exceptions.NotItemException;
import exceptions.NotMemberException;

import java.util.LinkedList;

public interface ISocialNetwork {
    
    public int nbMembers();

    public int nbFilms();

    public int nbBooks();

    public void addMember( String login, String password, String profile) throws BadEntryException, MemberAlreadyExistsException;

    public void addItemFilm( String login, String password, String title, String kind, String director, String scriptwriter, int duration ) throws BadEntryException, NotMemberException, ItemFilmAlreadyExistsException;

    public void addItemBook(String login, String password, String title, String kind, String author, int nbPages) throws BadEntryException, NotMemberException, ItemBookAlreadyExistsException;

    /**
     * In SocialNetwork the result is the film's average mark, counting the review just stored.
     */
    public float reviewItemFilm( String login, String password, String titleFilm, float mark, String comment ) throws BadEntryException, NotMemberException, NotItemException;

    public float reviewItemBook( String login, String password, String titleBook, float mark, String comment ) throws BadEntryException, NotMemberException, NotItemException;

    /**
     * Each string is the description of one matching item.
     */
    public LinkedList<String> consultItems(String titleEntry) throws BadEntryException;

    public String toString();
    



}
