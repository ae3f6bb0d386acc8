/*
 * Shows one rate group from the launching Intent as a list with three themed header titles, and
 * reacts to taps on its rows. onCreate reads the group and its metadata before calling
 * super.onCreate, then binds the views, applies theme colors and sets a RateDetailsAdapter. It
 * also sizes each header column from the group's width percentages. onItemClick treats a position
 * equal to the item count as the disclaimer and opens it in LinkWebview. An item whose action is
 * "ShowContent" opens its content there, and one marked "None" shows an alert of its column
 * values. Each started screen also receives all the extras this screen was launched with.
 */
package com.obretia.nice.menu.rates;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.LinkWebview;
import com.obretia.nice.core.theme.RateGroup;
import com.obretia.nice.core.theme.RateItem;
import com.obretia.nice.core.utils.Utils;

import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

/**
 * Implements OnItemClickListener itself, so the same instance that builds the screen also receives
 * the list's row taps.
 */
public class RateDetails extends BaseActivity implements AdapterView.OnItemClickListener {
	
	/**
	 * Assigned once in onCreate from the "selectedRateGroup" extra, and read afterwards by
	 * setCustomTitle and onItemClick, which both assume it is non-null.
	 */
	private RateGroup rateGroup;
	private View detailScreenMainView;
	private View detailScreenView;
	private ListView rateListView;
	private TextView titleFirstView;
	private TextView titleSecondView;
	private TextView titleThirdView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// screenName, rateGroup and metadata are all set before super.onCreate, so they already
		// hold values if the base class's onCreate reads them or calls back into setCustomTitle.
		// If the extra is missing, getSerializableExtra returns null and getMetadata throws a
		// NullPointerException.
		screenName = "ratedetails";

		// Get selected rate group
		rateGroup = (RateGroup)getIntent().getSerializableExtra("selectedRateGroup");
		
		// Set screen metadata
		this.metadata = rateGroup.getMetadata();
		
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls below, which search this layout and would
		// otherwise return null.
		setContentView(LayoutIds.ratedetails);
		
		detailScreenView = findViewById(RatesViewIds.ratesDetailScreen);
		detailScreenMainView = findViewById(RatesViewIds.ratesDetailScreenMain);
		titleFirstView = (TextView) findViewById(RatesViewIds.tvTitleFirst);
		titleThirdView = (TextView) findViewById(RatesViewIds.tvTitleThird);
		titleSecondView = (TextView) findViewById(RatesViewIds.tvTitleSecond);
		rateListView = (ListView) findViewById(RatesViewIds.lvRateGroupDataList);
		// A null list view here, from an id that is not in the layout, throws a
		// NullPointerException before anything is themed.
		rateListView.setOnItemClickListener(this);

		
		// Color.parseColor throws IllegalArgumentException on a string it cannot read, so a bad
		// theme color stops onCreate here. All three titles share the one title color.
		titleFirstView.setTextColor(Color.parseColor(appTheme.titleTextColor));
		titleSecondView.setTextColor(Color.parseColor(appTheme.titleTextColor));
		titleThirdView.setTextColor(Color.parseColor(appTheme.titleTextColor));
		
		rateListView.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		// The outer frame takes frameBackgroundColor, while the list and the inner main view take
		// backgroundColor.
		detailScreenView.setBackgroundColor(Color.parseColor(appTheme.frameBackgroundColor));
		detailScreenMainView.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		
		titleFirstView.setText(rateGroup.getTitleFirst());
		titleSecondView.setText(rateGroup.getTitleSecond());
		titleThirdView.setText(rateGroup.getTitleThird());
		
		// onItemClick maps positions 0 to size-1 onto rateGroup's items and position size onto the
		// disclaimer, so the adapter's row order must follow that mapping.
		rateListView.setAdapter(new RateDetailsAdapter(this, rateGroup, appTheme));
		
		Display mDisplay = getWindowManager().getDefaultDisplay();
		// The width is kept as a float so the percentage products below keep their fractions until
		// the final int casts.
		float width = mDisplay.getWidth();
		int height = mDisplay.getHeight();
		System.out.println("RatesDetails: displayInfo: width" + width);
		System.out.println("RatesDetails: displayInfo: height" + height);
		
