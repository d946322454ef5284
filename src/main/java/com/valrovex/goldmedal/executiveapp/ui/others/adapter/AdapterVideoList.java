/*
 * Shows videos as rows with title, description, duration and a preview image, with one row
 * highlighted. The highlight follows selectedPosition, which starts at the first row.
 * setSelectedPosition moves it and forces every row to rebind, so the old highlight is cleared and
 * the new one drawn.
 */
package com.valrovex.goldmedal.executiveapp.ui.others.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.data.model.VideoObj;

import java.util.ArrayList;

public class AdapterVideoList extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<VideoObj> arrVideoDetails;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * selection is made.
     */
    private int selectedPosition = 0;

    public AdapterVideoList (Context ctx, ArrayList<VideoObj> arrVideo)
    {
        this.context = ctx;
        this.arrVideoDetails = arrVideo;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        TextView title;
        TextView duration;
        TextView description = null;
        ImageView previewImage;

        public ViewHolder(View view) {
            super(view);

            mainLayout = view.findViewById(R.id.rlVideoMain);
            title = view.findViewById(R.id.tvTitle);
            duration = view.findViewById(R.id.tvDuration);
            description = view.findViewById(R.id.tvDescr);
            previewImage = view.findViewById(R.id.imvPreview);
        }
    }

    @Override
    public int getItemCount() {
        return arrVideoDetails.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder videoHolder = (ViewHolder)holder;

        // Joins hour, minute and second as returned, adding no padding. Values 1, 5 and 30
        // therefore show as 1:5:30.
        String videoDuration = arrVideoDetails.get(position).getHour()+":"+arrVideoDetails.get(position).getMinute()+":"+arrVideoDetails.get(position).getSecond();
        videoHolder.duration.setText(videoDuration);
        videoHolder.title.setText(arrVideoDetails.get(position).getSubject());
        videoHolder.description.setText(arrVideoDetails.get(position).getDetails());

        // Cancels any Glide load still bound to this recycled view before the placeholder is set.
        // Otherwise a late image meant for an earlier row could land in this one.
        Glide.with(context).clear(videoHolder.previewImage);
        videoHolder.previewImage.setImageResource(R.drawable.ic_placeholder);
        // Loads only a non-empty path ending in .jpg, .jpeg or .png, compared in lower case.
        // "Thumb.PNG" loads, while "thumb.webp" keeps the placeholder.
        if(arrVideoDetails.get(position).getImages()!=null && !arrVideoDetails.get(position).getImages().equalsIgnoreCase("")) {
            if (arrVideoDetails.get(position).getImages().toLowerCase().endsWith(".jpg") || arrVideoDetails.get(position).getImages().toLowerCase().endsWith(".jpeg") || arrVideoDetails.get(position).getImages().toLowerCase().endsWith(".png")) {
                Glide.with(context).load(arrVideoDetails.get(position).getImages()).into(videoHolder.previewImage);
            }
        }

        // Both branches set a colour because holders are reused; setting only the grey would leave
        // stale highlights on other rows.
        if(selectedPosition == position){
            videoHolder.mainLayout.setBackgroundColor(Color.LTGRAY);
        }else{
            videoHolder.mainLayout.setBackgroundColor( Color.WHITE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row, parent, false));
    }

    /**
     * A full notifyDataSetChanged is used because both the old and the new highlighted rows must
     * be redrawn.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
