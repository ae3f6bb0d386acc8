// Stand-in for HoloEverywhere's org.holoeverywhere.app.ListFragment: a Fragment showing a holo
// ListView (its own, or the one with id android.R.id.list in the view onCreateView returns), with
// getListView and setListAdapter; item clicks reach onListItemClick.
package org.holoeverywhere.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.ListView;

public class ListFragment extends Fragment {

	private ListAdapter adapter;

	public ListFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(getActivity());
		list.setId(android.R.id.list);
		return list;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ListView list = getListView();
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				onListItemClick((ListView) parent, v, position, id);
			}
		});
		if (adapter != null) {
			list.setAdapter(adapter);
		}
	}

	public ListView getListView() {
		View root = getView();
		if (root == null) {
			throw new IllegalStateException("Content view not yet created");
		}
		if (root instanceof ListView) {
			return (ListView) root;
		}
		View list = root.findViewById(android.R.id.list);
		if (!(list instanceof ListView)) {
			throw new RuntimeException("Your content must have a org.holoeverywhere.widget.ListView whose id attribute is 'android.R.id.list'");
		}
		return (ListView) list;
	}

	public void setListAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		if (getView() != null) {
			getListView().setAdapter(adapter);
		}
	}

	public void onListItemClick(ListView l, View v, int position, long id) {
	}
}
