/*
 * Text field that reports one gesture, RIGHT, to its OnSwipeListener. onTouchEvent first checks
 * whether an ACTION_UP lands in the area of the right drawable. Every other event goes to a
 * GestureDetector that recognises horizontal flings. The listener must be set and a right compound
 * drawable present before the user touches the field, because neither is null-checked.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Checklist row field. A tap on its right compound drawable, or a fling to the right across it,
 * reports SwipeDirection.RIGHT to the listener.
 */
public class CustomEditText extends EditText {

    /**
     * Both thresholds are in pixels: the fling distance in pixels, and its speed in pixels per
     * second.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MIN_VELOCITY = 200;

    private OnSwipeListener drawableClickListener;
    private GestureDetector gestureDetector;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The detector can pass a null start event when it never saw the down event.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // dx 150, dy 40 and velocityX 300 count as a swipe; dx 150 with dy 200 does not,
                // because the move is more vertical than horizontal.
                if (dx > SWIPE_MIN_DISTANCE && dx > Math.abs(e2.getY() - e1.getY()) && velocityX > SWIPE_MIN_VELOCITY) {
                    drawableClickListener.onSwipe(OnSwipeListener.SwipeDirection.RIGHT);
                    return true;
                }
                return false;
            }
        });
    }

    public void setDrawableClickListener(OnSwipeListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The drawable sits inside the right padding, so a tap there hits it.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width()) {
            // With a width of 600, right padding of 20 and a 48 px drawable, any release at x ≥
            // 532 counts as a tap on the drawable.
            drawableClickListener.onSwipe(OnSwipeListener.SwipeDirection.RIGHT);
            // The release is rewritten as a cancel and never reaches EditText's own handling here.
            event.setAction(MotionEvent.ACTION_CANCEL);
            return false;
        }
        // A recognised fling consumes the event, and EditText then skips it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
