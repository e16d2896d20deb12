package com.easy.home.cstutorial;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, as Android's launcher would, follows MainActivity to the topic
 * list and prints what that screen shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicListActivity list = Robolectric.buildActivity(TopicListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println(list.getSupportActionBar().getTitle());
        for (View row : rows(list)) {
            System.out.println("(" + text(row, R.id.txtcircle) + ") " + text(row, R.id.txttopic));
        }
    }

    /** Binds each row of the topic list, as the RecyclerView does when it scrolls to it. */
    @SuppressWarnings("unchecked")
    static List<View> rows(TopicListActivity list) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = list.findViewById(R.id.rv_topic_list);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
