/*
 * Copies all fourteen fields of an existing ListItem and adds a badge string.
 */
package app.model;

public class BadgedListItem extends ListItem {
    private String badge;

    public BadgedListItem(ListItem item, String badge) {
        super(item);
        this.badge = badge;
    }

    public String getBadge() {
        return badge;
    }
}
