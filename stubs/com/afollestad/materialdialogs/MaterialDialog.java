// Stand-in for the material dialogs library's MaterialDialog, with its Builder, as
// VideoFeedActivity calls them: a progress dialog built on android.app.ProgressDialog. Builder:
// title, content, progress(indeterminate, max) (the code asks for an indeterminate one),
// cancelable, canceledOnTouchOutside, and show(), which builds, shows and returns the dialog.
package com.afollestad.materialdialogs;

import android.app.ProgressDialog;
import android.content.Context;

public class MaterialDialog extends ProgressDialog {
    MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private boolean indeterminate;
        /**
         * Both flags start false here if never set, unlike the library's Builder, where both start
         * true.
         */
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * max is ignored here, while the library uses it as the bar's maximum for a determinate
         * dialog.
         */
        public Builder progress(boolean indeterminate, int max) {
            this.indeterminate = indeterminate;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(content);
            dialog.setIndeterminate(indeterminate);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            return dialog;
        }
    }
}
