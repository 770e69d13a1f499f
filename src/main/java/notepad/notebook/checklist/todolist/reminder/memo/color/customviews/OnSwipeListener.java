/*
 * Callback that CustomEditText calls with RIGHT, the only direction it reports.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.customviews;

/**
 * Told RIGHT when a row is flung to the right or its remove drawable is tapped.
 */
public interface OnSwipeListener {

    void onSwipe(SwipeDirection swipeDirection);

    enum SwipeDirection {
        RIGHT
    }
}
