/*
 * Background task that registers the device for push notifications through HttpRequest, with the
 * login fragment's activity as context.
 */
package com.obretia.nice.rdc.fragment;

import com.obretia.nice.core.utils.HttpRequest;

final class RegisterPushRunnable implements Runnable {

	final RDCLoginFragment fragment;

	RegisterPushRunnable(RDCLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {

		HttpRequest httpRequest = new HttpRequest();
		httpRequest.registerDeviceForPush(fragment.getActivity());

	}

}
