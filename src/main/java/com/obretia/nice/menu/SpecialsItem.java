/*
 * One page of the specials pager: it shows the special's image, loaded asynchronously by
 * ImageLoader, and opens its action url on tap through SpecialsItemClickListener.
 */
package com.obretia.nice.menu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obretia.nice.core.utils.ImageLoader;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Fragment;

public class SpecialsItem extends Fragment {

	/**
	 * The urls go in the arguments bundle, so they are still there if the system recreates the
	 * fragment.
	 */
	public static final SpecialsItem newInstance(String imageURL, String actionURL) {

		SpecialsItem f = new SpecialsItem();
		Bundle bundle = new Bundle();
		bundle.putString("image", imageURL);
		bundle.putString("actionURL", actionURL);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(LayoutIds.specialsitem,null, false);
		ImageView iv = (ImageView)rootView.findViewById(ViewIds.ivSpecialImage);
		String imageURL = getArguments().getString("image");
		// The tag must be set before loading, because PhotosLoader shows the bitmap only if the
		// tag still equals this url.
		iv.setTag(imageURL);
		ImageLoader ImageLoader = new ImageLoader(getActivity(),false);
		ImageLoader.DisplayImage(imageURL, getActivity(), iv);
		iv.setOnClickListener(new SpecialsItemClickListener(this));
		return rootView;
	}


}
