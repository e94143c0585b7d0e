/*
 * Shows each ItemAct as a plain Button labelled with its title, and a tap asks ownerActivity to
 * start the quiz for that act.
 */
package com.telledex.star;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ItemAct> mList;
    /**
     * Both package fields must be set before the list is laid out, because buttons are built with
     * context and clicks call ownerActivity.
     */
    Context context;
    MainActivity ownerActivity;

    public RoundAdapter(ArrayList<ItemAct> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // onBindViewHolder casts its itemView back to Button.
        return new RecyclerView.ViewHolder(new Button(context)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemAct item = mList.get(position);
        Button button = (Button) holder.itemView;
        button.setText(item.getTitle());
        button.setOnClickListener(v -> ownerActivity.quizShow(item.getAct()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
