/*
 * Binds a list of note items into themed cards in a RecyclerView. The constructor keeps the
 * caller's list as given, while setItems swaps in a private copy and refreshes. Card look for
 * themes 2 and 4 is set once per holder in onCreateViewHolder from the theme preference; text,
 * thumbnails, background resource and lock display are set on every bind. Each holder forwards
 * taps to a NoteCardListener, which must be set with setListener before the first tap because
 * clicks call it without a null check.
 */
package app.todo.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppPreferences;
import app.model.ListItem;

import java.util.ArrayList;
import java.util.List;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class NoteCardAdapter extends RecyclerView.Adapter<NoteCardAdapter.NoteCardHolder> {
    private Context context;
    private LayoutInflater inflater;
    private NoteCardListener listener;
    /**
     * Read by position during binding and clicks; public so callers can read the current list,
     * which setItems replaces rather than mutates.
     */
    public List<ListItem> items;

    static {
        // Runs once when the class loads and makes AppCompat, for the whole process, inflate
        // vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public NoteCardAdapter(List<ListItem> list, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(NoteCardHolder noteCardHolder, int i) {
        ListItem listItem = this.items.get(i);
        noteCardHolder.titleView.setText(listItem.getTitle());
        noteCardHolder.subtitleView.setText(listItem.getSubtitle());
        noteCardHolder.dateTimeView.setText(listItem.getTimestamp());
        noteCardHolder.dateTimeSecondaryView.setText(listItem.getTimestampAlt());
        // Both image paths must be non-null. An empty string means no image; anything else is read
        // as a file path, decoded and cropped to a 64 by 64 thumbnail.
        String image = listItem.getImage();
        String face = listItem.getLargeImage();
        // Visibility is set in both branches because holders are recycled; otherwise a row without
        // an image would keep the previous row's icon visible.
        if (!image.isEmpty()) {
            noteCardHolder.iconView.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(image), 64, 64));
            noteCardHolder.iconView.setVisibility(View.VISIBLE);
        } else {
            noteCardHolder.iconView.setVisibility(View.GONE);
        }
        if (!face.isEmpty()) {
            noteCardHolder.secondaryIconView.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(face), 64, 64));
            noteCardHolder.secondaryIconView.setVisibility(View.VISIBLE);
        } else {
            noteCardHolder.secondaryIconView.setVisibility(View.GONE);
        }
        // Text colours change only for themes 1 to 4; any other theme keeps the colours from the
        // layout. Each branch reads the preference again, so all four checks run on every bind.
        if (AppPreferences.getInstance(this.context).getTheme() == 3) {
            Context ctx = this.context;
            noteCardHolder.titleView.setTextColor(ctx.getResources().getColor(R.color.colorPrimary));
            noteCardHolder.subtitleView.setTextColor(this.context.getResources().getColor(R.color.white));
            noteCardHolder.titleView.setTextSize(15.0f);
            noteCardHolder.dateTimeView.setTextColor(this.context.getResources().getColor(R.color.whitedate));
            noteCardHolder.dateTimeView.setTextColor(this.context.getResources().getColor(R.color.gray_bg));
        }
        if (AppPreferences.getInstance(this.context).getTheme() == 4) {
            Context ctx = this.context;
            noteCardHolder.titleView.setTextColor(ctx.getResources().getColor(R.color.black));
            noteCardHolder.subtitleView.setTextColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
            noteCardHolder.dateTimeView.setTextColor(this.context.getResources().getColor(R.color.textGreyHeader));
        }


        if (AppPreferences.getInstance(this.context).getTheme() == 1) {
            Context ctx = this.context;
            noteCardHolder.titleView.setTextColor(ctx.getResources().getColor(R.color.black));
            noteCardHolder.subtitleView.setTextColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
            noteCardHolder.dateTimeView.setTextColor(this.context.getResources().getColor(R.color.textGreyHeader));
        }
        if (AppPreferences.getInstance(this.context).getTheme() == 2) {
            Context ctx = this.context;
            noteCardHolder.titleView.setTextColor(ctx.getResources().getColor(R.color.black));
            noteCardHolder.subtitleView.setTextColor(this.context.getResources().getColor(R.color.colorPrimaryDark));
            noteCardHolder.dateTimeView.setTextColor(this.context.getResources().getColor(R.color.textGreyHeader));
        }




        // A non-zero view type is used as a drawable resource id for the row background; zero
        // means none was chosen.
        if (listItem.getViewType() != 0) {
            noteCardHolder.rootLayout.setBackgroundResource(listItem.getViewType());
        } else {
            // opaque green fallback background
            noteCardHolder.rootLayout.setBackgroundColor(-16711936);
        }
        // Status 1 shows the lock toggle checked and masks the subtitle set above with three
        // asterisks; the early return skips hiding the toggle. Any other status hides it, which
        // also clears a toggle left visible on a recycled holder.
        if (listItem.getStatus() == 1) {
            noteCardHolder.lockToggle.setVisibility(View.VISIBLE);
            noteCardHolder.lockToggle.setChecked(true);
            noteCardHolder.subtitleView.setText("***");
            return;
        }
        noteCardHolder.lockToggle.setVisibility(View.GONE);
    }

    public void setListener(NoteCardListener noteCardListener) {
        this.listener = noteCardListener;
    }

    /**
     * Copies the given list into a fresh ArrayList, so later changes to the caller's list do not
     * reach the adapter until setItems is called again; then redraws all rows.
     */
    public void setItems(List<ListItem> list) {
        this.items = new ArrayList<>();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A card tap calls onItemCheckChanged with true when that item's status is 1, and an icon tap
     * calls onItemClick. Both receive the holder's adapter position.
     */
    public interface NoteCardListener {
        void onItemCheckChanged(int position, boolean checked);

        void onItemClick(int i);
    }

    @Override
    public NoteCardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Styling here runs only when a holder is created, so a theme change reaches only holders
        // inflated afterwards. Recycled holders keep the look they were created with.
        View inflate = this.inflater.inflate(R.layout.fragment_office, viewGroup, false);
        CardView cardView = (CardView) inflate.findViewById(R.id.card_view);
        RelativeLayout relativeLayout = (RelativeLayout) cardView.findViewById(R.id.cont_item_root);
        cardView.setPreventCornerOverlap(false);
        // Theme 2 flattens the card (elevation exists only from Lollipop on) and uses
        // tipsTextColor both as the card background and as the view background.
        if (AppPreferences.getInstance(this.context).getTheme() == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(0.0f);
            }
            Context ctx = this.context;
            cardView.setCardBackgroundColor(ctx.getResources().getColor(R.color.tipsTextColor));
            Drawable background = this.context.getResources().getDrawable(R.color.tipsTextColor);

            cardView.setBackground(background);

        }
        if (AppPreferences.getInstance(this.context).getTheme() == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2.0f);
            }
            Context ctx = this.context;
            cardView.setCardBackgroundColor(ctx.getResources().getColor(R.color.theme5background));
        }



        // Theme 4 also puts a white border drawable on the inner root layout, on top of the card
        // colour set above.
        if (AppPreferences.getInstance(this.context).getTheme() == 4) {
            Drawable background = this.context.getResources().getDrawable(R.drawable.drawable_white_border);
            relativeLayout.setBackground(background);
        }

        return new NoteCardHolder(inflate);
    }

    /**
     * Looks up the row's views once per holder and listens for clicks on the card and the main
     * icon only.
     */
    class NoteCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View cardView;
        private TextView dateTimeSecondaryView;
        private TextView dateTimeView;
        private ImageView iconView;
        private TextView locationView;
        private ToggleButton lockToggle;
        private RelativeLayout rootLayout;
        private ImageView secondaryIconView;
        private TextView subtitleView;
        private TextView titleView;

        public NoteCardHolder(View view) {
            super(view);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.cont_item_root);
            this.titleView = (TextView) view.findViewById(R.id.lbl_item_text);
            this.subtitleView = (TextView) view.findViewById(R.id.lbl_item_sub_title);
            this.iconView = (ImageView) view.findViewById(R.id.im_item_icon);
            this.secondaryIconView = (ImageView) view.findViewById(R.id.im_item_icon_secondary);
            this.cardView = view.findViewById(R.id.card_view);
            this.cardView.setOnClickListener(this);
            this.iconView.setOnClickListener(this);
            this.dateTimeView = (TextView) view.findViewById(R.id.card_datetime);
            this.dateTimeSecondaryView = (TextView) view.findViewById(R.id.card_datetimeii);
            this.locationView = (TextView) view.findViewById(R.id.txtLocation);
            this.lockToggle = (ToggleButton) view.findViewById(R.id.lock_status);
        }

        @Override
        public void onClick(View view) {
            // A card tap reports whether the tapped item is locked (status 1). The other
            // registered view, the icon, reports a plain item click.
            if (view.getId() == R.id.card_view || view.getId() == R.id.cont_item_root) {
                NoteCardAdapter.this.listener.onItemCheckChanged(getAdapterPosition(), NoteCardAdapter.this.items.get(getAdapterPosition()).getStatus() == 1);
            } else {
                NoteCardAdapter.this.listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
