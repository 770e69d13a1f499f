/*
 * Pairs a title with a list of items.
 */
package app.model;

import java.util.ArrayList;

public class Section {
    private String title;
    private ArrayList<ListItem> items;

    public Section() {
    }

    public Section(String title, ArrayList<ListItem> items) {
        this.title = title;
        this.items = items;
    }

    /**
     * Returns the constructor's list itself, not a copy, and null after the no-argument
     * constructor.
     */
    public ArrayList<ListItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
