/*
 * Mutable record for one list row: text, two timestamps, a location, image references, and integer
 * view type and status. An item can start empty and be filled by setters, be built all at once
 * through the fourteen-argument constructor, or be copied field by field from another item, which
 * BadgedListItem relies on. toString prints only a subset of the fields.
 */
package app.model;

public class ListItem {
    private String title;
    private String subtitle;
    /**
     * Package-visible, unlike most fields, so other classes in app.model can reach it without the
     * getter.
     */
    String image;
    private String timestamp;
    private String timestampAlt;
    /**
     * Latitude and longitude default to 0.0 when unset, so an unset location looks the same as the
     * point 0,0.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String thumbnail;
    /**
     * viewType and status are plain ints, and this class puts no range on them.
     */
    private int viewType;
    private int status;
    private String note;
    private String tag;
    String largeImage;

    /**
     * Leaves strings null and numbers zero until setters fill them.
     */
    public ListItem() {
    }

    /**
     * Passes every field to the full constructor in the same order. Strings are immutable, so
     * sharing their references still gives a copy whose later setters do not affect the other
     * item. item must be non-null, or reading its fields throws NullPointerException.
     */
    public ListItem( ListItem item ) {
        this (
            item.title,
            item.subtitle,
            item.image,
            item.timestamp,
            item.timestampAlt,
            item.latitude,
            item.longitude,
            item.address,
            item.thumbnail,
            item.viewType,
            item.status,
            item.note,
            item.tag,
            item.largeImage
        );
    }

    /**
     * Each argument is stored as given: viewTypeExt becomes viewType, and no value is checked or
     * defaulted.
     */
    public ListItem(String title,
                    String subtitle,
                    String image,
                    String timestamp,
                    String timestampAlt,
                    double latitude,
                    double longitude,
                    String address,
                    String thumbnail,
                    int viewTypeExt,
                    int status,
                    String note,
                    String tag,
                    String largeImage) {
        this.title       = title;
        this.subtitle    = subtitle;
        this.image       = image;
        this.timestamp   = timestamp;
        this.timestampAlt = timestampAlt;
        this.latitude    = latitude;
        this.longitude   = longitude;
        this.address     = address;
        this.thumbnail   = thumbnail;
        this.viewType    = viewTypeExt;
        this.status      = status;
        this.note        = note;
        this.tag         = tag;
        this.largeImage  = largeImage;
    }

    public String getAddress() {
        return address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setViewType(int viewTypeExt) {
        this.viewType = viewTypeExt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getViewType() {
        return viewType;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setLargeImage( String imageExt) {
        this.largeImage = imageExt;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setTimestampAlt( String t ) {
        timestampAlt = t;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setNote( String text ) {
        note = text;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTag( String text ) {
        tag = text;
    }

    public String getTimestampAlt() {
        return timestampAlt;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getTag() {
        return tag;   }

    @Override
    public String toString() {
        // Includes title, subtitle, image, both timestamps, the coordinates, address and
        // largeImage, labelling timestampAlt as timestampii and largeImage as imageii; thumbnail,
        // viewType, status, note and tag are left out. A null string prints as null inside the
        // quotes, for example title='null'.
        return "ListItem{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", image='" + image + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", timestampii='" + timestampAlt + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", imageii='" + largeImage + '\'' +
                '}';
    }
}
