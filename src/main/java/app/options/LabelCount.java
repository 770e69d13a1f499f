/*
 * Pairs a count with a label; both are fixed at construction, as there are no setters.
 */
package app.options;

public class LabelCount {
    private int count;
    private String label;

    public LabelCount(int count, String label) {
        this.count = count;
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }
}
