/*
 * Collects configuration values through chainable setters and exposes them through plain getters.
 * Each setter stores one field and returns this. Unset fields keep Java defaults: null for the
 * strings and the array, and zero for the ints.
 */
package app.options;

public class ConfigBuilder {
    private String text;
    /**
     * The array is stored by reference, so later changes by the caller show through getFlags.
     */
    private boolean[] flags;
    private String label;
    private String key;
    private int offset;
    private String tag;
    private String extra;
    private int count;
    private String hint;
    private int limit;
    private int depth;
    private int columns;

    public ConfigBuilder setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    public ConfigBuilder setText( String text ) {
        this.text = text;
        return this;
    }

    public ConfigBuilder setFlags(boolean[] flags) {
        this.flags = flags;
        return this;
    }

    public String getText() {
        return text;
    }

    /**
     * Limit, like the other ints, accepts any value, negatives included.
     */
    public ConfigBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }


    public ConfigBuilder setLabel( String label ) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public ConfigBuilder setOffset( int offset ) {
        this.offset = offset;
        return this;
    }

    /**
     * Any string is accepted here, so a key shorter than eight characters fails only later, in
     * getShortKey.
     */
    public ConfigBuilder setKey( String key ) {
        this.key = key;
        return this;
    }

    /**
     * Returns the first eight characters of key, so abcdef0123 gives abcdef01. key must be set and
     * at least eight characters long: a null key throws NullPointerException, and a shorter one
     * throws StringIndexOutOfBoundsException.
     */
    public String getShortKey() {
        return key.substring( 0, 8 );
    }

    public ConfigBuilder setDepth(int depth) {
        this.depth = depth;
        return this;
    }

    public ConfigBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public String getKey() {
        return key;
    }

    public ConfigBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public ConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public boolean[] getFlags() {
        return flags;
    }

    public ConfigBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public String getExtra() {
        return extra;
    }

    public String getTag() {
        return tag;
    }

    public int getColumns() {
        return columns;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getDepth() {
        return depth; }

    public int getCount() {
        return count;
    }

    public String getHint() {
        return hint;
    }

}
