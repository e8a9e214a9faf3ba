package com.s88.test4;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.s88.test4.model.FourDCounterItem;

import java.util.List;

public class FourDCountersAdapter extends RecyclerView.Adapter<FourDCountersAdapter.ViewHolder> {

    private List<FourDCounterItem> items;
    private LayoutInflater mInflater;

    // data is passed into the constructor
    FourDCountersAdapter(Context context, List<FourDCounterItem> items) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_4d_counter_icon, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        items.get(position).parentViewHolder = holder;

        holder.myTextView.setText(items.get(position).getInitial());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemColor(int position, Color color)
    {

    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView myTextView;
        View myView;

        ViewHolder(View itemView) {
            super(itemView);
            myView = itemView.findViewById(R.id.v_background);
            myTextView = (TextView) itemView.findViewById(R.id.tv_initial);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

}
