package notepad.notebook.checklist.todolist.reminder.memo.color.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Checklist row field. A tap on its right compound drawable, or a fling to the right across it,
 * reports SwipeDirection.RIGHT to the listener; other flings report their own direction.
 */
public class CustomEditText extends EditText {

    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MIN_VELOCITY = 200;

    private OnSwipeListener drawableClickListener;
    private GestureDetector gestureDetector;

    public CustomEditText(Context context) {
        super(context);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null || drawableClickListener == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (Math.abs(dx) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_MIN_VELOCITY) {
                        drawableClickListener.onSwipe(dx > 0 ? OnSwipeListener.SwipeDirection.RIGHT
                                : OnSwipeListener.SwipeDirection.LEFT);
                        return true;
                    }
                } else if (Math.abs(dy) > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_MIN_VELOCITY) {
                    drawableClickListener.onSwipe(dy > 0 ? OnSwipeListener.SwipeDirection.DOWN
                            : OnSwipeListener.SwipeDirection.UP);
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
        if (drawableClickListener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable right = getCompoundDrawables()[2];
                if (right != null) {
                    Rect bounds = right.getBounds();
                    int x = (int) event.getX();
                    // The drawable sits inside the right padding, so a tap there hits it.
                    if (x >= getWidth() - getPaddingRight() - bounds.width()) {
                        drawableClickListener.onSwipe(OnSwipeListener.SwipeDirection.RIGHT);
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
