/*
 * Shows the order cart as one row per item, with its code, category, quantity and price figures,
 * and lets the user change a quantity or remove the item. Every edit reads the stored cart again
 * with Utility.getCartItemList under strCIN, changes it, and writes the whole list back with
 * saveCartItemList. Each successful edit then reports to OrderCartCallBack, with "Change" plus the
 * stored index or "Remove" plus the removed item's division id. Removal also deletes the row from
 * orderItems and notifies the adapter. The quantity path edits only the list returned by
 * getCartItemList, not orderItems.
 */
package com.valrovex.goldmedal.executiveapp.ui.order.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.common.Utility;
import com.valrovex.goldmedal.executiveapp.ui.order.OrderCartCallBack;
import com.valrovex.goldmedal.executiveapp.ui.order.model.OrderItemData;
import com.valrovex.goldmedal.executiveapp.ui.order.popup.ChangeQtyDialog;

import java.util.ArrayList;

public class AdapterOrderCartItems extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so removing a row here also removes it from the list the
     * caller passed in.
     */
    ArrayList<OrderItemData> orderItems;
    Context context;
    OrderCartCallBack callBack;
    /**
     * Key passed to every getCartItemList and saveCartItemList call, so each edit reads and writes
     * the cart stored under this value.
     */
    String strCIN;
    public AdapterOrderCartItems(Context context, ArrayList<OrderItemData> orderItems, OrderCartCallBack callBack, String strCIN) {
        this.context = context;
        this.orderItems = orderItems;
        this.callBack = callBack;
        this.strCIN=strCIN;
    }
    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * Fills the row's text views and attaches two click listeners that capture this row's data and
     * position. The listeners use whatever position was bound last, so rows must be rebound when
     * earlier rows are removed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder=(ViewHolder)viewHolder;
        final OrderItemData data=orderItems.get(position);

        // Discount percentage suffix, for example a discount of 10 gives " (10%)".
        String dis=" ("+data.getDiscount()+"%)";
        // A null applied promo discount shows as " (0%)" instead of " (null%)".
        String promodis=" ("+(data.getAppliedPromDiscount()==null?"0":data.getAppliedPromDiscount())+"%)";


        holder.itemName.setText(data.getItemcode());

        // Each amount is turned into a string and passed through rupeeFormatOrder. The two
        // discount lines then append their percentage suffix, giving for example the formatted
        // amount followed by " (10%)".
        holder.dlpAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getDLPAmount()))
        );

        holder.discountAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getDiscountAmount())
        )+dis);

        holder.promoDiscount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getPromDiscountAmount())
        )+promodis);

        holder.gstAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getGSTAmount())
        ));

        holder.totalAmount.setText(Utility.getInstance().rupeeFormatOrder(String.valueOf(data.getWithTaxAmount())
        ));

        holder.quantity.setText(String.valueOf(data.getItemQty()));
        holder.category.setText(String.valueOf(data.getCategorynm()));

        holder.changeQtyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dismiss listener can be set after show because it only fires once the user
                // closes the dialog.
                final ChangeQtyDialog dialog = new ChangeQtyDialog(context);
                dialog.show();

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Cancel leaves the cart unchanged. A positive quantity updates the stored
                        // item, and zero or less is treated as a request to remove the item, after
                        // confirmation.
                        if (!dialog.isCancelledClicked()) {
                            //save here the quantity and notify adapter/recycler
                            if (dialog.getChangedQty() > 0) {
                                // The cart is read fresh from storage each time, so the edit
                                // applies to the saved list, not to the adapter's copy.
                                ArrayList<OrderItemData> cartItems = Utility.getInstance().getCartItemList(context,strCIN);
                                int index = -1;
                                if (cartItems == null) {
                                    Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                if (data.getItemcode() == null) {
                                    Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // Linear search by item id, ignoring case; the first match wins.
                                // If nothing matches, index stays -1 and the error toast below is
                                // shown.
                                for (int i = 0; i < cartItems.size(); i++) {
                                    if (data.getItemid().equalsIgnoreCase(cartItems.get(i).getItemid())) {
                                        index = i;
                                        break;
                                    }
                                }

                                if (index == -1) {
                                    Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // The whole list is saved after setting the quantity. The callback
                                // gets the index in the stored list as text, for example the third
                                // stored item gives "2".
                                cartItems.get(index).setItemQty(dialog.getChangedQty());
                                Utility.getInstance().saveCartItemList(context, cartItems,strCIN);
                                callBack.OnOrderCartListener("Change", String.valueOf(index));
                            } else {
                                // Zero quantity asks for the same confirmation and runs the same
                                // removal steps as the delete button.
                                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                                alertDialogBuilder.setMessage("Are you sure, You want to Remove this item ?");
                                alertDialogBuilder.setPositiveButton("yes",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                // The row is dropped from the adapter first.
                                                // notifyItemRangeChanged rebinds the rows after it,
                                                // so their listeners capture their shifted
                                                // positions.
                                                orderItems.remove(position);

                                                notifyItemRemoved(position);
                                                notifyItemRangeChanged(position, orderItems.size());

                                                ArrayList<OrderItemData> cartItemList = Utility.getInstance().getCartItemList(context,strCIN);
                                                if (cartItemList == null) {
                                                    Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // Debug output only; the result is not used.
                                                Log.d("", "onClick qwe: " + cartItemList.indexOf(data));

                                                // Matches stored entries by item code, ignoring
                                                // case, and skips entries with a null code. Only the
                                                // first match is removed, saved and reported,
                                                // because of the break.
                                                for (int i = 0; i < cartItemList.size(); i++) {
                                                    OrderItemData data1 = cartItemList.get(i);

                                                    //get the main data from the global saved cart data, and delete by matching that item
                                                    if (data1.getItemcode() != null && data1.getItemcode().equalsIgnoreCase(data.getItemcode())) {

                                                        cartItemList.remove(i);

                                                        Utility.getInstance().saveCartItemList(context, cartItemList,strCIN);

                                                        callBack.OnOrderCartListener("Remove", data1.getDivisionId());
                                                        break;
                                                    }
                                                }
                                            }
                                        });
                                // "No" just closes the dialog; nothing in the adapter or storage
                                // changes.
                                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        //Do nothing
                                    }
                                });
                                alertDialogBuilder.create().show();
                            }
                        }
                    }
                });
            }
        });

        // Same confirmation and removal as the zero-quantity path, but here a stored entry with a
        // null item code met before the match ends the loop with a toast, and nothing is saved.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage("Are you sure, You want to Remove this item ?");
                alertDialogBuilder.setPositiveButton("yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {

                                orderItems.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, orderItems.size());

                                ArrayList<OrderItemData> cartItemList = Utility.getInstance().getCartItemList(context,strCIN);


                                if (cartItemList == null) {
                                    Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                if (data.getItemcode() == null) {
                                    Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                    return;
                                }


                                Log.d("", "onClick qwe: " + cartItemList.indexOf(data));

                                for (int i = 0; i <cartItemList.size();i++) {
                                    OrderItemData data1 = null;
                                    data1 = cartItemList.get(i);

                                    if (data.getItemcode() == null) {
                                        Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if (data1.getItemcode() == null) {
                                        Toast.makeText(context, "An Error has Occurred..Logout from App and Re-login and try again", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    //to remove by adapter item value match
                                    if (data.getItemcode().equalsIgnoreCase(data1.getItemcode())) {

                                        // The saved list is written right after the removal, and
                                        // the division id of the removed entry goes to the
                                        // callback.
                                        cartItemList.remove(i);
                                        Log.d("", "onClick qwe: " + i + " - " + cartItemList.indexOf(data));
                                        Utility.getInstance().saveCartItemList(context, cartItemList,strCIN);

                                        callBack.OnOrderCartListener("Remove", data1.getDivisionId());
                                        break;
                                    }
                                }
                            }
                        });
                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //Do nothing
                    }
                });
                alertDialogBuilder.create().show();

            }
        });

    }

    /**
     * Inflates order_cart_item against the parent without attaching it, because RecyclerView adds
     * the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_cart_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row's views once at inflation, so binding only sets text and listeners.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemName, dlpAmount, discountAmount,promoDiscount, gstAmount, quantity,totalAmount,category;
        TextView deleteButton, changeQtyButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.tvItemNameValue);
            dlpAmount = itemView.findViewById(R.id.tvItemDlp);
            discountAmount = itemView.findViewById(R.id.tvItemDiscount);
            promoDiscount = itemView.findViewById(R.id.tvItemPromo);
            gstAmount = itemView.findViewById(R.id.tvItemGST);
            quantity = itemView.findViewById(R.id.tvItemQuantitySelected);
            totalAmount = itemView.findViewById(R.id.tvCartItemTotalAmount);
            category=itemView.findViewById(R.id.tvCategoryValue);
            deleteButton=itemView.findViewById(R.id.tvDeleteItem);
            changeQtyButton=itemView.findViewById(R.id.tvChangeQty);
        }
    }
}
