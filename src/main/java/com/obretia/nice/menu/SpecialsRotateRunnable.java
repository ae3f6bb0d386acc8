/*
 * Delayed trigger for rotation: when it fires it only messages rotateHandler, which advances the
 * page.
 */
package com.obretia.nice.menu;

final class SpecialsRotateRunnable implements Runnable {
	final Specials specials;
	SpecialsRotateRunnable(Specials specials)
	{
		super();
		this.specials=specials;
	}

	@Override
	public void run() {		
		specials.rotateHandler.sendEmptyMessage(0);
	}
}
