// Stand-in for HoloEverywhere's org.holoeverywhere.app.AlertDialog and its Builder, handing on to the
// framework android.app.AlertDialog. Builder's obfuscated names as called: b(CharSequence) / b(int) =
// setTitle, a(CharSequence) = setMessage, b(View) = setView, a(boolean) = setCancelable,
// c(CharSequence, listener) = setPositiveButton, a(CharSequence, listener) / a(int, listener) =
// setNegativeButton, b(CharSequence, listener) = setNeutralButton (the lone "OK" button),
// a(CharSequence[], listener) = setItems, a(CharSequence[], boolean[], listener) =
// setMultiChoiceItems, a(ListAdapter, listener) = setAdapter, a() = create, c() = show.
package org.holoeverywhere.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertDialog implements DialogInterface {

	private final android.app.AlertDialog dialog;

	AlertDialog(android.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	public void show() {
		dialog.show();
	}

	public void setCancelable(boolean flag) {
		dialog.setCancelable(flag);
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	@Override
	public void cancel() {
		dialog.cancel();
	}

	@Override
	public void dismiss() {
		dialog.dismiss();
	}

	public static class Builder extends android.app.AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
		}

		/** setTitle */
		public Builder b(CharSequence title) {
			setTitle(title);
			return this;
		}

		/** setTitle */
		public Builder b(int titleId) {
			setTitle(titleId);
			return this;
		}

		/** setMessage */
		public Builder a(CharSequence message) {
			setMessage(message);
			return this;
		}

		/** setView */
		public Builder b(View view) {
			setView(view);
			return this;
		}

		/** setCancelable */
		public Builder a(boolean cancelable) {
			setCancelable(cancelable);
			return this;
		}

		/** setPositiveButton */
		public Builder c(CharSequence text, DialogInterface.OnClickListener listener) {
			setPositiveButton(text, listener);
			return this;
		}

		/** setNegativeButton */
		public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
			setNegativeButton(text, listener);
			return this;
		}

		/** setNegativeButton */
		public Builder a(int textId, DialogInterface.OnClickListener listener) {
			setNegativeButton(textId, listener);
			return this;
		}

		/** setNeutralButton */
		public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
			setNeutralButton(text, listener);
			return this;
		}

		/** setItems */
		public Builder a(CharSequence[] items, DialogInterface.OnClickListener listener) {
			setItems(items, listener);
			return this;
		}

		/** setMultiChoiceItems */
		public Builder a(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
			setMultiChoiceItems(items, checkedItems, listener);
			return this;
		}

		/** setAdapter */
		public Builder a(ListAdapter adapter, DialogInterface.OnClickListener listener) {
			setAdapter(adapter, listener);
			return this;
		}

		/** create */
		public AlertDialog a() {
			return new AlertDialog(create());
		}

		/** show */
		public AlertDialog c() {
			AlertDialog d = a();
			d.show();
			return d;
		}
	}
}
