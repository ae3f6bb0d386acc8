/*
 * Tests the rates screens. The group list has two entries, and each opens a detail activity whose
 * table mixes data rows with a footer row of a second view type. openGroup is the shared entry
 * point: it launches the app, opens Rates, checks both group titles, clicks one and starts the
 * activity that click launched. The tests check title column widths, the alert a row shows, the
 * disclaimer and content pages that open in LinkWebview, and that a recycled row view shows the
 * data of its new position.
 */
package com.obretia.nice.menu.rates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obretia.nice.App;
import com.obretia.nice.core.LinkWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatesTest {

	/**
	 * The view under that id must be a TextView, otherwise the cast throws ClassCastException.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static RateDetails openGroup(int position) {
		Rates rates = (Rates) App.openMenu(App.launchToMainMenu(), "Rates");
		// The group adapter is set after openMenu returns, so the test waits before counting
		// groups.
		App.waitFor(() -> rates.rateList.getAdapter() != null);
		ListAdapter groups = rates.rateList.getAdapter();
		assertEquals(2, groups.getCount());
		assertEquals("Share Certificates", text(groups.getView(0, null, rates.rateList), RatesViewIds.tvMenuTitle));
		assertEquals("Auto Loans", text(groups.getView(1, null, rates.rateList), RatesViewIds.tvMenuTitle));
		// Passes null as the clicked view, so the list's click handling can rely only on the
		// position and id, which are given the same value.
		rates.rateList.performItemClick(null, position, position);
		// nextStarted gives the intent the click fired, and App.start builds the RateDetails
		// activity from it.
		return App.start(App.nextStarted(rates.getActivity()));
	}

	@Test
	public void rateTableShowsSizedColumnsRowAlertsAndTheDisclaimer() {
		RateDetails details = openGroup(0);
		TextView term = (TextView) details.findViewById(RatesViewIds.tvTitleFirst);
		assertEquals("Term", term.getText().toString());
		assertEquals("APY", text(details.getWindow().getDecorView(), RatesViewIds.tvTitleThird));
		int width = details.getWindowManager().getDefaultDisplay().getWidth();
		// The first title column is capped at 40% of the display width, truncated to an int: on a
		// display 320 pixels wide, (int) (0.4f * 320) = 128.
		assertEquals((int) (0.4f * width), term.getMaxWidth());
		ListView table = (ListView) details.findViewById(RatesViewIds.lvRateGroupDataList);
		// Fifteen rows: the data rows plus the disclaimer footer at position 14.
		assertEquals(15, table.getAdapter().getCount());
		View row = table.getAdapter().getView(3, null, table);
		assertEquals("12 Months", text(row, RatesViewIds.tvDataFirst));
		assertEquals("3.50%", text(row, RatesViewIds.tvDataThird));

		table.performItemClick(null, 3, 3);
		// The alert pairs each column title with that row's value, one pair per line.
		assertEquals("Term: 12 Months\nDividend Rate: 3.44%\nAPY: 3.50%", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// The last position is the footer, and clicking it starts LinkWebview with the group's
		// name as its back title.
		table.performItemClick(null, 14, 14);
		Intent disclaimer = shadowOf(details).getNextStartedActivity();
		assertEquals(LinkWebview.class.getName(), disclaimer.getComponent().getClassName());
		assertEquals("Disclaimer", disclaimer.getStringExtra("title"));
		assertEquals("Share Certificates", disclaimer.getStringExtra("backTitle"));
		assertEquals(true, disclaimer.getStringExtra("data").startsWith("<p>APY = Annual Percentage Yield."));
	}

	@Test
	public void showContentRowsOpenTheirHtmlAndOtherActionsDoNothing() {
		RateDetails details = openGroup(1);
		ListView table = (ListView) details.findViewById(RatesViewIds.lvRateGroupDataList);
		// Row 1 of the second group carries HTML content, so clicking it starts LinkWebview with
		// the row's title and that HTML.
		table.performItemClick(null, 1, 1);
		Intent content = shadowOf(details).getNextStartedActivity();
		assertEquals("Used Auto", content.getStringExtra("title"));
		assertEquals("<h3>Used Auto</h3><p>Model years 2018 to 2023.</p>", content.getStringExtra("data"));
		LinkWebview page = App.start(content);
		assertEquals(true, page.findViewById(com.obretia.nice.resources.ViewIds.wvdisplay) != null);
		table.performItemClick(null, 2, 2);
		// A null intent means the click on row 2 started no activity.
		assertEquals(null, shadowOf(details).getNextStartedActivity());
	}

	@Test
	public void scrolledRowsShowTheirOwnDataAndTheFooterKeepsItsLayout() {
		RateDetails details = openGroup(0);
		ListView table = (ListView) details.findViewById(RatesViewIds.lvRateGroupDataList);
		ListAdapter adapter = table.getAdapter();
		View first = adapter.getView(0, null, table);
		// the list hands a row scrolled off the top to the row coming in at the bottom
		View recycled = adapter.getView(13, first, table);
		assertEquals("IRA 60 Months", text(recycled, RatesViewIds.tvDataFirst));
		assertEquals("3.30%", text(recycled, RatesViewIds.tvDataSecond));
		// Data rows share one view type and the footer has type 1. ListView only reuses a view for
		// a position of the same type, so the footer's layout is never handed to a data row, and a
		// data row's layout is never handed to the footer.
		assertEquals(2, adapter.getViewTypeCount());
		assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(13));
		assertEquals(1, adapter.getItemViewType(14));
		assertEquals("Disclaimer", text(adapter.getView(14, null, table), RatesViewIds.tvMenuTitle));
	}
}
