// Stand-in for AndroidX AlertDialog, with its Builder (the builder methods the app calls). The
// dialog is a framework android.app.AlertDialog; title, view, buttons and cancelable go through
// its public setters, and item / multi-choice lists are a ListView set as the dialog's view.
// No icon, message, adapter or single-choice lists.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private CharSequence title;
        private View view;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private boolean cancelable = true;
        private CharSequence[] items;
        private boolean[] checkedItems;
        private DialogInterface.OnClickListener itemsListener;
        private DialogInterface.OnMultiChoiceClickListener multiChoiceListener;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A tap reports the position and dismisses. */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        /** A tap toggles the item, updates checkedItems and reports it. */
        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                     DialogInterface.OnMultiChoiceClickListener listener) {
            this.items = items;
            this.checkedItems = checkedItems;
            this.multiChoiceListener = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(context, theme);
            if (title != null) dialog.setTitle(title);
            if (items != null) {
                final ListView list = new ListView(context);
                // Multi-choice is decided by checkedItems being non-null, so setMultiChoiceItems
                // with null checkedItems builds a plain item list here. The AndroidX builder keeps
                // it a multi-choice list with nothing checked.
                boolean multi = checkedItems != null;
                list.setAdapter(new ArrayAdapter<>(context, multi
                        ? android.R.layout.simple_list_item_multiple_choice
                        : android.R.layout.simple_list_item_1, items));
                if (multi) {
                    list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    for (int i = 0; i < checkedItems.length; i++) {
                        list.setItemChecked(i, checkedItems[i]);
                    }
                }
                list.setOnItemClickListener((parent, v, position, id) -> {
                    if (multi) {
                        boolean checked = list.isItemChecked(position);
                        checkedItems[position] = checked;
                        multiChoiceListener.onClick(dialog, position, checked);
                    } else {
                        itemsListener.onClick(dialog, position);
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            } else if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