		// Column widths are given as percentages of the screen width
		float columnWidthOne = (Float.parseFloat(rateGroup.getColumnWidthFirst())/100.0f) * width;
		// Example: "40" on a display 720 pixels wide gives 40 / 100 × 720 = 288.0. parseFloat
		// throws NumberFormatException on text that is not a number.
		float columnWidthTwo = (Float.parseFloat(rateGroup.getColumnWidthSecond())/100.0f) * width;
		float columnWidthThree = (Float.parseFloat(rateGroup.getColumnWidthThird())/100.0f) * width;
		
		System.out.println("RatesDetails: displayInfo: columnWidthOne" + columnWidthOne);
		System.out.println("RatesDetails: displayInfo: columnWidthTwo" + columnWidthTwo);
		System.out.println("RatesDetails: displayInfo: columnWidthThree" + columnWidthThree);
		
		// The cast truncates, so 33.3% of 720 = 239.76 becomes 239 pixels. Nothing checks that the
		// three percentages add up to 100.
		titleFirstView.setWidth((int)columnWidthOne);
		titleSecondView.setWidth((int)columnWidthTwo);
		titleThirdView.setWidth((int)columnWidthThree);
		
	}

	@Override
	protected final void setCustomTitle() {
		setActionBarTitle("Rates", rateGroup.getName());
	}

	/**
	 * Each branch reads rateGroup.getItems() again rather than caching the item.
	 */
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		
		// Only one row past the last item is handled this way. Any larger position would make
		// get(position) below throw IndexOutOfBoundsException.
		if (position == rateGroup.getItems().size() ) {
			String data = rateGroup.getDisclaimer(); // disclaimer webview
			String title = "Disclaimer";
			System.out.println("OnItemClick: If" + title);
			Intent intent = new Intent(this, LinkWebview.class).putExtra("data", data);
			// The launching extras are copied after "data" was put, so an incoming extra named
			// "data" would replace it. backTitle and title are put afterwards and win over any
			// incoming keys of the same name.
			intent.putExtras(this.getIntent().getExtras());
			intent.putExtra("backTitle", rateGroup.getName());
			intent.putExtra("title", title);
			startActivity(intent);
		} else if (rateGroup.getItems().get(position).getDetailAction().equals("ShowContent")) {
			System.out.println("OnItemClick: Else If " + "Disclaimer");
			String data = rateGroup.getItems().get(position).getContent();
			// The page title is the item's first-column value.
			String title = rateGroup.getItems().get(position).getDataFirst();
			Intent intent = new Intent(this, LinkWebview.class).putExtra("data", data);
			intent.putExtras(this.getIntent().getExtras());
			intent.putExtra("backTitle", rateGroup.getName());
			intent.putExtra("title", title);
			startActivity(intent);
		} else if(rateGroup.getItems().get(position).getDetailAction().equals("None")) {
			// Example: titles "Term", "Rate" and "" with an item holding "12 mo" and "3.5%" give
			// "Term: 12 mo\nRate: 3.5%".
			String message = "";
			for (int i=0; i<3; i++){
				if(i==0){
					// A column is skipped when its title is empty. If only the first title is
					// empty, the message starts with a newline, because the later columns always
					// prepend "\n".
					if(!rateGroup.getTitleFirst().equals("")){
						message = message + rateGroup.getTitleFirst() + ": " + rateGroup.getItems().get(position).getDataFirst();
					}
				}else if(i==1){
					if(!rateGroup.getTitleSecond().equals("")){
						message = message + "\n" + rateGroup.getTitleSecond() + ": " + rateGroup.getItems().get(position).getDataSecond();
					}
				}else if(i==2){
					if(!rateGroup.getTitleThird().equals("")){
						message = message + "\n" + rateGroup.getTitleThird() + ": " + rateGroup.getItems().get(position).getDataThird();
					}
				}
			}
			// The alert gets an empty title, so only the built message is shown.
			Utils.showAlert(this, "", message);
		}
	}
}
