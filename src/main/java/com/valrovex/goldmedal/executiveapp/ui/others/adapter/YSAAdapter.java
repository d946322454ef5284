/*
 * Shows one row per party with its group name, three amounts (tod, md, wd) and their total, all
 * formatted as rupees. Tapping the PDF area downloads that row's URL through Utility.downloadFile.
 * The download gets a title made unique by the current time in seconds.
 */
package com.valrovex.goldmedal.executiveapp.ui.others.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.TODMDWDModel;

import java.util.ArrayList;

public class YSAAdapter extends RecyclerView.Adapter<YSAAdapter.MyViewHolder> {

	private Context mContext;
	private ArrayList<TODMDWDModel> todMdWdArrayList;

	public YSAAdapter(ArrayList<TODMDWDModel> todMdWdArrayList, Context mContext)
	{
		this.todMdWdArrayList = todMdWdArrayList;
		this.mContext = mContext;
	}

	@Override
	public int getItemCount() {
		return todMdWdArrayList.size();
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

		// The raw strings are formatted for display and also parsed for the total, so they must be
		// numeric.
		String mTod = todMdWdArrayList.get(position).getTod();
		String mMd = todMdWdArrayList.get(position).getMd();
		String mWd = todMdWdArrayList.get(position).getWd();
		holder.partyName.setText(Utility.getInstance().toTitleCase(todMdWdArrayList.get(position).getPartynm()));
		holder.groupName.setText(Utility.getInstance().toTitleCase(todMdWdArrayList.get(position).getGroupName()));
		holder.tod.setText(Utility.getInstance().rupeeFormat(mTod));
		holder.md.setText(Utility.getInstance().rupeeFormat(mMd));
		holder.wd.setText(Utility.getInstance().rupeeFormat(mWd));
		// Adds the three parsed values, so "1000", "250" and "0" make 1250.0, and "1250.0" is what
		// rupeeFormat receives. A non-numeric or null amount throws during binding.
		holder.totalAmount.setText(Utility.getInstance().rupeeFormat(
				String.valueOf(Double.parseDouble(mTod) + Double.parseDouble(mMd) + Double.parseDouble(mWd))));

		holder.pdfLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the position when the tap happens rather than using the bound position, so
				// the URL matches the row's current place after list changes. While the row is
				// pending removal this position is -1, which the list lookup rejects.
				String mUrl = todMdWdArrayList.get(holder.getAdapterPosition()).getUrl();
				// Appends whole seconds since the epoch, so 1700000000123 ms yields "TOD/MD/WD
				// Report 1700000000".
				String title = "TOD/MD/WD Report "+ String.valueOf(System.currentTimeMillis() / 1000);
				Utility.getInstance().downloadFile(mContext, mUrl, title);
			}
		});
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View view = LayoutInflater
				.from(parent.getContext()).inflate(R.layout.exec_tod_md_wd_row, parent, false);
		return new MyViewHolder(view);
	}

	/**
	 * Caches the row's text views and the tappable PDF layout, looked up once when the row is
	 * inflated.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder
	{
		TextView partyName;
		TextView groupName;
		TextView tod;
		TextView md;
		TextView wd;
		TextView totalAmount;
		LinearLayout pdfLayout;

		MyViewHolder(View view)
		{
			super(view);
			partyName = view.findViewById(R.id.tvCategoryDealerName);
			groupName = view.findViewById(R.id.tvGroupName);
			tod = view.findViewById(R.id.tv0To30);
			md = view.findViewById(R.id.tv31To60);
			wd = view.findViewById(R.id.tv61To90);
			totalAmount = view.findViewById(R.id.tvCategoryTotalAmount);
			pdfLayout = view.findViewById(R.id.llPdf);

		}
	}
}
