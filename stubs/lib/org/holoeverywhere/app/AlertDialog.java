// Stand-in for HoloEverywhere's org.holoeverywhere.app.AlertDialog and its Builder, handing on to the
// framework android.app.AlertDialog and its Builder. Builder's setNeutralButton is the lone "OK"
// button of the code's dialogs.
package org.holoeverywhere.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

public class AlertDialog implements DialogInterface {

	/**
	 * Unlike HoloEverywhere's AlertDialog, which is itself a Dialog, this only wraps a framework
	 * dialog, so it exposes just the calls below and cannot be passed where an android.app.Dialog
	 * is needed.
	 */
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

	public static class Builder {

		private final android.app.AlertDialog.Builder builder;

		public Builder(Context context) {
			builder = new android.app.AlertDialog.Builder(context);
		}

		public Builder setTitle(CharSequence title) {
			builder.setTitle(title);
			return this;
		}

		public Builder setTitle(int titleId) {
			builder.setTitle(titleId);
			return this;
		}

		public Builder setMessage(CharSequence message) {
			builder.setMessage(message);
			return this;
		}

		public Builder setView(View view) {
			builder.setView(view);
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			builder.setCancelable(cancelable);
			return this;
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}

		public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(textId, listener);
			return this;
		}

		public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
			builder.setNeutralButton(text, listener);
			return this;
		}

		public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
			builder.setItems(items, listener);
			return this;
		}

		public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
			builder.setMultiChoiceItems(items, checkedItems, listener);
			return this;
		}

		public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
			builder.setAdapter(adapter, listener);
			return this;
		}

		public AlertDialog create() {
			return new AlertDialog(builder.create());
		}

		public AlertDialog show() {
			AlertDialog d = create();
			d.show();
			return d;
		}
	}
}
