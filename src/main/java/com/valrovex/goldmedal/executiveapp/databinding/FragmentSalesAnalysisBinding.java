/*
 * Binds the sales-analysis layout: a LinearLayout root and twenty-one descendant views, covering
 * search input, cards, a tab strip, a guideline and several label and value text views. inflate
 * builds the tree from R.layout.fragment_sales_analysis and hands it to bind, which resolves each
 * child by ID in the order the fields are declared. It builds the holder only when every child is
 * present. The first absent ID stops the lookup and is reported by resource name, so a layout that
 * drops or renames any of these IDs fails with an exception at bind time rather than leaving a
 * null field.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * The private constructor means bind is the only way to get an instance. All twenty-two fields are
 * final, so a holder stays tied to one view tree.
 */
public final class FragmentSalesAnalysisBinding implements ViewBinding {
    /**
     * rootView is private and reached through getRoot, which returns it typed as LinearLayout
     * rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final CardView cvDealerDetails;

    @NonNull
    public final MaterialCardView cvTabLayout;

    @NonNull
    public final AutoCompleteTextView etSearch;

    /**
     * A Guideline is a ConstraintLayout helper view. It is still a required child here, so a
     * layout without it makes bind throw.
     */
    @NonNull
    public final Guideline guideline70PercentVertical;

    @NonNull
    public final ShapeableImageView ivDealerImage;

    @NonNull
    public final ImageView ivGmIcon;

    @NonNull
    public final LinearLayout llDealerWise;

    @NonNull
    public final LinearLayout llProductIssues;

    @NonNull
    public final LinearLayout llSalesAnalysis;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TabLayout tablayout;

    /**
     * The Txt fields and the Value fields come in matching pairs for category, division, item code
     * and item description. Each half of a pair is bound as a separate required view.
     */
    @NonNull
    public final TextView tvCategoryNameTxt;

    @NonNull
    public final TextView tvCategoryNameValue;

    @NonNull
    public final TextView tvDivisionNameTxt;

    @NonNull
    public final TextView tvDivisionNameValue;

    @NonNull
    public final TextView tvItemCodeTxt;

    @NonNull
    public final TextView tvItemCodeValue;

    @NonNull
    public final TextView tvItemDescriptionTxt;

    @NonNull
    public final TextView tvItemDescriptionValue;

    @NonNull
    public final TextView tvSalesTxt;

