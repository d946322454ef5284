/*
 * Shows dealer contacts as list rows and makes each row's fields actionable. Tapping the phone
 * dials it, tapping the address opens a map search, and tapping the email starts a mail draft. The
 * share icon draws the whole row into a bitmap, saves it to the shared image store and offers it
 * through a share chooser. The list passed to the constructor is kept by reference, so updateList
 * and the caller's own list are the same object.
 */
package com.valrovex.goldmedal.executiveapp.ui.others.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.data.model.DealerContactData;

import java.util.ArrayList;

public class AdapterDealerContactList extends RecyclerView.Adapter{
	
	private Context mContext;
	/**
	 * The caller's list, not a copy; updateList clears and refills it in place, so both sides see
	 * the change.
	 */
	private ArrayList<DealerContactData> arylstDealerContact;
	
	public AdapterDealerContactList(ArrayList<DealerContactData> dealerContacts, Context ctx)
	{
		this.mContext = ctx;
		this.arylstDealerContact = dealerContacts;
		
	}

	/**
	 * Looks up each row's child views once, so binding can reuse them without calling findViewById
	 * again.
	 */
	private class ViewHolder extends RecyclerView.ViewHolder {

		TextView dealerName;
		TextView dealerAddress;
		TextView dealerPhone;
		TextView dealerEmail;
		TextView contactMode;
		TextView gstNo;
		LinearLayout phoneLayout;
		LinearLayout addressLayout;
		LinearLayout emailLayout;
		ImageView shareIcon;

		public ViewHolder(View view) {
			super(view);
			dealerName = view.findViewById(R.id.tvDealerNameContactList);
			dealerAddress = view.findViewById(R.id.tvDealerAddressContactList);
			dealerPhone = view.findViewById(R.id.tvDealerPhone);
			dealerEmail = view.findViewById(R.id.tvEmail);
			contactMode = view.findViewById(R.id.txtContactMode);
			gstNo = view.findViewById(R.id.tvGST);
			shareIcon = view.findViewById(R.id.iv_share);
			phoneLayout = view.findViewById(R.id.llDealerPhone);
			addressLayout = view.findViewById(R.id.llDealerAddress);
			emailLayout = view.findViewById(R.id.llEmail);
			}
	}

	/**
	 * Sizes the bitmap from the view's measured width and height, then draws the view onto it
	 * through a canvas. If creation fails, for example when a measured size of zero makes
	 * createBitmap throw, the exception is printed and null is returned.
	 */
	private Bitmap getScreenShotFromView(View view) {
		// create a bitmap object
		Bitmap screenshot = null;
		try {
			// bitmap with the measured width and height of the view
			screenshot = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			// Now draw this bitmap on a canvas
			Canvas canvas = new Canvas(screenshot);
			view.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// return the bitmap
		return screenshot;
	}
	
	@Override
	public int getItemCount() {
		return arylstDealerContact.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		final ViewHolder dealerHolder = (ViewHolder)holder;

		// Every field comes from the entry at the same position; only the address is passed
		// through toTitleCase.
		dealerHolder.dealerName.setText(arylstDealerContact.get(position).getPartynm());
		dealerHolder.dealerAddress.setText(Utility.getInstance().toTitleCase(arylstDealerContact.get(position).getAddress()));
		dealerHolder.dealerPhone.setText(arylstDealerContact.get(position).getMobile());
		dealerHolder.dealerEmail.setText(arylstDealerContact.get(position).getEmailid());
		dealerHolder.gstNo.setText(arylstDealerContact.get(position).getGstno());
		dealerHolder.contactMode.setText(arylstDealerContact.get(position).getContactperson());

		dealerHolder.phoneLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dials the number as currently shown in the row, not a value read again from the
				// list.
				Utility.getInstance().dial(mContext, dealerHolder.dealerPhone.getText());
			}
		});
		dealerHolder.addressLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The geo:0,0 URI with a q parameter asks the map app to search for the text. The
				// address is URI-encoded, so "12 Main Rd" is sent as q=12%20Main%20Rd.
				Uri gmmIntentUri = Uri.parse("geo:0,0?q="+Uri.encode(dealerHolder.dealerAddress.getText().toString()));
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
				mapIntent.setPackage("com.google.android.apps.maps");
				// With the package pinned, the intent may match nothing; the resolveActivity check
				// skips the start in that case instead of throwing ActivityNotFoundException.
				if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
					mContext.startActivity(mapIntent);
				}
			}
		});
		dealerHolder.emailLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String[] mailId = new String[]{ dealerHolder.dealerEmail.getText().toString()};
				Utility.getInstance().composeEmail(mailId,"",mContext);
			}
		});
		dealerHolder.shareIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Captures the full row view, so the image holds every text shown on the card at
				// that moment.
				Bitmap bitmap = getScreenShotFromView(holder.itemView);
				// insertImage stores the bitmap in the media store and returns its content URI as
				// a string, which is then parsed back into a Uri for the share intent.
				String path= MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
						bitmap,"Dealer Contact Card",null);
				Uri screenshotUri = Uri.parse(path);
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/jpg");
				intent.putExtra(Intent.EXTRA_STREAM,screenshotUri);
				// The chooser lets the user pick any app that accepts an image stream sent with
				// ACTION_SEND.
				mContext.startActivity(Intent.createChooser(intent,"Share"));
			}
		});
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// Inflates against the parent with attachToRoot false, so the parent's layout params apply
		// while RecyclerView does the attaching itself.
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exec_dealer_contact_list_row, parent, false));
	}

	/**
	 * Replaces the shared list's contents, then notifyDataSetChanged rebinds every visible row.
	 */
	public void updateList(ArrayList<DealerContactData> myList) {
		arylstDealerContact.clear();
		arylstDealerContact.addAll(myList);
		notifyDataSetChanged();
	}
}
