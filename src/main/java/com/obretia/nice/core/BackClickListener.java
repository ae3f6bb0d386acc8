/*
 * Click listener that calls goBack on the given BaseActivity, which finishes it unless a subclass
 * overrides goBack.
 */
package com.obretia.nice.core;

import android.view.View;

final class BackClickListener implements android.view.View.OnClickListener {

	final BaseActivity itm;
	BackClickListener(BaseActivity baseactivity)
	{
		super();
		itm = baseactivity;
	}
	
	@Override
	public final void onClick(View view)
	{
		itm.goBack();
	}
}
