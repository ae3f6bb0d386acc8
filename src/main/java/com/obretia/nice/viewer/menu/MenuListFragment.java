/*
 * Builds eight fixed menu entries once the host activity exists, wraps them in MenuAdapter and
 * shows them in the view inflated by onCreateView. A click on any row calls toggle() on the
 * BaseActivity and then falls through to the default list handling.
 */
package com.obretia.nice.viewer.menu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obretia.nice.viewer.BaseActivity;
import com.obretia.nice.viewer.ColorIds;
import com.obretia.nice.viewer.DrawableIds;
import com.obretia.nice.viewer.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ListFragment;
import org.holoeverywhere.widget.ListView;

/**
 * The system recreates fragments with the no-arg constructor, so activity is set by the second
 * constructor or, failing that, taken from the host activity on the first row click.
 */
@SuppressLint("ValidFragment")
public class MenuListFragment extends ListFragment {
    private MenuAdapter adapter;
    /**
     * Filled by onActivityCreated, which appends to it without clearing it first.
     */
    private ArrayList menuItems = new ArrayList();
    BaseActivity activity;

    public MenuListFragment() {}

    public MenuListFragment(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position,
            long id) {
        HashMap mapData = (HashMap) menuItems.get(position);
        mapData.get("keyId");
        // Only a host that extends BaseActivity is adopted. Otherwise activity stays null and the
        // click toggles nothing.
        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        if (activity != null) {
            activity.toggle();
        }
        // The base handler runs after the toggle for every row, including the two header rows.
        super.onListItemClick(l, v, position, id);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        HashMap<String,String> item;

        // Each entry is a map of strings read by MenuAdapter: label, drawable name, divider flag
        // and keyId. Normal entries use keyIds 1 to 6. The two section headers, Learn More at
        // position 2 and System at position 6, have no icon, divider "true" and keyId 0.
        item = new HashMap<>();
        item.put("item", "Login");
        item.put("icon", "login");
        item.put("divider", "false");
        item.put("keyId", "1");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "Create New Account");
        item.put("icon", "signup");
        item.put("divider", "false");
        item.put("keyId", "2");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "Learn More");
        item.put("divider", "true");
        item.put("keyId", "0");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "Gift Cards");
        item.put("icon", "gift_card");
        item.put("divider", "false");
        item.put("keyId", "3");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "Travel Cards");
        item.put("icon", "travel_card");
        item.put("divider", "false");
        item.put("keyId", "4");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "Everyday Cards");
        item.put("icon", "everyday_card");
        item.put("divider", "false");
        item.put("keyId", "5");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "System");
        item.put("divider", "true");
        item.put("keyId", "0");
        menuItems.add(item);

        item = new HashMap<>();
        item.put("item", "About");
        item.put("icon", "about");
        item.put("divider", "false");
        item.put("keyId", "6");
        menuItems.add(item);

        // The adapter is built only after all eight entries are added, because it fixes its count
        // from the list size when constructed, which gives getCount 8.
        adapter = new MenuAdapter(getSupportActivity(),menuItems);
        // Styling is applied here because getListView needs the view returned by onCreateView, and
        // that view exists by now.
        getListView().setBackgroundColor(getResources().getColor(ColorIds.menu_bg));
        getListView().setDivider(getResources().getDrawable(DrawableIds.xline));
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The returned view becomes the fragment's content, and getListView in onActivityCreated
        // finds its list inside it.
        View view = inflater.inflate(LayoutIds.list, null);

        return view;
    }
}
