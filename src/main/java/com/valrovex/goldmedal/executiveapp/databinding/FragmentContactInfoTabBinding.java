/*
 * Holds direct references to the views of the fragment_contact_info_tab layout so callers can read
 * or set them without repeated lookups. The layout has a ScrollView root, one LinearLayout, one
 * ViewPager and thirty TextViews. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * each view by resource id in a fixed order and builds the binding only when every view is
 * present; otherwise it throws. Each instance is immutable after construction and holds nothing
 * but the view references.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * getRoot narrows the ViewBinding return type to ScrollView. Every child reference is a public
 * final field set once in the constructor, so inflating the layout again requires a new binding.
 */
public final class FragmentContactInfoTabBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, so callers cannot replace the root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Named exactly like its layout id R.id.SliderDots and keeps the capital S, unlike the
   * camel-cased fields built from snake_case ids such as txt_company_name.
   */
  @NonNull
  public final LinearLayout SliderDots;

  /**
   * The company fields from here to txtCompanyState come from ids of the form txt_company_*; for
   * example, txt_company_address_line_1 becomes txtCompanyAddressLine1.
   */
  @NonNull
  public final TextView txtCompanyAddressLine1;

  @NonNull
  public final TextView txtCompanyAddressLine2;

  @NonNull
  public final TextView txtCompanyCity;

  @NonNull
  public final TextView txtCompanyContactNo;

  @NonNull
  public final TextView txtCompanyEmailId;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtCompanyPincode;

  @NonNull
  public final TextView txtCompanyState;

  @NonNull
  public final TextView txtConcernPerson;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtFollowUpDateTime;

  @NonNull
  public final TextView txtFollowUpRemark;

  @NonNull
  public final TextView txtImageTitle;

  @NonNull
  public final TextView txtLeadType;

  @NonNull
  public final TextView txtProductsInterestedFor;

  /**
   * The numbered visitor fields come in two parallel triples, full name, mobile number and type,
   * for visitor 1 and visitor 2. A third visitor would need three new ids, fields, parameters and
   * lookups.
   */
  @NonNull
  public final TextView txtVisitor1FullName;

  @NonNull
  public final TextView txtVisitor1MobileNo;

  @NonNull
  public final TextView txtVisitor1Type;

  @NonNull
  public final TextView txtVisitor2FullName;

  @NonNull
  public final TextView txtVisitor2MobileNo;

  @NonNull
  public final TextView txtVisitor2Type;

  @NonNull
  public final TextView txtVisitorAddress;

  @NonNull
  public final TextView txtVisitorCity;

  @NonNull
  public final TextView txtVisitorCode;

  @NonNull
  public final TextView txtVisitorEmailId;

  @NonNull
  public final TextView txtVisitorMobileNo;

  @NonNull
  public final TextView txtVisitorName;

  @NonNull
  public final TextView txtVisitorPincode;

  @NonNull
  public final TextView txtVisitorState;

  @NonNull
  public final TextView txtVisitorType;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter attached to it by
   * callers has to be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null. The parameter order matches the lookup order in bind, so
   * adding a view means adding a field, a parameter, an assignment and a lookup at matching
   * positions.
   */
  private FragmentContactInfoTabBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout SliderDots, @NonNull TextView txtCompanyAddressLine1,
      @NonNull TextView txtCompanyAddressLine2, @NonNull TextView txtCompanyCity,
      @NonNull TextView txtCompanyContactNo, @NonNull TextView txtCompanyEmailId,
      @NonNull TextView txtCompanyName, @NonNull TextView txtCompanyPincode,
      @NonNull TextView txtCompanyState, @NonNull TextView txtConcernPerson,
      @NonNull TextView txtDesignation, @NonNull TextView txtFollowUpDateTime,
      @NonNull TextView txtFollowUpRemark, @NonNull TextView txtImageTitle,
      @NonNull TextView txtLeadType, @NonNull TextView txtProductsInterestedFor,
      @NonNull TextView txtVisitor1FullName, @NonNull TextView txtVisitor1MobileNo,
      @NonNull TextView txtVisitor1Type, @NonNull TextView txtVisitor2FullName,
      @NonNull TextView txtVisitor2MobileNo, @NonNull TextView txtVisitor2Type,
      @NonNull TextView txtVisitorAddress, @NonNull TextView txtVisitorCity,
      @NonNull TextView txtVisitorCode, @NonNull TextView txtVisitorEmailId,
      @NonNull TextView txtVisitorMobileNo, @NonNull TextView txtVisitorName,
      @NonNull TextView txtVisitorPincode, @NonNull TextView txtVisitorState,
      @NonNull TextView txtVisitorType, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.txtCompanyAddressLine1 = txtCompanyAddressLine1;
    this.txtCompanyAddressLine2 = txtCompanyAddressLine2;
    this.txtCompanyCity = txtCompanyCity;
    this.txtCompanyContactNo = txtCompanyContactNo;
    this.txtCompanyEmailId = txtCompanyEmailId;
    this.txtCompanyName = txtCompanyName;
    this.txtCompanyPincode = txtCompanyPincode;
    this.txtCompanyState = txtCompanyState;
    this.txtConcernPerson = txtConcernPerson;
    this.txtDesignation = txtDesignation;
    this.txtFollowUpDateTime = txtFollowUpDateTime;
    this.txtFollowUpRemark = txtFollowUpRemark;
    this.txtImageTitle = txtImageTitle;
    this.txtLeadType = txtLeadType;
    this.txtProductsInterestedFor = txtProductsInterestedFor;
    this.txtVisitor1FullName = txtVisitor1FullName;
    this.txtVisitor1MobileNo = txtVisitor1MobileNo;
    this.txtVisitor1Type = txtVisitor1Type;
    this.txtVisitor2FullName = txtVisitor2FullName;
    this.txtVisitor2MobileNo = txtVisitor2MobileNo;
    this.txtVisitor2Type = txtVisitor2Type;
    this.txtVisitorAddress = txtVisitorAddress;
    this.txtVisitorCity = txtVisitorCity;
    this.txtVisitorCode = txtVisitorCode;
    this.txtVisitorEmailId = txtVisitorEmailId;
    this.txtVisitorMobileNo = txtVisitorMobileNo;
    this.txtVisitorName = txtVisitorName;
    this.txtVisitorPincode = txtVisitorPincode;
    this.txtVisitorState = txtVisitorState;
    this.txtVisitorType = txtVisitorType;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ScrollView that was passed to bind, which is the top of the inflated
   * hierarchy callers place on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentContactInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false. The parent only supplies layout params, and bind
   * receives the new root rather than the parent. Attaching is then done separately by addView.
   */
  @NonNull
  public static FragmentContactInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_info_tab, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. A root that is not a ScrollView still passes every
   * lookup but then fails the cast in the return statement with ClassCastException.
   */
  @NonNull
  public static FragmentContactInfoTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    // break missingId skips the return and lands at the throw below, so any code after this block
    // runs only after a failed lookup.
    missingId: {
      id = R.id.SliderDots;
      // findChildViewById searches beneath rootView and returns a generic type. If the id belongs
      // to a view of another class, the assignment to LinearLayout fails with ClassCastException
      // rather than returning null.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.txt_company_address_line_1;
      TextView txtCompanyAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txt_company_address_line_2;
      TextView txtCompanyAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyAddressLine2 == null) {
        break missingId;
      }

      // Lookups run top to bottom. For example, if both txt_company_city and viewPager are absent,
      // this check fails first with id equal to R.id.txt_company_city, so the error names only
      // txt_company_city and viewPager is never looked up.
      id = R.id.txt_company_city;
      TextView txtCompanyCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyCity == null) {
        break missingId;
      }

      id = R.id.txt_company_contact_no;
      TextView txtCompanyContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyContactNo == null) {
        break missingId;
      }

      id = R.id.txt_company_email_id;
      TextView txtCompanyEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyEmailId == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_company_pincode;
      TextView txtCompanyPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyPincode == null) {
        break missingId;
      }

      id = R.id.txt_company_state;
      TextView txtCompanyState = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyState == null) {
        break missingId;
      }

      id = R.id.txt_concern_person;
      TextView txtConcernPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtConcernPerson == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_follow_up_date_time;
      TextView txtFollowUpDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowUpDateTime == null) {
        break missingId;
      }

      id = R.id.txt_follow_up_remark;
      TextView txtFollowUpRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowUpRemark == null) {
        break missingId;
      }

      id = R.id.txt_image_title;
      TextView txtImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtImageTitle == null) {
        break missingId;
      }

      id = R.id.txt_lead_type;
      TextView txtLeadType = ViewBindings.findChildViewById(rootView, id);
      if (txtLeadType == null) {
        break missingId;
      }

      id = R.id.txt_products_interested_for;
      TextView txtProductsInterestedFor = ViewBindings.findChildViewById(rootView, id);
      if (txtProductsInterestedFor == null) {
        break missingId;
      }

      // Visitor 1 and visitor 2 ids carry the digit between underscores, as in
      // txt_visitor_1_full_name, and map to fields such as txtVisitor1FullName.
      id = R.id.txt_visitor_1_full_name;
      TextView txtVisitor1FullName = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor1FullName == null) {
        break missingId;
      }

      id = R.id.txt_visitor_1_mobile_no;
      TextView txtVisitor1MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor1MobileNo == null) {
        break missingId;
      }

      id = R.id.txt_visitor_1_type;
      TextView txtVisitor1Type = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor1Type == null) {
        break missingId;
      }

      id = R.id.txt_visitor_2_full_name;
      TextView txtVisitor2FullName = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor2FullName == null) {
        break missingId;
      }

      id = R.id.txt_visitor_2_mobile_no;
      TextView txtVisitor2MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor2MobileNo == null) {
        break missingId;
      }

      id = R.id.txt_visitor_2_type;
      TextView txtVisitor2Type = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitor2Type == null) {
        break missingId;
      }

      id = R.id.txt_visitor_address;
      TextView txtVisitorAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorAddress == null) {
        break missingId;
      }

      id = R.id.txt_visitor_city;
      TextView txtVisitorCity = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorCity == null) {
        break missingId;
      }

      id = R.id.txt_visitor_code;
      TextView txtVisitorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorCode == null) {
        break missingId;
      }

      id = R.id.txt_visitor_email_id;
      TextView txtVisitorEmailId = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorEmailId == null) {
        break missingId;
      }

      id = R.id.txt_visitor_mobile_no;
      TextView txtVisitorMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_visitor_name;
      TextView txtVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorName == null) {
        break missingId;
      }

      id = R.id.txt_visitor_pincode;
      TextView txtVisitorPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorPincode == null) {
        break missingId;
      }

      id = R.id.txt_visitor_state;
      TextView txtVisitorState = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorState == null) {
        break missingId;
      }

      id = R.id.txt_visitor_type;
      TextView txtVisitorType = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitorType == null) {
        break missingId;
      }

      // The last of the 32 lookups. A failure here means every earlier view was found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast assumes the layout root is a
      // ScrollView.
      return new FragmentContactInfoTabBinding((ScrollView) rootView, SliderDots,
          txtCompanyAddressLine1, txtCompanyAddressLine2, txtCompanyCity, txtCompanyContactNo,
          txtCompanyEmailId, txtCompanyName, txtCompanyPincode, txtCompanyState, txtConcernPerson,
          txtDesignation, txtFollowUpDateTime, txtFollowUpRemark, txtImageTitle, txtLeadType,
          txtProductsInterestedFor, txtVisitor1FullName, txtVisitor1MobileNo, txtVisitor1Type,
          txtVisitor2FullName, txtVisitor2MobileNo, txtVisitor2Type, txtVisitorAddress,
          txtVisitorCity, txtVisitorCode, txtVisitorEmailId, txtVisitorMobileNo, txtVisitorName,
          txtVisitorPincode, txtVisitorState, txtVisitorType, viewPager);
    }
    // getResourceName returns the full package:type/entry name, ending in something like
    // id/txt_company_city, so the message identifies the exact missing view. This local reuses the
    // label name missingId, which Java allows because labels and variables are in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
