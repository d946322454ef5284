/*
 * Binds the sales-quantity layout: a LinearLayout root and eight descendant views, among them a
 * card, a header row, a RecyclerView and four text views. inflate builds the tree from
 * R.layout.fragment_sales_quantity and passes it to bind. bind returns a holder only if every
 * child ID resolves, and otherwise throws naming the first missing one.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Constructed only through bind. The eight view fields and rootView are final and set once per
 * instance.
 */
public final class FragmentSalesQuantityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvDetails;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDealerFilter;

    @NonNull
    public final TextView tvNameTxt;

    @NonNull
    public final TextView tvProductTxt;

    @NonNull
    public final TextView tvQtyTxt;

    private FragmentSalesQuantityBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDetails,
            @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvList,
            @NonNull TextView tvDealerFilter, @NonNull TextView tvNameTxt, @NonNull TextView tvProductTxt,
            @NonNull TextView tvQtyTxt) {
        this.rootView = rootView;
        this.cvDetails = cvDetails;
        this.llHeader = llHeader;
        this.rlContainer = rlContainer;
        this.rvList = rvList;
        this.tvDealerFilter = tvDealerFilter;
        this.tvNameTxt = tvNameTxt;
        this.tvProductTxt = tvProductTxt;
        this.tvQtyTxt = tvQtyTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by addView below instead of by the inflater, so true must come
        // with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sales_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesQuantityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first null lookup, with id still set to that ID. For
        // example, if cv_details and ll_header resolve but rlContainer does not, id is
        // R.id.rlContainer and the five later lookups never run.
        missingId: {
            id = R.id.cv_details;
            CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvDetails == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // rlContainer is looked up as a descendant, so it must sit below the root;
            // findChildViewById does not match the root view itself.
            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_dealer_filter;
            TextView tvDealerFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvDealerFilter == null) {
                break missingId;
            }

            id = R.id.tv_name_txt;
            TextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTxt == null) {
                break missingId;
            }

            id = R.id.tv_product_txt;
            TextView tvProductTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTxt == null) {
                break missingId;
            }

            id = R.id.tv_qty_txt;
            TextView tvQtyTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvQtyTxt == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. Otherwise
            // ClassCastException is thrown even though every child was found.
            return new FragmentSalesQuantityBinding((LinearLayout) rootView, cvDetails, llHeader, rlContainer, rvList,
                    tvDealerFilter, tvNameTxt, tvProductTxt, tvQtyTxt);
        }
        // getResourceName renders the failing ID as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
