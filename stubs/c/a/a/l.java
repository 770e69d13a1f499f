// Stand-in for the material dialogs library's MaterialDialog under its short name c.a.a.l, with
// its Builder as l.a_2, as VideoFeedActivity calls them: a progress dialog built on
// android.app.ProgressDialog. Builder: e(text) = title, a(text) = content, a(indeterminate, max)
// = progress (the code asks for an indeterminate one), c(boolean) = cancelable, b(boolean) = canceledOnTouchOutside (which of the two
// flags is b and which c is a guess; the code sets both false), c() = show(), which builds,
// shows and returns the dialog.
package c.a.a;

import android.app.ProgressDialog;
import android.content.Context;

public class l extends ProgressDialog {
    l(Context context) {
        super(context);
    }

    public static class a_2 {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private boolean indeterminate;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 e(CharSequence title) {
            this.title = title;
            return this;
        }

        public a_2 a(CharSequence content) {
            this.content = content;
            return this;
        }

        public a_2 a(boolean indeterminate, int max) {
            this.indeterminate = indeterminate;
            return this;
        }

        public a_2 c(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a_2 b(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public l c() {
            l dialog = new l(context);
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
