/*
 * Shows a list of Details records as cards with a title, description, label and a thumbnail read
 * from the app's private imageDir folder. Each holder sends root-layout taps to an optional
 * VideoFeedListener. Its menu button opens a popup whose delete and share entries go to the same
 * listener, with the position captured when the menu opened. Listener calls are skipped when no
 * listener is set. Card background and elevation follow the theme preference when a holder is
 * created.
 */
package app.todo.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AppPreferences;
import app.model.Details;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.VideoFeedHolder> {
    private Context context;
    /**
     * The app-private directory named imageDir, which getDir creates if it does not exist;
     * thumbnail file names are resolved inside it.
     */
    private File imageDir;
    private VideoFeedListener listener;
    private List<Details> items;

    public interface VideoFeedListener {
        void onItemClick(int i);

        void onDeleteClick(int i);

        void onShareClick(int i);
    }

    /**
     * Remembers the item position the menu was opened for, so a later menu choice acts on that
     * item.
     */
    private class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
        private int position;

        PopupMenuClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            // Delete and share return true whether or not a listener is set, which marks the click
            // as consumed. Any other menu item returns false so it can be handled elsewhere.
            if (itemId != R.id.action_delete) {
                if (itemId != R.id.action_share) {
                    return false;
                }
                if (VideoFeedAdapter.this.listener != null) {
                    VideoFeedAdapter.this.listener.onShareClick(this.position);
                }
                return true;
            } else if (VideoFeedAdapter.this.listener == null) {
                return true;
            } else {
                VideoFeedAdapter.this.listener.onDeleteClick(this.position);
                return true;
            }
        }
    }

    class VideoFeedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView descriptionView;
        private RelativeLayout rootLayout;
        private ImageView popupMenuButton;
        private ImageView thumbnailView;
        private TextView tagView;
        private TextView titleView;

        public VideoFeedHolder(View view) {
            super(view);
            this.rootLayout = (RelativeLayout) view.findViewById(R.id.cont_item_root);
            this.thumbnailView = (ImageView) view.findViewById(R.id.img_video_feed_thumbnail);
            this.popupMenuButton = (ImageView) view.findViewById(R.id.video_feed_popup_menu);
            this.titleView = (TextView) view.findViewById(R.id.tv_video_feed_title);
            this.descriptionView = (TextView) view.findViewById(R.id.tv_video_feed_des);
            this.tagView = (TextView) view.findViewById(R.id.tv_video_feed_tag);
            // Only the root layout and the menu button are wired to onClick.
            this.rootLayout.setOnClickListener(this);
            this.popupMenuButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.cont_item_root) {
                if (VideoFeedAdapter.this.listener != null) {
                    VideoFeedAdapter.this.listener.onItemClick(getAdapterPosition());
                }
            } else if (id == R.id.video_feed_popup_menu) {
                // The menu is anchored to the tapped button and bound to the holder's current
                // adapter position.
                VideoFeedAdapter.this.showPopupMenu(view, getAdapterPosition());
            }
        }
    }

    public VideoFeedAdapter(List<Details> list, Context context) {
        // Keeps the caller's list as given, whereas setItems copies it.
        this.items = list;
        this.context = context;
        this.imageDir = new ContextWrapper(this.context).getDir("imageDir", Context.MODE_PRIVATE);
    }

    /**
     * Inflates menu_card_view into a new popup anchored on the given view; each call builds a
     * fresh menu and listener.
     */
    private void showPopupMenu(View view, int i) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_card_view, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(i));
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(VideoFeedHolder videoFeedHolder, int i) {
        Details details = this.items.get(i);
        videoFeedHolder.titleView.setText(details.getTitle());
        videoFeedHolder.descriptionView.setText(details.getDescription());
        videoFeedHolder.tagView.setText(details.getLabel());
        // The subtitle serves as the file name inside imageDir. Picasso loads the file
        // asynchronously into the thumbnail and shows the icon placeholder until the image is
        // ready.
        File file = new File(this.imageDir, details.getSubtitle());
        RequestCreator request = Picasso.with(this.context).load(file);
        request.placeholder(R.drawable.icon);
        request.into(videoFeedHolder.thumbnailView);
    }

    public Details getItem(int i) {
        return this.items.get(i);
    }

    public void setListener(VideoFeedListener videoFeedListener) {
        this.listener = videoFeedListener;
    }

    /**
     * Copies the list so the caller's later changes do not reach the adapter, then redraws all
     * rows.
     */
    public void setItems(List<Details> list) {
        this.items = new ArrayList<>();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public VideoFeedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.video_feed_card_view, viewGroup, false);
        CardView cardView = (CardView) inflate.findViewById(R.id.card_view);
        RelativeLayout relativeLayout = (RelativeLayout) cardView.findViewById(R.id.cont_item_root);

        cardView.setPreventCornerOverlap(false);
        // Styling runs once per created holder. Theme 2 gets white card and view backgrounds, and
        // theme 4 a transparent card background with a white border on the inner root layout. Both
        // get elevation 2 on Lollipop and later.
        if (AppPreferences.getInstance(this.context).getTheme() == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2.0f);
            }
            Context ctx = this.context;
            cardView.setCardBackgroundColor(ctx.getResources().getColor(R.color.white));
            Drawable background = this.context.getResources().getDrawable(R.color.white);

            cardView.setBackground(background);
        }

        if (AppPreferences.getInstance(this.context).getTheme() == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2.0f);
            }
            Context ctx = this.context;
            cardView.setCardBackgroundColor(ctx.getResources().getColor(R.color.transparent));
        }




        if (AppPreferences.getInstance(this.context).getTheme() == 4) {
            Drawable background = this.context.getResources().getDrawable(R.drawable.drawable_white_border);
            relativeLayout.setBackground(background);
        }


        return new VideoFeedHolder(inflate);
    }
}
