// Stand-in for AndroidX AlertDialog under its obfuscated name androidx.appcompat.app.l, with its
// Builder as l.a_2 (obfuscated builder methods as the app calls them). The dialog is a framework
// android.app.AlertDialog; title, view, buttons and cancelable go through its public setters, and
// item / multi-choice lists are a ListView set as the dialog's view. androidx.appcompat.app.AlertDialog
// only extends this class. No icon, message, adapter or single-choice lists.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class l extends android.app.AlertDialog {

    protected l(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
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

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** setTitle(int). */
        public a_2 b(int titleId) {
            return a(context.getText(titleId));
        }

        /** setTitle(CharSequence). */
        public a_2 a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** setView. */
        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        /** setPositiveButton(int, listener). */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            return b(context.getText(textId), listener);
        }

        /** setPositiveButton(CharSequence, listener). */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** setNegativeButton(int, listener). */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            return a(context.getText(textId), listener);
        }

        /** setNegativeButton(CharSequence, listener). */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** setCancelable. */
        public a_2 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** setItems: a tap reports the position and dismisses. */
        public a_2 a(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        /** setMultiChoiceItems: a tap toggles the item, updates checkedItems and reports it. */
        public a_2 a(CharSequence[] items, boolean[] checkedItems,
                     DialogInterface.OnMultiChoiceClickListener listener) {
            this.items = items;
            this.checkedItems = checkedItems;
            this.multiChoiceListener = listener;
            return this;
        }

        /** create. */
        public l a() {
            final l dialog = new l(context, theme);
            if (title != null) dialog.setTitle(title);
            if (items != null) {
                final ListView list = new ListView(context);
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
