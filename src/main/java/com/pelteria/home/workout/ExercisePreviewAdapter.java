/*
 * RecyclerView adapter over a day's action list: each row is an item_preview view, filled either
 * as the warm-up row or as an exercise row whose name string and image are looked up by resource
 * name at bind time. Row clicks go to the optional Listener with the position and action. The
 * setters only store values and trigger no redraw, so values set after binding show only when rows
 * bind again.
 */
package com.pelteria.home.workout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gym.homeexercise.free.R;

import java.util.List;

/**
 * The day's preview list: the warm-up row, then each exercise with its image, name and seconds.
 */
public class ExercisePreviewAdapter extends RecyclerView.Adapter<ExercisePreviewAdapter.Holder> {
    public final List<SevenFourInfo.WorkoutAction> actions;
    public final Context context;
    public SevenFourInfo sevenFourInfo;
    public String typeName;
    public boolean sevenByFour;
    public int day;
    public int week;
    public Listener listener;

    public ExercisePreviewAdapter(List<SevenFourInfo.WorkoutAction> actions, Context context) {
        this.actions = actions;
        this.context = context;
    }

    public void setSevenFourInfo(SevenFourInfo sevenFourInfo) {
        this.sevenFourInfo = sevenFourInfo;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSevenByFour(boolean sevenByFour) {
        this.sevenByFour = sevenByFour;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final SevenFourInfo.WorkoutAction action = actions.get(position);
        if (action.isWarmUp()) {
            holder.name.setText(R.string.tip_warm_up);
            // day and week fill the tip_day_week format in that order; both are 0 if never set.
            holder.seconds.setText(context.getString(R.string.tip_day_week, day, week));
            holder.image.setImageResource(R.drawable.badge_normal);
        } else {
            String pkg = context.getPackageName();
            // Resource names are built from the action's data, e.g. name "squat" looks up string
            // fitness_name_squat and pid 12 looks up mipmap female_12; getIdentifier returns 0
            // when no such resource exists.
            holder.name.setText(context.getResources().getIdentifier("fitness_name_" + action.getName(), "string", pkg));
            holder.seconds.setText(action.getDuration() + "s");
            holder.image.setImageResource(context.getResources().getIdentifier("female_" + action.getPid(), "mipmap", pkg));
        }
        // The position passed on is the one at bind time, while listener is read at click time, so
        // a listener set after binding still gets clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, action);
            }
        });
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView seconds;

        public Holder(View itemView) {
            super(itemView);
            // The casts require item_preview to hold an ImageView and two TextViews with these
            // ids.
            image = (ImageView) itemView.findViewById(R.id.actionImage);
            name = (TextView) itemView.findViewById(R.id.actionName);
            seconds = (TextView) itemView.findViewById(R.id.actionSeconds);
        }
    }

    public interface Listener {
        void onItemClick(int position, SevenFourInfo.WorkoutAction action);
    }
}
