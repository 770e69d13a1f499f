package app.todo.adapter;

import b.k.a.h;
import b.k.a.n;
import b.k.a.y;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragments and titles are kept in two parallel lists, and addFragment appends to both, so index i
 * in one matches index i in the other.
 */
public class TitledFragmentAdapter extends y {
    private final List<h> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TitledFragmentAdapter(n fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

    @Override
    public CharSequence a(int i) {
        // Throws for an index that addFragment never filled.
        return this.titles.get(i);
    }

    public void addFragment(h fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public h c(int i) {
        return this.fragments.get(i);
    }
}
