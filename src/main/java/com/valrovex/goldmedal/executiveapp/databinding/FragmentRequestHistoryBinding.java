/*
 * Gives typed access to the request-history layout: its LinearLayout root plus five descendant
 * views held in public final fields. Either inflate overload builds the tree from
 * R.layout.fragment_request_history and passes the root to bind, which looks up each required
 * child by ID and builds the holder only when all five exist. Callers read the views through the
 * fields and use getRoot wherever the whole tree is needed.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Instances come only from bind because the constructor is private. Every field is set once, so a
 * holder always points at the views of the tree it was bound to.
 */
public final class FragmentRequestHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTopView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RecyclerView rvRequestHistory;

    @NonNull
    public final SearchView searchViewRequestHistory;

    @NonNull
    public final TextView tvFilter;

    private FragmentRequestHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopView,
            @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvRequestHistory,
            @NonNull SearchView searchViewRequestHistory, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.llTopView = llTopView;
        this.rlContainer = rlContainer;
        this.rvRequestHistory = rvRequestHistory;
        this.searchViewRequestHistory = searchViewRequestHistory;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, and the parent only supplies layout parameters.
        // addView below does the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_request_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRequestHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out to the error path with id still holding the ID just tried,
        // so the message names the first missing view in lookup order. For example, if ll_top_view
        // is found but rlContainer is not, the message names rlContainer.
        missingId: {
            id = R.id.ll_top_view;
            LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
            if (llTopView == null) {
                break missingId;
            }

            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.rv_request_history;
            RecyclerView rvRequestHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvRequestHistory == null) {
                break missingId;
            }

            id = R.id.search_view_request_history;
            SearchView searchViewRequestHistory = ViewBindings.findChildViewById(rootView, id);
            if (searchViewRequestHistory == null) {
                break missingId;
            }

            id = R.id.tv_filter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentRequestHistoryBinding((LinearLayout) rootView, llTopView, rlContainer, rvRequestHistory,
                    searchViewRequestHistory, tvFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
