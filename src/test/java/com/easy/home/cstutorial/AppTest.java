/*
 * Robolectric tests that drive the app's screens in the JVM and check what each one shows or
 * starts. Every test gets its own TopicListActivity, built in the field initialiser and run
 * through setup(). topics() and row() read the list through StartApp.rows, which binds every
 * adapter position into a new view holder. The tests cover the launch redirect, the list's order
 * and contents, search from the options menu, the heading row, the asset page each topic opens,
 * and the banner in each screen's ad container.
 */
package com.easy.home.cstutorial;

import static com.easy.home.cstutorial.StartApp.rows;
import static com.easy.home.cstutorial.StartApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new test instance for each test method, so no filter or started-activity state
     * carries over between tests.
     */
    private final TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class).setup().get();

    private List<String> topics() {
        List<String> topics = new ArrayList<>();
        for (View row : rows(list)) {
            topics.add(text(row, R.id.txttopic));
        }
        return topics;
    }

    /**
     * Returns the first row whose topic text matches; failing with the topic's name makes a
     * renamed or missing topic easy to spot.
     */
    private View row(String topic) {
        for (View row : rows(list)) {
            if (text(row, R.id.txttopic).equals(topic)) {
                return row;
            }
        }
        throw new AssertionError("no row " + topic);
    }

    @Test
    public void startOpensTheTopicList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(TopicListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void topicListShowsTheTopicsInOrder() {
        assertEquals("Search Topic here", list.getSupportActionBar().getTitle());
        List<String> topics = topics();
        // 43 rows in all, with the heading at index 31 between the first and last topics.
        assertEquals(43, topics.size());
        assertEquals("Introduction", topics.get(0));
        assertEquals("Object Oriented Programming", topics.get(31));
        assertEquals("static keyword", topics.get(42));
        // The circle for "this keyword" is expected to show an upper-case "T", although the topic
        // starts in lower case.
        assertEquals("T", text(row("this keyword"), R.id.txtcircle));
    }

    @Test
    public void searchFiltersCaseInsensitivelyOnEachKeystrokeAndSubmit() {
        MenuBuilder menu = new MenuBuilder(list);
        assertTrue(list.onCreateOptionsMenu(menu));
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // An upper-case query still matches "For Loop" and the other mixed-case topics, so
        // filtering must ignore case; submit is false, so only the text-change path runs.
        searchView.setQuery("LOOP", false);
        assertEquals(List.of("For Loop", "While Loop", "Do While Loop", "Foreach Loop"), topics());
        // With submit true the submit path also runs and must leave the list empty for an
        // unmatched query.
        searchView.setQuery("no such topic", true);
        assertEquals(0, topics().size());
        // An empty query must bring back all 43 topics.
        searchView.setQuery("", false);
        assertEquals(43, topics().size());
    }

    @Test
    public void headingOnlyShowsAToast() {
        row("Object Oriented Programming").performClick();
        assertEquals("This is heading", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void eachTopicOpensItsPageFromTheAssets() throws IOException {
        String assets = "file:///android_asset/";
        Set<String> pages = new HashSet<>();
        for (View row : rows(list)) {
            String topic = text(row, R.id.txttopic);
            // The heading only shows a toast and starts nothing, so there is no intent to follow.
            if (topic.equals("Object Oriented Programming")) {
                continue;
            }
            row.performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(TutorOutputActivity.class.getName(), intent.getComponent().getClassName());
            TutorOutputActivity output = Robolectric.buildActivity(TutorOutputActivity.class, intent).setup().get();
            assertEquals(topic, output.getSupportActionBar().getTitle());
            String url = shadowOf(output.webView).getLastLoadedUrl();
            assertTrue(topic + ": " + url, url.startsWith(assets));
            // Opening the path fails with an IOException if the asset does not exist, so every URL
            // must name a real file.
            output.getAssets().open(url.substring(assets.length())).close();
            pages.add(url);
        }
        // The 42 clicked topics give 39 distinct URLs, so some topics share a page.
        assertEquals(39, pages.size());
    }

    @Test
    public void eachScreenPutsOneBannerInItsAdContainer() {
        Intent page = new Intent().putExtra("topic", "Introduction");
        Activity output = Robolectric.buildActivity(TutorOutputActivity.class, page).setup().get();
        // Runs the tasks queued on the main looper, so work posted during setup is done before the
        // containers are counted.
        shadowOf(Looper.getMainLooper()).idle();
        for (Activity screen : new Activity[] {list, output}) {
            FrameLayout container = screen.findViewById(R.id.ad_view_container);
            // Exactly one child, so adding the banner twice also fails.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
    }
}
