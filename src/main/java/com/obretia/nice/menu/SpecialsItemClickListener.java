/*
 * Opens the tapped special's action url in LinkWebview, passing titles, a scale-to-fit flag and
 * the theme in the intent extras.
 */
package com.obretia.nice.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obretia.nice.core.LinkWebview;

final class SpecialsItemClickListener  implements View.OnClickListener{
    final SpecialsItem specialsItem;
    
    SpecialsItemClickListener(SpecialsItem item)
    {
        super();
        this.specialsItem=item;
    }
    @Override
    public final void onClick(View v) {
        // Read at click time from the arguments set by SpecialsItem.newInstance; a missing key
        // gives null.
        String actionURL = specialsItem.getArguments().getString("actionURL");
        Intent htmlIntent = new Intent(specialsItem.getActivity(),LinkWebview.class);
        Bundle bundle = new Bundle();
        bundle.putString("selected_link", actionURL);
        bundle.putString("backTitle", "Specials");
        bundle.putString("title", "More");
        bundle.putString("metadata", "");
        // Passed as the string "true", not a boolean, so the receiver must read it with getString.
        bundle.putString("MobileAttemptScaleToFit","true");
        System.out.println("SpecialsItem: 54");
        // Passes on the specials screen's theme, which Specials put in this page's arguments, so the
        // web view gets the same theme.
        bundle.putSerializable("app_theme", specialsItem.getArguments().getSerializable("app_theme"));
        htmlIntent.putExtras(bundle);
        specialsItem.startActivity(htmlIntent);		
    }

    
}
