/*
 * Shows one row per sales executive, listing five category target amounts in rupee format and
 * their total. Each amount is kept as a raw string and used twice: once formatted directly, and
 * once parsed to double for the sum. The summed total is turned back into a string and formatted
 * the same way. The adapter needs no Context, because it inflates from the parent.
 */
package com.valrovex.goldmedal.executiveapp.ui.others.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DivisionTargetModel;

import java.util.ArrayList;

public class TeamTargetAdapter extends RecyclerView.Adapter<TeamTargetAdapter.MyViewHolder> {

	private ArrayList<DivisionTargetModel> arylstDivTarget;

	public TeamTargetAdapter(ArrayList<DivisionTargetModel> arylstDivTarget) {
		this.arylstDivTarget = arylstDivTarget;
	}

	@Override
	public int getItemCount() {
		return arylstDivTarget.size();
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

		// The raw strings are kept, rather than only formatted text, because the total must parse
		// them as numbers.
		String mWireDevice = arylstDivTarget.get(position).getWiredevice();
		String mLights = arylstDivTarget.get(position).getLights();
		String mWireAndCable = arylstDivTarget.get(position).getWireandcable();
		String mPipingAndFitting = arylstDivTarget.get(position).getPipingandfitting();
		String mMcbAndDcb = arylstDivTarget.get(position).getMcbanddcb();
		// The executive name is passed through toTitleCase before display.
		holder.categoryDealerName.setText(Utility.getInstance().toTitleCase(arylstDivTarget.get(position).getSalesexnm()));
		holder.wireDevice.setText(Utility.getInstance().rupeeFormat(mWireDevice));
		holder.lights.setText(Utility.getInstance().rupeeFormat(mLights));
		holder.wireAndCable.setText(Utility.getInstance().rupeeFormat(mWireAndCable));
		holder.pipingAndFitting.setText(Utility.getInstance().rupeeFormat(mPipingAndFitting));
		holder.mcbAndDcb.setText(Utility.getInstance().rupeeFormat(mMcbAndDcb));
		// Sums the five parsed values, for example "100", "250.5", "0", "50" and "0" give 400.5,
		// and passes "400.5" to rupeeFormat. Text that is not numeric throws
		// NumberFormatException, and a null value throws NullPointerException.
		holder.categoryTotalAmount.setText(Utility.getInstance().rupeeFormat(
				String.valueOf(Double.parseDouble(mWireDevice) + Double.parseDouble(mLights) + Double.parseDouble(mWireAndCable)
				+ Double.parseDouble(mPipingAndFitting) + Double.parseDouble(mMcbAndDcb))));
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.exec_division_target_row, parent, false);
		return new MyViewHolder(view);
	}

	/**
	 * Holds the row's seven text views, looked up once when the row is inflated.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder
	{
		TextView categoryDealerName;
		TextView wireDevice;
		TextView lights;
		TextView wireAndCable;
		TextView pipingAndFitting;
		TextView mcbAndDcb;
		TextView categoryTotalAmount;

		MyViewHolder(View view)
		{
			super(view);
			categoryDealerName = view.findViewById(R.id.tvCategoryDealerName);
			wireDevice = view.findViewById(R.id.tvwiredevice);
			lights = view.findViewById(R.id.tvlights);
			wireAndCable = view.findViewById(R.id.tvwireandcable);
			pipingAndFitting = view.findViewById(R.id.tvpipingandfitting);
			mcbAndDcb = view.findViewById(R.id.tvmcbanddcb);
			categoryTotalAmount = view.findViewById(R.id.tvCategoryTotalAmount);

		}
	}
}
