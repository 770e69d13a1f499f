// Stand-in for the rating dialog library's RatingDialog, with its Builder and the Builder's
// RatingDialogFormListener. A plain AlertDialog: a rating bar, a feedback field and a Submit
// button. Submit with a rating at or below the threshold reports the feedback text to the
// listener; a higher rating only closes it (the real one would open the store page). Builder:
// threshold, session (ignored; the stand-in shows on every show()), onRatingBarFormSumbit (the
// library's spelling), build().
package com.codemybrainsout.ratingdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RatingDialog extends AlertDialog {
    private final RatingBar ratingBar;
    private final EditText feedback;

    RatingDialog(Context context, Builder builder) {
        super(context);
        setTitle("How was your experience with us?");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        feedback = new EditText(context);
        feedback.setHint("Feedback");
        layout.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(feedback, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setView(layout);
        setButton(BUTTON_NEGATIVE, "Maybe later", (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, "Submit", (d, w) -> {
            if (ratingBar.getRating() <= builder.threshold) {
                builder.formListener.onFormSubmitted(feedback.getText().toString());
            }
            dismiss();
        });
    }

    public static class Builder {
        private final Context context;
        private float threshold;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder session(int session) {
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            this.formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
