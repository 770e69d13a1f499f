/*
 * OK-button handler for the PIN dialog: it hashes the trimmed entry, compares it with the stored
 * code from AppPreferences, and calls onPinCorrect, or shows a toast and then calls
 * onPinIncorrect.
 */
package app.reminder.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import app.model.AppPreferences;

class PinOkListener implements DialogInterface.OnClickListener {

	final PinHelper pinHelper;
	final EditText input;
	final Context context;
	final PinHelper.PinCallback callback;

	PinOkListener(PinHelper pinHelper, EditText input, Context context, PinHelper.PinCallback callback) {
		this.pinHelper = pinHelper;
		this.input = input;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The stored pin is kept as an MD5 hex digest
		String code = pinHelper.md5Hex(input.getText().toString().trim());
		String correct = AppPreferences.getInstance(context).getPincode();
		// The comparison ignores case, so a stored digest in upper-case hex still matches md5Hex's
		// lowercase output.
		if(code.equalsIgnoreCase(correct))
			callback.onPinCorrect();
		else {
			Toast.makeText(context, "Pincode not correct, please try again!", Toast.LENGTH_SHORT).show();
			callback.onPinIncorrect();
		}
	}
}
