/*
 * Lazily created singleton that asks for a PIN in a masked text field. PinOkListener hashes the
 * entry with md5Hex, compares it with the stored code, and then calls back through PinCallback.
 * Cancel only closes the dialog, and neither callback fires.
 */
package app.reminder.dialogs;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import notepad.notebook.checklist.todolist.reminder.memo.color.R;

public class PinHelper {

	private static PinHelper instance;
	protected PinHelper(){}
	public static PinHelper getInstance(){
		if(instance == null)
			instance = new PinHelper();
		return instance;
	}

	final String md5Hex(String message) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			// getBytes uses the platform default charset, so the digest depends on it for
			// non-ASCII input.
			md.update(message.getBytes());
			byte[] bytes = md.digest();
			StringBuilder sb = new StringBuilder(2*bytes.length);
			for(int i=0; i < bytes.length; i++) {
				// Each byte becomes two lowercase hex digits, high nibble first; byte 0xAB becomes
				// "ab", so a 16-byte digest yields 32 characters.
				sb.append(Character.forDigit((bytes[i] & 0xF0) >> 4, 16));
				sb.append(Character.forDigit(bytes[i] & 0xF, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only when the MD5 algorithm is unavailable.
		return null;
	}

	public void showPinDialog(final Context context, final PinCallback callback){
		final EditText input = new EditText(context);
		// Displays typed characters as dots while the text itself stays readable through getText.
		input.setTransformationMethod(PasswordTransformationMethod.getInstance());
		input.requestFocus();
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(imm != null){
			// Asks for the soft keyboard so the PIN can be typed at once; this is skipped when the
			// service is absent.
			imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
		}

		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.input_pin);
		builder.setView(input);
		builder.setPositiveButton(android.R.string.ok, new PinOkListener(this, input, context, callback));
		// A null listener means Cancel just closes the dialog without calling either PinCallback
		// method.
		builder.setNegativeButton(context.getString(android.R.string.cancel), null);
		builder.create().show();
	}

	public interface PinCallback {
		void onPinIncorrect();
		void onPinCorrect();
	}

}
