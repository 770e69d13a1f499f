/*
 * Mutable holder for an option's name, priority and position, each set and read independently.
 */
package app.options;

public class Option {
    /**
     * Both ints default to zero and take any value unchecked.
     */
    private int priority;
    private String name;
    private int position;

    public int getPriority() {
        return priority;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setPriority( int p ) {
        this.priority = p;
    }

    public String getName() {
        return name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
