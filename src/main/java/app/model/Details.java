/*
 * Mutable holder for several text fields, a URL, a code and one integer, each read back exactly as
 * last set.
 */
package app.model;

public class Details {

    private String title;
    private String subtitle;
    private String description;
    private String label;
    private String code;
    private String url;
    /**
     * number stays 0 until setNumber runs, and every string field starts as null.
     */
    private int number;

    public String getTitle() {
        return title;
    }

    /**
     * Setters store what they get, null included, with no checks or trimming.
     */
    public void setNumber( int number ) { this.number = number; }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number; }

    public void setSubtitle( String subtitle ) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label; }

    public void setCode( String code ) { this.code = code; }

    public String getCode() {
        return code;
    }

    public void setUrl( String url ) {
        this.url = url;
    }

    /**
     * The string comes back unparsed; nothing here checks that it forms a valid URL.
     */
    public String getUrl() {
        return url; }

}
