package com.valrovex.goldmedal.executiveapp.ui.dcr.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.common.AttachedFiles;
import com.valrovex.goldmedal.executiveapp.databinding.RowAttachedFilesGridBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the attached files in a row, each with its file name and a cancel button. The cancel tap
 * hands the position and the file back to the screen, which removes it from its own lists.
 */
public class AttachedFilesGridAdapter extends RecyclerView.Adapter<AttachedFilesGridAdapter.MyViewHolder> {

    public interface OnCancelClickListener {
        void onCancelClick(int position, AttachedFiles file, boolean isGst);
    }

    private Context mContext;
    private ArrayList<AttachedFiles> attachedFiles;
    private OnCancelClickListener onCancelClickListener;
    private boolean isGst;

    public AttachedFilesGridAdapter(Context mContext, ArrayList<AttachedFiles> attachedFiles, OnCancelClickListener onCancelClickListener) {
        this.mContext = mContext;
        this.attachedFiles = attachedFiles;
        this.onCancelClickListener = onCancelClickListener;
    }

    // Tells the listener which of the screen's two lists (GST certificate or bank details) this is.
    public void setIsGst(boolean isGst) {
        this.isGst = isGst;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RowAttachedFilesGridBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AttachedFiles file = attachedFiles.get(position);
        // The list holds full paths; only the last part is shown.
        holder.binding.txtAttchfileName.setText(new File(file.getFilename()).getName());
        holder.binding.ivCancelAttached.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onCancelClickListener.onCancelClick(pos, attachedFiles.get(pos), isGst);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachedFiles.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RowAttachedFilesGridBinding binding;

        MyViewHolder(RowAttachedFilesGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
