/*
 * Shows a swipeable pager of news details, one page per map in the newsList extra, starting at the
 * currentItem extra. A swipe reaches onPageSelected. The previous and next buttons go through
 * onClick to the pager, which then calls onPageSelected when the page changes. updateNavigation
 * hides the button that would leave the list and sets the action bar title to the current item's
 * Title.
 */
package com.obretia.nice.menu.news;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.obretia.nice.core.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.widget.TextView;
import org.holoeverywhere.widget.ViewPager;

public class NewsInfo extends BaseActivity implements OnPageChangeListener, View.OnClickListener {
    private TextView prevButton;
    private TextView nextButton;
    private ViewPager viewPager;
    private ArrayList newsList;
    private NewsPagerAdapter adapter;
    /**
     * Index of the page shown, kept in step with the pager by onPageSelected.
     */
    private int currentItem;

    private void updateNavigation() {
        if (currentItem == 0)
            prevButton.setVisibility(View.INVISIBLE);
        else
            prevButton.setVisibility(View.VISIBLE);

        // With a single item both buttons are hidden, because index 0 is also the last.
        if (currentItem == newsList.size() - 1)
            nextButton.setVisibility(View.INVISIBLE);
        else
            nextButton.setVisibility(View.VISIBLE);

        setActionBarTitle("News", (String) ((HashMap) newsList.get(currentItem)).get("Title"));
    }

    @Override
    public final void onPageScrolled(int i, float f) {
    }

    @Override
    protected final void setCustomTitle() {
        setActionBarTitle("Notifications", (String) ((HashMap) newsList.get(currentItem)).get("Title"));
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int currentItem) {
        this.currentItem = currentItem;
        updateNavigation();
    }

    @Override
    public void onClick(View v) {
        if (v == prevButton) {
            currentItem--;
        } else if (v == nextButton) {
            currentItem++;
        }
        viewPager.setCurrentItem(currentItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = "notificationdetails";
        newsList = (ArrayList) getIntent().getSerializableExtra("newsList");
        // The intent must carry newsList and a valid index; with the default -1, the get below
        // throws.
        currentItem = getIntent().getIntExtra("currentItem", -1);
        metadata = (String) ((HashMap) newsList.get(currentItem)).get("metadata");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.notificationdetails);
        findViewById(ResourceIds.llMain).setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

        viewPager = (ViewPager) findViewById(ResourceIds.viewPagerNews);
        nextButton = (TextView) findViewById(ResourceIds.tvNewsInfoNext);
        prevButton = (TextView) findViewById(ResourceIds.tvNewsInfoPre);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        adapter = new NewsPagerAdapter(getSupportFragmentManager(), newsList, appTheme);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentItem);
        updateNavigation();
        // The listener is attached only after the first positioning, so updateNavigation is called
        // directly above for the starting page.
        viewPager.setOnPageChangeListener(this);
    }
}
