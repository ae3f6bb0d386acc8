/*
 * Concrete activity that adds nothing; all of its setup comes from BaseActivity's onCreate.
 */
package com.obretia.nice.viewer;

import android.os.Bundle;

public class MainActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
