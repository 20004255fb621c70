/*
 * Fills a RecyclerView from a list of string maps, one row per map, titled with each map's
 * "mylessonname" value. It uses the same list_video_row layout and title view as the chapter list.
 * The context passed in serves only to get the inflater once. Holders cache the title view, and
 * binding reads the map at the row's position. An empty list yields no rows.
 */
package com.eltetra.solutions;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerLessonAdapter extends RecyclerView.Adapter<RecyclerLessonAdapter.MyViewHolder> {

    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater;
    private Activity activity;
    private Context ctx;

    // Constructor
    public RecyclerLessonAdapter(ArrayList<HashMap<String, String>> items, Context ctx) {
        this.data = items;
        this.ctx = ctx;
        // The inflater is taken from the context once and shared by all rows.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerLessonAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = inflater.inflate(R.layout.list_video_row, parent, false);

        // create ViewHolder
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        HashMap<String, String> lesson = data.get(position);

        // A missing "mylessonname" key gives null, shown as blank text.
        holder.title.setText(lesson.get("mylessonname"));


    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        View myView;
        TextView title;

        MyViewHolder(View vi) {
            super(vi);
            myView = vi;
            // The title is cached per holder to avoid a view search on each bind.
            title = vi.findViewById(R.id.title);
        }


    }

}