    /**
     * Arguments arrive in the same order as the lookups in bind, and each is stored unchanged.
     */
    private FragmentSalesAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
            @NonNull CardView cvDealerDetails, @NonNull MaterialCardView cvTabLayout,
            @NonNull AutoCompleteTextView etSearch, @NonNull Guideline guideline70PercentVertical,
            @NonNull ShapeableImageView ivDealerImage, @NonNull ImageView ivGmIcon,
            @NonNull LinearLayout llDealerWise, @NonNull LinearLayout llProductIssues,
            @NonNull LinearLayout llSalesAnalysis, @NonNull LinearLayout llSearch, @NonNull TabLayout tablayout,
            @NonNull TextView tvCategoryNameTxt, @NonNull TextView tvCategoryNameValue,
            @NonNull TextView tvDivisionNameTxt, @NonNull TextView tvDivisionNameValue,
            @NonNull TextView tvItemCodeTxt, @NonNull TextView tvItemCodeValue,
            @NonNull TextView tvItemDescriptionTxt, @NonNull TextView tvItemDescriptionValue,
            @NonNull TextView tvSalesTxt) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.cvDealerDetails = cvDealerDetails;
        this.cvTabLayout = cvTabLayout;
        this.etSearch = etSearch;
        this.guideline70PercentVertical = guideline70PercentVertical;
        this.ivDealerImage = ivDealerImage;
        this.ivGmIcon = ivGmIcon;
        this.llDealerWise = llDealerWise;
        this.llProductIssues = llProductIssues;
        this.llSalesAnalysis = llSalesAnalysis;
        this.llSearch = llSearch;
        this.tablayout = tablayout;
        this.tvCategoryNameTxt = tvCategoryNameTxt;
        this.tvCategoryNameValue = tvCategoryNameValue;
        this.tvDivisionNameTxt = tvDivisionNameTxt;
        this.tvDivisionNameValue = tvDivisionNameValue;
        this.tvItemCodeTxt = tvItemCodeTxt;
        this.tvItemCodeValue = tvItemCodeValue;
        this.tvItemDescriptionTxt = tvItemDescriptionTxt;
        this.tvItemDescriptionValue = tvItemDescriptionValue;
        this.tvSalesTxt = tvSalesTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, and the parent only supplies layout parameters.
        // Attaching happens through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_sales_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesAnalysisBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id at the ID that failed. For
        // example, with btn_search through ll_search present but tablayout absent, control leaves
        // the block with id equal to R.id.tablayout, and the later views are never searched.
        missingId: {
            id = R.id.btn_search;
            // findChildViewById searches inside rootView's children, so these IDs must belong to
            // descendants, not to the root itself.
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cv_dealer_details;
            CardView cvDealerDetails = ViewBindings.findChildViewById(rootView, id);
            if (cvDealerDetails == null) {
                break missingId;
            }

            id = R.id.cv_tab_layout;
            MaterialCardView cvTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (cvTabLayout == null) {
                break missingId;
            }

            id = R.id.et_search;
            // The generic result is cast to the declared type at this assignment. If the element
            // with et_search is not an AutoCompleteTextView, this line throws ClassCastException
            // instead of reaching the null check.
            AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.guideline_70_percent_vertical;
            Guideline guideline70PercentVertical = ViewBindings.findChildViewById(rootView, id);
            if (guideline70PercentVertical == null) {
                break missingId;
            }

            id = R.id.iv_dealer_image;
            ShapeableImageView ivDealerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDealerImage == null) {
                break missingId;
            }

            id = R.id.iv_gm_icon;
            ImageView ivGmIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGmIcon == null) {
                break missingId;
            }

            id = R.id.ll_dealer_wise;
            LinearLayout llDealerWise = ViewBindings.findChildViewById(rootView, id);
            if (llDealerWise == null) {
                break missingId;
            }

            id = R.id.ll_product_issues;
            LinearLayout llProductIssues = ViewBindings.findChildViewById(rootView, id);
            if (llProductIssues == null) {
                break missingId;
            }

            id = R.id.ll_sales_analysis;
            LinearLayout llSalesAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llSalesAnalysis == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_category_name_txt;
            TextView tvCategoryNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryNameTxt == null) {
                break missingId;
            }

            id = R.id.tv_category_name_value;
            TextView tvCategoryNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryNameValue == null) {
                break missingId;
            }

            id = R.id.tv_division_name_txt;
            TextView tvDivisionNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvDivisionNameTxt == null) {
                break missingId;
            }

            id = R.id.tv_division_name_value;
            TextView tvDivisionNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDivisionNameValue == null) {
                break missingId;
            }

            id = R.id.tv_item_code_txt;
            TextView tvItemCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCodeTxt == null) {
                break missingId;
            }

            id = R.id.tv_item_code_value;
            TextView tvItemCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCodeValue == null) {
                break missingId;
            }

            id = R.id.tv_item_description_txt;
            TextView tvItemDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDescriptionTxt == null) {
                break missingId;
            }

            id = R.id.tv_item_description_value;
            TextView tvItemDescriptionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemDescriptionValue == null) {
                break missingId;
            }

            id = R.id.tv_sales_txt;
            TextView tvSalesTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvSalesTxt == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The cast still requires the root
            // to be a LinearLayout and otherwise throws ClassCastException.
            return new FragmentSalesAnalysisBinding((LinearLayout) rootView, btnSearch, cvDealerDetails, cvTabLayout,
                    etSearch, guideline70PercentVertical, ivDealerImage, ivGmIcon, llDealerWise, llProductIssues,
                    llSalesAnalysis, llSearch, tablayout, tvCategoryNameTxt, tvCategoryNameValue, tvDivisionNameTxt,
                    tvDivisionNameValue, tvItemCodeTxt, tvItemCodeValue, tvItemDescriptionTxt, tvItemDescriptionValue,
                    tvSalesTxt);
        }
        // getResourceName turns the failing numeric ID into its full package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
