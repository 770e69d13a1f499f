/*
 * Removes a single to-do row from the add-to-do screen's linearContainer on a right swipe. The
 * listener is created per row and keeps that row view together with the owning activity.
 */
package notepad.notebook.checklist.todolist.reminder.memo.color.activity;

import android.view.View;

import notepad.notebook.checklist.todolist.reminder.memo.color.customviews.OnSwipeListener;

class AddToDoSwipeRemoveListener implements OnSwipeListener {

        final View view;
        final ActivityAddNewToDo addToDoActivity;

        AddToDoSwipeRemoveListener(ActivityAddNewToDo addToDoActivity, View view) {
            this.addToDoActivity = addToDoActivity;
            this.view = view;
        }

        @Override
        public void onSwipe(OnSwipeListener.SwipeDirection swipeDirection) {
            // Left, up and down swipes fall through to the default branch, so the row stays where
            // it is.
            switch (swipeDirection) {
                case RIGHT:
                    addToDoActivity.linearContainer.removeView(view);
                    break;
                default:
                    break;
            }
        }

    }
