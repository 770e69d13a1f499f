package notepad.notebook.checklist.todolist.reminder.memo.color.customviews;

/**
 * Told which way a row was swiped, or RIGHT when its remove drawable was tapped.
 */
public interface OnSwipeListener {

    void onSwipe(SwipeDirection swipeDirection);

    enum SwipeDirection {
        LEFT, RIGHT, UP, DOWN
    }
}
