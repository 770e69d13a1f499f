// Stand-in for AndroidX RecyclerView: a small working list on a framework ScrollView. It holds one
// ViewHolder per item (made by the adapter, kept and reused by slot), binds every item and shows
// them all in a vertical LinearLayout (rows of spanCount for GridLayoutManager), in reverse order
// for a reversed LinearLayoutManager; notifyDataSetChanged rebinds. Item decorations
// (addItemDecoration) become item margins. No recycling pool,
// animations, view types, partial notifications or horizontal layouts; nothing shows until both an
// adapter and a layout manager are set, as in the library. Setting either builds again on the next
// main-loop turn, as the library lays out on its next layout pass, so rows added right after show.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private Adapter<?> adapter;
    private LinearLayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter throws NullPointerException here, unlike the library, which takes null to
        // empty the list.
        adapter.host = this;
        holders.clear();
        rebuild();
        post(this::rebuild);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        holders.clear();
        rebuild();
        post(this::rebuild);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        // The list is rebuilt at once, where the library only invalidates and applies the new
        // offsets on its next layout pass.
        rebuild();
    }

    void rebuild() {
        content.removeAllViews();
        if (adapter == null || layout == null) return;
        content.setGravity(layout.reverse != layout.stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
        int span = layout.spanCount();
        int count = adapter.getItemCount();
        LinearLayout row = null;
        for (int slot = 0; slot < count; slot++) {
            int position = layout.reverse ? count - 1 - slot : slot;
            ViewGroup parent = content;
            if (span > 1) {
                if (slot % span == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setWeightSum(span);
                    content.addView(row, new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = row;
            }
            ViewHolder holder = slot < holders.size() ? holders.get(slot) : null;
            if (holder == null) {
                holder = adapter.onCreateViewHolder(parent, 0);
                // Every adapter inflates its item with this parent, a LinearLayout.
                holder.params = (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
                holders.add(holder);
            }
            holder.position = position;
            adapter.bind(holder, position);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(holder.params);
            if (span > 1) {
                lp.width = 0;
                lp.weight = 1;
            }
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                Rect r = new Rect();
                decoration.getItemOffsets(r, holder.itemView, this, state);
                offsets.left += r.left;
                offsets.top += r.top;
                offsets.right += r.right;
                offsets.bottom += r.bottom;
            }
            lp.setMargins(lp.leftMargin + offsets.left, lp.topMargin + offsets.top,
                    lp.rightMargin + offsets.right, lp.bottomMargin + offsets.bottom);
            if (holder.itemView.getParent() != null) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            parent.addView(holder.itemView, lp);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Every item is rebuilt and bound again at once, where the library only marks the data
         * changed and rebinds on its next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (host != null) host.rebuild();
        }

        @SuppressWarnings("unchecked")
        private void bind(ViewHolder holder, int position) {
            onBindViewHolder((VH) holder, position);
        }
    }

    public abstract static class ViewHolder {
        /**
         * This field is private here, unlike the library, where itemView is a public final field
         * that adapters read directly.
         */
        private final View itemView;
        private int position = -1;
        private LinearLayout.LayoutParams params;

        /**
         * A null itemView is kept here, while the library's constructor throws
         * IllegalArgumentException for it.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to, or -1. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class ItemDecoration {
        /** None by default. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Carries nothing here. */
    public static class State {
        State() {
        }
    }
}
