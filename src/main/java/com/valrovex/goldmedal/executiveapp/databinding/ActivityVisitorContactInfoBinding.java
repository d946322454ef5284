/*
 * Binds the activity_visitor_contact_info layout to typed fields, and wraps several child regions
 * in their own binding objects instead of raw views. The inflate overloads inflate the layout and
 * pass its root to bind. bind walks the required IDs in a fixed order; for each included region it
 * finds the container view and hands it to that region's binding class's bind. The result holds
 * plain views, nested bindings for the additional visitors, company info, lead details, personal
 * info, both expandable headers and the toolbar, plus the root LinearLayout. Any missing ID stops
 * the walk and raises an exception naming that ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

public final class ActivityVisitorContactInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a different root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitContactInfo;

  @NonNull
  public final ImageView imvProductInfoIcon;

  @NonNull
  public final ImageView imvRightArrow;

  /**
   * Holds a binding object, not a view. Its own fields reach the children of the region found
   * under layout_additional_visitors.
   */
  @NonNull
  public final ItemAdditionalVisitorsBinding layoutAdditionalVisitors;

  @NonNull
  public final ItemCompanyInfoBinding layoutCompanyInfo;

  /**
   * Shares its binding type with layoutPersonalInfoHeader, but bind builds it from a different
   * container view, so the two headers refer to separate child views.
   */
  @NonNull
  public final ExpandableItemBinding layoutCompanyInfoHeader;

  @NonNull
  public final ItemLeadDetailsBinding layoutLeadDetails;

  @NonNull
  public final ItemPersonalInfoBinding layoutPersonalInfo;

  @NonNull
  public final ExpandableItemBinding layoutPersonalInfoHeader;

  @NonNull
  public final RelativeLayout rlSelectProducts;

  @NonNull
  public final NiceSpinner spinnerShowroomType;

  @NonNull
  public final NiceSpinner spinnerVisitorType;

  @NonNull
  public final AppBarBinding toolbarLayout;

  @NonNull
  public final TextView tvSelectProducts;

  /**
   * Receives nested bindings that bind has already built, so a constructed instance never holds an
   * unbound included region.
   */
  private ActivityVisitorContactInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitContactInfo, @NonNull ImageView imvProductInfoIcon,
      @NonNull ImageView imvRightArrow, @NonNull ItemAdditionalVisitorsBinding layoutAdditionalVisitors,
      @NonNull ItemCompanyInfoBinding layoutCompanyInfo,
      @NonNull ExpandableItemBinding layoutCompanyInfoHeader,
      @NonNull ItemLeadDetailsBinding layoutLeadDetails,
      @NonNull ItemPersonalInfoBinding layoutPersonalInfo,
      @NonNull ExpandableItemBinding layoutPersonalInfoHeader,
      @NonNull RelativeLayout rlSelectProducts, @NonNull NiceSpinner spinnerShowroomType,
      @NonNull NiceSpinner spinnerVisitorType, @NonNull AppBarBinding toolbarLayout,
      @NonNull TextView tvSelectProducts) {
    this.rootView = rootView;
    this.btnSubmitContactInfo = btnSubmitContactInfo;
    this.imvProductInfoIcon = imvProductInfoIcon;
    this.imvRightArrow = imvRightArrow;
    this.layoutAdditionalVisitors = layoutAdditionalVisitors;
    this.layoutCompanyInfo = layoutCompanyInfo;
    this.layoutCompanyInfoHeader = layoutCompanyInfoHeader;
    this.layoutLeadDetails = layoutLeadDetails;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.layoutPersonalInfoHeader = layoutPersonalInfoHeader;
    this.rlSelectProducts = rlSelectProducts;
    this.spinnerShowroomType = spinnerShowroomType;
    this.spinnerVisitorType = spinnerVisitorType;
    this.toolbarLayout = toolbarLayout;
    this.tvSelectProducts = tvSelectProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent only contributes layout
    // parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_visitor_contact_info, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorContactInfoBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID across the labeled block, so the error path after a break reports
    // exactly the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_submit_contact_info;
      Button btnSubmitContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitContactInfo == null) {
        break missingId;
      }

      id = R.id.imvProductInfoIcon;
      ImageView imvProductInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvProductInfoIcon == null) {
        break missingId;
      }

      id = R.id.imvRightArrow;
      ImageView imvRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_additional_visitors;
      // Looked up as a plain View because only the container's presence is checked here. Its typed
      // children are resolved by ItemAdditionalVisitorsBinding.bind on the next line.
      View layoutAdditionalVisitors = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalVisitors == null) {
        break missingId;
      }
      // Each nested bind runs right after its container is found. If one throws, the IDs listed
      // after it in this method are never looked up.
      ItemAdditionalVisitorsBinding binding_layoutAdditionalVisitors = ItemAdditionalVisitorsBinding.bind(layoutAdditionalVisitors);

      id = R.id.layout_company_info;
      View layoutCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyInfo == null) {
        break missingId;
      }
      ItemCompanyInfoBinding binding_layoutCompanyInfo = ItemCompanyInfoBinding.bind(layoutCompanyInfo);

      id = R.id.layout_company_info_header;
      View layoutCompanyInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyInfoHeader == null) {
        break missingId;
      }
      // ExpandableItemBinding.bind is called twice in this method, here and for
      // layout_personal_info_header, each time with a different container view.
      ExpandableItemBinding binding_layoutCompanyInfoHeader = ExpandableItemBinding.bind(layoutCompanyInfoHeader);

      id = R.id.layout_lead_details;
      View layoutLeadDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeadDetails == null) {
        break missingId;
      }
      ItemLeadDetailsBinding binding_layoutLeadDetails = ItemLeadDetailsBinding.bind(layoutLeadDetails);

      id = R.id.layout_personal_info;
      View layoutPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfo == null) {
        break missingId;
      }
      ItemPersonalInfoBinding binding_layoutPersonalInfo = ItemPersonalInfoBinding.bind(layoutPersonalInfo);

      id = R.id.layout_personal_info_header;
      View layoutPersonalInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalInfoHeader == null) {
        break missingId;
      }
      ExpandableItemBinding binding_layoutPersonalInfoHeader = ExpandableItemBinding.bind(layoutPersonalInfoHeader);

      id = R.id.rlSelectProducts;
      RelativeLayout rlSelectProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectProducts == null) {
        break missingId;
      }

      id = R.id.spinner_showroom_type;
      NiceSpinner spinnerShowroomType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowroomType == null) {
        break missingId;
      }

      id = R.id.spinner_visitor_type;
      NiceSpinner spinnerVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVisitorType == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Follows the same pattern as the other included regions and is stored as an AppBarBinding
      // rather than as the raw view.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      AppBarBinding binding_toolbarLayout = AppBarBinding.bind(toolbarLayout);

      id = R.id.tvSelectProducts;
      TextView tvSelectProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProducts == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind succeeded. The cast requires the passed
      // root to be a LinearLayout.
      return new ActivityVisitorContactInfoBinding((LinearLayout) rootView, btnSubmitContactInfo,
          imvProductInfoIcon, imvRightArrow, binding_layoutAdditionalVisitors, binding_layoutCompanyInfo,
          binding_layoutCompanyInfoHeader, binding_layoutLeadDetails, binding_layoutPersonalInfo,
          binding_layoutPersonalInfoHeader, rlSelectProducts, spinnerShowroomType, spinnerVisitorType,
          binding_toolbarLayout, tvSelectProducts);
    }
    // Converts the last attempted ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
