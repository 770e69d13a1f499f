// Stand-in for the rating dialog library's RatingDialog under its short name c.b.a.i, with its
// Builder as i.a_2 and the Builder's form listener as i.a_2.a_3 (a(String) = onFormSubmitted).
// A plain AlertDialog: a rating bar, a feedback field and a Submit button. Submit with a rating
// at or below the threshold reports the feedback text to the listener; a higher rating only
// closes it (the real one would open the store page). Builder: a(float) = threshold,
// a(int) = session (ignored; the stand-in shows on every show()), a(a_3) = form listener,
// a() = build().
package c.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class i extends AlertDialog {
    private final RatingBar ratingBar;
    private final EditText feedback;

    i(Context context, a_2 builder) {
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
                builder.formListener.a(feedback.getText().toString());
            }
            dismiss();
        });
    }

    public static class a_2 {
        private final Context context;
        private float threshold;
        private a_3 formListener;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public a_2 a(int session) {
            return this;
        }

        public a_2 a(a_3 listener) {
            this.formListener = listener;
            return this;
        }

        public i a() {
            return new i(context, this);
        }

        public interface a_3 {
            void a(String feedback);
        }
    }
}
