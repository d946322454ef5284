/*
 * Binds the sales return and replacement layout, whose RelativeLayout root holds a RecyclerView
 * and a SwipeRefreshLayout. bind resolves the two children by ID and also exposes the root a
 * second time as rlSalesReturn, so getRoot and rlSalesReturn return the same object.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentSalesReturnReplacementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout rlSalesReturn;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    private FragmentSalesReturnReplacementBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlSalesReturn,
            @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.rlSalesReturn = rlSalesReturn;
        this.swipeToRefresh = swipeToRefresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesReturnReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesReturnReplacementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sales_return_replacement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesReturnReplacementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // mRecyclerView is checked first, so if it is missing the error names it even when
            // swipeToRefresh is missing too.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root layout itself is the rlSalesReturn view
            RelativeLayout rlSalesReturn = (RelativeLayout) rootView;

            // rlSalesReturn is taken by casting the root because findChildViewById only searches
            // children and would never return the root. That cast runs before this lookup, so a
            // root that is not a RelativeLayout throws ClassCastException before swipeToRefresh is
            // searched.
            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            // rootView and rlSalesReturn are passed as the same object, cast twice.
            return new FragmentSalesReturnReplacementBinding((RelativeLayout) rootView, mRecyclerView, rlSalesReturn,
                    swipeToRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
