/*
 * Binds the retailer-list layout, whose RelativeLayout root holds a RecyclerView and a SearchView.
 * inflate builds the tree from R.layout.fragment_retailer_list and delegates to bind, which
 * returns a holder only when both children are found.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentRetailerListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvRetailers;

    @NonNull
    public final SearchView searchViewRetailer;

    private FragmentRetailerListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvRetailers,
            @NonNull SearchView searchViewRetailer) {
        this.rootView = rootView;
        this.rvRetailers = rvRetailers;
        this.searchViewRetailer = searchViewRetailer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRetailerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRetailerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is honoured by addView below rather than by the inflater, so passing true
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_retailer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRetailerListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, rvRetailers before search_view_retailer. id keeps the ID
        // that failed, so if both are absent the error names rvRetailers.
        missingId: {
            id = R.id.rvRetailers;
            RecyclerView rvRetailers = ViewBindings.findChildViewById(rootView, id);
            if (rvRetailers == null) {
                break missingId;
            }

            id = R.id.search_view_retailer;
            SearchView searchViewRetailer = ViewBindings.findChildViewById(rootView, id);
            if (searchViewRetailer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentRetailerListBinding((RelativeLayout) rootView, rvRetailers, searchViewRetailer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
