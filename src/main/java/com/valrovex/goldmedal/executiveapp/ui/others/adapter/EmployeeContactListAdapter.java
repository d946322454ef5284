/*
 * Shows employee contacts and styles the mobile, landline and email values as links unless their
 * text contains "NA". Linked values get an underline and the accent colour; the rest get plain
 * black. Tapping mobile or landline dials only when the shown text passes the same "NA" test.
 * Tapping email always starts a draft, passing the work description as composeEmail's second
 * argument. The list is held by reference and read by position on each bind.
 */
package com.valrovex.goldmedal.executiveapp.ui.others.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.EmployeeContactModel;

import java.util.List;

public class EmployeeContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	/**
	 * The caller's list, held by reference and read on every bind.
	 */
	private List<EmployeeContactModel> arylstEmployeeContact = null;
	private Context mContext;

	public EmployeeContactListAdapter(List<EmployeeContactModel> arylstEmployeeContact, Context ctx){
		this.arylstEmployeeContact = arylstEmployeeContact;
		this.mContext = ctx;
	}

	@Override
	public int getItemCount() {
		return arylstEmployeeContact.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		final EmployeeContactModel item = arylstEmployeeContact.get(position);
		final VHItem itemHolder = (VHItem)holder;
		// Texts are set before the styling checks, because those checks read the text back from
		// the views.
		itemHolder.email.setText(item.getEmail());
		itemHolder.landline.setText(item.getLandline());
		itemHolder.mobile.setText(item.getMobile());
		itemHolder.workDescription.setText(item.getWorkdescription());
		itemHolder.contactMode.setText(item.getContactperson());

		// The test is a case-sensitive substring match. "NA" or "xNAy" gets the plain style, while
		// "na" or an empty value gets the underlined accent style.
		if(!itemHolder.landline.getText().toString().contains("NA")){
			itemHolder.landline.setPaintFlags(itemHolder.landline.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			itemHolder.landline.setTextColor(mContext.getResources().getColor(R.color.goldmedalAccent));
		}else{
			// Only the underline flag is cleared, so the other paint flags stay. This is needed because a
			// reused view may still carry the underline from an earlier row.
			itemHolder.landline.setPaintFlags(itemHolder.landline.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
			itemHolder.landline.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
		}

		// The email uses the same substring rule and needs the same explicit reset, since a reused
		// view can carry styling from an earlier row.
		if(!itemHolder.email.getText().toString().contains("NA")){
			itemHolder.email.setPaintFlags(itemHolder.email.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			itemHolder.email.setTextColor(mContext.getResources().getColor(R.color.goldmedalAccent));
		}else{
			itemHolder.email.setPaintFlags(itemHolder.email.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
			itemHolder.email.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
		}

		if(!itemHolder.mobile.getText().toString().contains("NA")){
			itemHolder.mobile.setPaintFlags(itemHolder.mobile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			itemHolder.mobile.setTextColor(mContext.getResources().getColor(R.color.goldmedalAccent));
		}else{
			itemHolder.mobile.setPaintFlags(itemHolder.mobile.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
			itemHolder.mobile.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
		}

		// The mobile number uses the same "NA" check as the landline.
		itemHolder.mobileLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(!itemHolder.mobile.getText().toString().contains("NA")){
					Utility.getInstance().dial(mContext, itemHolder.mobile.getText());
				}
			}
		});

		itemHolder.landlineLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The check runs on the text shown at tap time, so it always matches the styling
				// applied during binding.
				if(!itemHolder.landline.getText().toString().contains("NA")){
					Utility.getInstance().dial(mContext, itemHolder.landline.getText());
				}
			}
		});

		itemHolder.emailLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The address is wrapped in a one-element array, and the shown work description
				// goes in as the second argument.
				String[] mailId = new String[]{ itemHolder.email.getText().toString()};
				Utility.getInstance().composeEmail(mailId, itemHolder.workDescription.getText().toString(),mContext);
			}
		});

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// Inflates from the parent's context, while click handling uses the context given to the
		// constructor.
		return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_contact_row, parent, false));
	}

	/**
	 * Caches the row's child views, looked up once when the row view is created.
	 */
	class VHItem extends RecyclerView.ViewHolder
	{
		TextView contactMode;
		TextView workDescription;
		TextView mobile;
		TextView landline;
		TextView email;
		LinearLayout contactPersonLayout;
		LinearLayout workDescLayout;
		LinearLayout mobileLayout;
		LinearLayout landlineLayout;
		LinearLayout emailLayout;
		VHItem(View view)
		{
			super(view);
			contactMode = view.findViewById(R.id.txtContactMode);
			mobile = view.findViewById(R.id.txtMobile);
			landline = view.findViewById(R.id.txtLandLine);
			email = view.findViewById(R.id.txtEmail);
			workDescription = view.findViewById(R.id.txtWorkDesc);
			contactPersonLayout = view.findViewById(R.id.llContactPerson);
			workDescLayout = view.findViewById(R.id.llWorkDesc);
			mobileLayout = view.findViewById(R.id.llMobile);
			landlineLayout = view.findViewById(R.id.llLandline);
			emailLayout = view.findViewById(R.id.llEmail);
		}
	}
}
