/*
 * Shows a searchable list of C# tutorial topic titles, with an adaptive banner ad in a container
 * below it. onCreate starts the Mobile Ads SDK and queues loadBanner until the ad container has
 * been laid out. It then fills a RecyclerView from a fixed array of titles. onCreateOptionsMenu
 * connects the toolbar SearchView so that every typed or submitted query runs filter. filter
 * matches the query against the full itemList and hands the matching subset to the adapter.
 * loadBanner is called only from the posted Runnable, because getAdSize needs the container's
 * measured width.
 */
package com.easy.home.cstutorial;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.home.cstutorial.Adapter.TopicListAdapter;
import com.easy.home.cstutorial.Model.TopicListModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class TopicListActivity extends AppCompatActivity {

    AdView mAdview;

    /*Others*/
    private AdView adView;
    private FrameLayout adContainerView;
    /**
     * Both activities take the banner unit id from MainActivity, so changing it there changes the
     * banner unit in both.
     */
    private static final String AD_UNIT_ID = MainActivity.bannerid;

    /*RecyclerView*/
    RecyclerView recyclerView;
    /**
     * Holds the full, unfiltered topic list. filter only reads from it, so clearing the search
     * brings back every topic.
     */
    ArrayList<TopicListModel> itemList;
    private TopicListAdapter itemArrayAdapter;
    private TextView txtcircle;

    /*Search*/
    private SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);

        /*AdMob*/
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainerView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        loadBanner();
                    }
                });

        getSupportActionBar().setTitle("Search Topic here");

        /*Topic list*/
        String[] topic = {"Introduction", "Syntax of C#", "First Program in C#", "Variable", "User input in C#",
                "Constant", "Keyword", "Operator", "Data Type", "Comments", "If", "If Else", "If Else Ladder",
                "Nested If", "Switch Statement", "For Loop", "While Loop", "Do While Loop", "Foreach Loop",
                "Jump Statement", "Break Statement", "Continue Statement", "Single Dimension Array",
                "Double Dimension Array", "Function", "String Function", "Math Function", "Character Function",
                "Date and Time", "Exceptional Handling", "Inner Class", "Object Oriented Programming",
                "Class and Objects", "Constructor", "Encapsulation", "Data Abstraction", "Inheritance",
                "Polymorphism", "Interface", "Abstract class", "Abstract method", "this keyword", "static keyword"};
        itemList = new ArrayList<>();

        // The adapter gets itemList while it is still empty. The loop below fills that list and
        // then tells the adapter the data changed.
        itemArrayAdapter = new TopicListAdapter(R.layout.list_topic, itemList);
        recyclerView = findViewById(R.id.rv_topic_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(itemArrayAdapter);

        for (int j = 0; j < topic.length; j++) {

            // Titles are added in array order, which is the order the list shows with no search
            // text.
            itemList.add(new TopicListModel(topic[j]));
        }
        itemArrayAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        /*Search Option*/
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // The action_search menu item must declare an androidx SearchView as its action view, or
        // this cast throws ClassCastException.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Lifts SearchView's default width cap so the search field can stretch across the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                // Returning false leaves the submit to SearchView's default handling, which can
                // launch the searchable configuration set above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filtering on every keystroke keeps the list in step with the text as it is
                // typed.
                filter(query);
                return false;
            }
        });

        return true;
    }

    /**
     * Loads a banner ad.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Removes any earlier banner first, so a repeated call still leaves exactly one AdView in
        // the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The request loads asynchronously, and no listener is attached, so a failed load simply
        // leaves the container empty.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the adaptive ad size.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // This is in pixels and is 0 if the container has not been measured yet.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, truncating the result. For example, 1080 px at density 2.75 gives
        // 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for that dp width in the current orientation.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
    }

    /*Search Option*/
    public void filter(String search) {

        ArrayList<TopicListModel> list = new ArrayList<>();
        for (TopicListModel data : itemList) {
            // Matching is a case-insensitive substring test. "loop" matches For Loop, While Loop,
            // Do While Loop and Foreach Loop, and an empty query matches every title.
            if (data.getName().toLowerCase().contains(search.toLowerCase())) {
                list.add(data);
            }
        }
        // A new list is passed each time, so itemList itself is never narrowed by a search.
        itemArrayAdapter.filterList(list);
    }
}
