package app.reminder.dialogs;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
			md.update(message.getBytes());
			byte[] bytes = md.digest();
			StringBuilder sb = new StringBuilder(2*bytes.length);
			for(int i=0; i < bytes.length; i++) {
				sb.append(Character.forDigit((bytes[i] & 0xF0) >> 4, 16));
				sb.append(Character.forDigit(bytes[i] & 0xF, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void showPinDialog(final Context context, final PinCallback callback){
		final EditText input = new EditText(context);
		input.setTransformationMethod(PasswordTransformationMethod.getInstance());
		input.requestFocus();
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(imm != null){
			imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
		}

		final androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(context);
		builder.b(R.string.input_pin);
		builder.b(input);
		builder.b(android.R.string.ok, new PinOkListener(this, input, context, callback));
		builder.a(context.getString(android.R.string.cancel), null);
		builder.a().show();
	}

	public interface PinCallback {
		void onPinIncorrect();
		void onPinCorrect();
	}

}
