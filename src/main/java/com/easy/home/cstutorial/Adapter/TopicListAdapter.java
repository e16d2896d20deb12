/*
 * Shows a list of tutorial topics in a RecyclerView, one card per topic, using a row layout id
 * supplied by the caller. Each bound row shows the topic name and its capitalised first letter in
 * a circle tinted with a random colour. Tapping a card opens TutorOutputActivity with the topic
 * name, except for one heading title, which only shows a toast. filterList swaps in a new list and
 * redraws every row, for search.
 */
package com.easy.home.cstutorial.Adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.home.cstutorial.Model.TopicListModel;
import com.easy.home.cstutorial.R;
import com.easy.home.cstutorial.TutorOutputActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder>{

    /* layout id and topic lists */
    private int listItemLayout;
    private List<TopicListModel> worldpopulationlist = null;
    /**
     * The rows shown; may be null, in which case the list is empty.
     */
    private ArrayList<TopicListModel> itemList;

     /*constructor */
    public TopicListAdapter(int layoutId, ArrayList<TopicListModel> itemList){
        listItemLayout=layoutId;
        worldpopulationlist = new ArrayList<>();
        this.itemList = itemList;
    }

    @Override
    //get total list iteam count
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return (itemList == null) ? 0 : itemList.size();
    }

    @Override
    //it is used to inflate or create the view for our recyclerview.
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(listItemLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    //set the data in the views or recycle views
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item.setText(itemList.get(position).getName());
        // Needs a non-empty name, since charAt(0) on an empty text throws; e.g. "arrays" gives
        // "A".
        String firstLetter = String.valueOf(Character.toUpperCase(holder.item.getText().charAt(0)));
        holder.txtcircle.setText(firstLetter);
        // Each channel is 0 to 255 at full opacity, and a new colour is picked on every bind, so a
        // scrolled-back row may change colour.
        int color = Color.argb(255, new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256));
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        holder.txtcircle.setBackgroundTintList(colorStateList);

        holder.tvcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heading title opens nothing and only shows a toast.
                if(holder.item.getText().equals("Object Oriented Programming")){
                    Toast.makeText(holder.item.getContext(), "This is heading", Toast.LENGTH_SHORT).show();
                }else {
                    Intent i = new Intent(view.getContext(), TutorOutputActivity.class);
                    // The row's displayed text is passed under the key "topic".
                    i.putExtra("topic", holder.item.getText());
                    view.getContext().startActivity(i);
                }
            }
        });
    }

    //use for search
    public void filterList(ArrayList<TopicListModel> filterlist) {
        // Keeps the given list itself, and notifyDataSetChanged rebinds all rows since individual
        // changes are not tracked.
        itemList = filterlist;
        notifyDataSetChanged();
    }


    //The ViewHolder used for caching findViewById() results.
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        //used to cache findViewBy id result

        public TextView item;
        public CardView tvcard;
        public TextView txtcircle;
        public ViewHolder(View itemView) {

            super(itemView);

            itemView.setOnClickListener(this);
            item = itemView.findViewById(R.id.txttopic);
            tvcard = itemView.findViewById(R.id.cv_topic_card);
            txtcircle = itemView.findViewById(R.id.txtcircle);
        }

        //logs the clicked position and its text
        @Override
        public void onClick(View view) {

            Log.d("onclick", "onClick " + getLayoutPosition() + " " + item.getText());

        }

    }




}
