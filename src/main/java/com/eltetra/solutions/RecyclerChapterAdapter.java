/*
 * Fills a RecyclerView from a list of string maps, one row per map, showing each map's
 * "chaptername" value as the row title. The constructor fetches a LayoutInflater once.
 * onCreateViewHolder inflates list_video_row and caches its title view in a holder.
 * onBindViewHolder reads the map at the row's position. The list is stored as given, so later
 * edits to it appear only once the adapter is notified.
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

public class RecyclerChapterAdapter extends RecyclerView.Adapter<RecyclerChapterAdapter.MyViewHolder> {

    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater;
    private Activity activity;
    private Context ctx;

    // Constructor
    public RecyclerChapterAdapter(ArrayList<HashMap<String, String>> items, Context ctx) {
        this.data = items;
        this.ctx = ctx;
        // The inflater is looked up once here and reused for every row the RecyclerView asks for.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerChapterAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = inflater.inflate(R.layout.list_video_row, parent, false);

        // create ViewHolder
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        HashMap<String, String> chapter = data.get(position);

        // A map without "chaptername" yields null, which TextView shows as empty text.
        holder.title.setText(chapter.get("chaptername"));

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
            // The title is found once per holder, so rebinding a recycled row skips the view
            // lookup.
            title = vi.findViewById(R.id.title);
        }


    }

}
