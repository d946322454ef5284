/*
 * Holds typed references to the views of the add-lead form layout, so callers reach each widget as
 * a field instead of looking it up by id themselves. Control enters through one of the two inflate
 * methods, which inflate R.layout.fragment_add_lead and pass its root to bind, or through bind
 * directly when the view tree already exists. bind looks up 53 child views by id in a fixed order
 * and passes them to the private constructor, which stores them in final fields. If any lookup
 * returns null, bind throws a NullPointerException naming that id, so a binding that is returned
 * has all 53 child fields set.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable once built: every field is final, and the private constructor is reached
 * only through bind. A fresh binding is needed for each new view tree, because the fields point at
 * the views found under one particular root.
 */
public final class FragmentAddLeadBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree. It is typed as LinearLayout because bind casts the view it
   * receives to that type, and getRoot hands this same object back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five AutoCompleteTextView fields are found under the ids autoComplete_Category,
   * autoComplete_Division and the three autoComplete_Lead_Generation_* ids. Their lookups come
   * first in bind, so one of these ids is reported when several views are absent together.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteCategory;

  @NonNull
  public final AutoCompleteTextView autoCompleteDivision;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadGenerationDistrict;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadGenerationPurpose;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadGenerationStates;

  /**
   * Button under id btn_add_lead_submit. This class stores the reference only and attaches no
   * click handling, so any listener must be set by whoever holds the binding.
   */
  @NonNull
  public final Button btnAddLeadSubmit;

  /**
   * The id edit_text_pincode does not follow the et_ prefix used by the other edit fields, so the
   * field name drops that prefix as well. Searching for "et" will not find this field.
   */
  @NonNull
  public final TextInputEditText editTextPincode;

  /**
   * Two address lines, bound to et_add_lead_address_1 and et_add_lead_address_2. The digit at the
   * end of each id becomes the digit at the end of the field name.
   */
  @NonNull
  public final TextInputEditText etAddLeadAddress1;

  @NonNull
  public final TextInputEditText etAddLeadAddress2;

  /**
   * The architect, builder, contractor and other parties each get three edit fields: company name,
   * name and number. Each field is tied only to its own id in bind, so renaming one group in the
   * layout does not affect the others.
   */
  @NonNull
  public final TextInputEditText etLeadGenerationArchitectCompanyName;

  @NonNull
  public final TextInputEditText etLeadGenerationArchitectName;

  @NonNull
  public final TextInputEditText etLeadGenerationArchitectNumber;

  @NonNull
  public final TextInputEditText etLeadGenerationBuilderCompanyName;

  @NonNull
  public final TextInputEditText etLeadGenerationBuilderName;

  @NonNull
  public final TextInputEditText etLeadGenerationBuilderNumber;

  @NonNull
  public final TextInputEditText etLeadGenerationCity;

  @NonNull
  public final TextInputEditText etLeadGenerationContractorCompanyName;

  @NonNull
  public final TextInputEditText etLeadGenerationContractorName;

  @NonNull
  public final TextInputEditText etLeadGenerationContractorNumber;

  /**
   * Customer email, name and number fields, bound to the et_Lead_Generation_Cust_* ids. Each of
   * the three is required: bind throws if any one of them is absent from the layout.
   */
  @NonNull
  public final TextInputEditText etLeadGenerationCustEmail;

  @NonNull
  public final TextInputEditText etLeadGenerationCustName;

  @NonNull
  public final TextInputEditText etLeadGenerationCustNumber;

  @NonNull
  public final TextInputEditText etLeadGenerationOtherCompanyName;

  @NonNull
  public final TextInputEditText etLeadGenerationOtherName;

  @NonNull
  public final TextInputEditText etLeadGenerationOtherNumber;

  /**
   * Preferred date and time are TextInputEditText fields like the others. This class applies no
   * input type or format to them; any picker or formatting is set elsewhere.
   */
  @NonNull
  public final TextInputEditText etLeadGenerationPreferredDate;

  @NonNull
  public final TextInputEditText etLeadGenerationPreferredTime;

  /**
   * Remark is the last of the 19 et_Lead_Generation_* fields and is looked up last among the edit
   * fields in bind.
   */
  @NonNull
  public final TextInputEditText etLeadGenerationRemark;

  /**
   * TextInputLayout under id filledTextField, whose name does not follow the til_ pattern of the
   * other layouts. Which child edit field sits inside it is not fixed by this class.
   */
  @NonNull
  public final TextInputLayout filledTextField;

  /**
   * Four RadioGroup fields, one for each of the architect, builder, contractor and other parties.
   * They are stored apart from the buttons, so a group's checked state has to be read from the
   * group itself.
   */
  @NonNull
  public final RadioGroup radioGroupArchitect;

  @NonNull
  public final RadioGroup radioGroupBuilder;

  @NonNull
  public final RadioGroup radioGroupContractor;

  @NonNull
  public final RadioGroup radioGroupOther;

  /**
   * Eight RadioButton fields, a No and a Yes for each party. bind looks up each No id before the
   * matching Yes id, and this class sets neither button as checked.
   */
  @NonNull
  public final RadioButton rbArchitectNo;

  @NonNull
  public final RadioButton rbArchitectYes;

  @NonNull
  public final RadioButton rbBuilderNo;

  @NonNull
  public final RadioButton rbBuilderYes;

  @NonNull
  public final RadioButton rbContractorNo;

  @NonNull
  public final RadioButton rbContractorYes;

  @NonNull
  public final RadioButton rbOtherNo;

  @NonNull
  public final RadioButton rbOtherYes;

  /**
   * til names and et names do not line up one to one. For example,
   * tilLeadGenerationArchitectCompanyNumber holds etLeadGenerationArchitectNumber. bind ties
   * each field only to its own id.
   */
  @NonNull
  public final TextInputLayout tilLeadGenerationArchitectCompanyName;

  /**
   * Like the other til fields, this one is looked up by its own id,
   * til_lead_generation_architect_company_number, and not through the edit field it may contain.
   */
  @NonNull
  public final TextInputLayout tilLeadGenerationArchitectCompanyNumber;

  @NonNull
  public final TextInputLayout tilLeadGenerationArchitectName;

  @NonNull
  public final TextInputLayout tilLeadGenerationBuilderCompanyName;

  @NonNull
  public final TextInputLayout tilLeadGenerationBuilderCompanyNumber;

  @NonNull
  public final TextInputLayout tilLeadGenerationBuilderName;

  @NonNull
  public final TextInputLayout tilLeadGenerationContractorCompanyName;

  @NonNull
  public final TextInputLayout tilLeadGenerationContractorCompanyNumber;

  @NonNull
  public final TextInputLayout tilLeadGenerationContractorName;

  @NonNull
  public final TextInputLayout tilLeadGenerationOtherCompanyName;

  @NonNull
  public final TextInputLayout tilLeadGenerationOtherCompanyNumber;

  /**
   * Last field in declaration order. It is also the last lookup in bind and the last constructor
   * argument, so all three lists must stay in the same order.
   */
  @NonNull
  public final TextInputLayout tilLeadGenerationOtherName;

  /**
   * Arguments are matched to fields by position, and many neighbouring parameters share a type, so
   * swapping two same-typed arguments in the call from bind would still compile but wire the wrong
   * views. The constructor is private, so bind is the only caller.
   */
  private FragmentAddLeadBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCategory,
      @NonNull AutoCompleteTextView autoCompleteDivision,
      @NonNull AutoCompleteTextView autoCompleteLeadGenerationDistrict,
      @NonNull AutoCompleteTextView autoCompleteLeadGenerationPurpose,
      @NonNull AutoCompleteTextView autoCompleteLeadGenerationStates,
      @NonNull Button btnAddLeadSubmit, @NonNull TextInputEditText editTextPincode,
      @NonNull TextInputEditText etAddLeadAddress1, @NonNull TextInputEditText etAddLeadAddress2,
      @NonNull TextInputEditText etLeadGenerationArchitectCompanyName,
      @NonNull TextInputEditText etLeadGenerationArchitectName,
      @NonNull TextInputEditText etLeadGenerationArchitectNumber,
      @NonNull TextInputEditText etLeadGenerationBuilderCompanyName,
      @NonNull TextInputEditText etLeadGenerationBuilderName,
      @NonNull TextInputEditText etLeadGenerationBuilderNumber,
      @NonNull TextInputEditText etLeadGenerationCity,
      @NonNull TextInputEditText etLeadGenerationContractorCompanyName,
      @NonNull TextInputEditText etLeadGenerationContractorName,
      @NonNull TextInputEditText etLeadGenerationContractorNumber,
      @NonNull TextInputEditText etLeadGenerationCustEmail,
      @NonNull TextInputEditText etLeadGenerationCustName,
      @NonNull TextInputEditText etLeadGenerationCustNumber,
      @NonNull TextInputEditText etLeadGenerationOtherCompanyName,
      @NonNull TextInputEditText etLeadGenerationOtherName,
      @NonNull TextInputEditText etLeadGenerationOtherNumber,
      @NonNull TextInputEditText etLeadGenerationPreferredDate,
      @NonNull TextInputEditText etLeadGenerationPreferredTime,
      @NonNull TextInputEditText etLeadGenerationRemark,
      @NonNull TextInputLayout filledTextField, @NonNull RadioGroup radioGroupArchitect,
      @NonNull RadioGroup radioGroupBuilder, @NonNull RadioGroup radioGroupContractor,
      @NonNull RadioGroup radioGroupOther, @NonNull RadioButton rbArchitectNo,
      @NonNull RadioButton rbArchitectYes, @NonNull RadioButton rbBuilderNo,
      @NonNull RadioButton rbBuilderYes, @NonNull RadioButton rbContractorNo,
      @NonNull RadioButton rbContractorYes, @NonNull RadioButton rbOtherNo,
      @NonNull RadioButton rbOtherYes,
      @NonNull TextInputLayout tilLeadGenerationArchitectCompanyName,
      @NonNull TextInputLayout tilLeadGenerationArchitectCompanyNumber,
      @NonNull TextInputLayout tilLeadGenerationArchitectName,
      @NonNull TextInputLayout tilLeadGenerationBuilderCompanyName,
      @NonNull TextInputLayout tilLeadGenerationBuilderCompanyNumber,
      @NonNull TextInputLayout tilLeadGenerationBuilderName,
      @NonNull TextInputLayout tilLeadGenerationContractorCompanyName,
      @NonNull TextInputLayout tilLeadGenerationContractorCompanyNumber,
      @NonNull TextInputLayout tilLeadGenerationContractorName,
      @NonNull TextInputLayout tilLeadGenerationOtherCompanyName,
      @NonNull TextInputLayout tilLeadGenerationOtherCompanyNumber,
      @NonNull TextInputLayout tilLeadGenerationOtherName) {
    // Plain one-to-one copies with no checks; non-null values rest on bind having tested each view
    // first.
    this.rootView = rootView;
    this.autoCompleteCategory = autoCompleteCategory;
    this.autoCompleteDivision = autoCompleteDivision;
    this.autoCompleteLeadGenerationDistrict = autoCompleteLeadGenerationDistrict;
    this.autoCompleteLeadGenerationPurpose = autoCompleteLeadGenerationPurpose;
    this.autoCompleteLeadGenerationStates = autoCompleteLeadGenerationStates;
    this.btnAddLeadSubmit = btnAddLeadSubmit;
    this.editTextPincode = editTextPincode;
    this.etAddLeadAddress1 = etAddLeadAddress1;
    this.etAddLeadAddress2 = etAddLeadAddress2;
    this.etLeadGenerationArchitectCompanyName = etLeadGenerationArchitectCompanyName;
    this.etLeadGenerationArchitectName = etLeadGenerationArchitectName;
    this.etLeadGenerationArchitectNumber = etLeadGenerationArchitectNumber;
    this.etLeadGenerationBuilderCompanyName = etLeadGenerationBuilderCompanyName;
    this.etLeadGenerationBuilderName = etLeadGenerationBuilderName;
    this.etLeadGenerationBuilderNumber = etLeadGenerationBuilderNumber;
    this.etLeadGenerationCity = etLeadGenerationCity;
    this.etLeadGenerationContractorCompanyName = etLeadGenerationContractorCompanyName;
    this.etLeadGenerationContractorName = etLeadGenerationContractorName;
    this.etLeadGenerationContractorNumber = etLeadGenerationContractorNumber;
    this.etLeadGenerationCustEmail = etLeadGenerationCustEmail;
    this.etLeadGenerationCustName = etLeadGenerationCustName;
    this.etLeadGenerationCustNumber = etLeadGenerationCustNumber;
    this.etLeadGenerationOtherCompanyName = etLeadGenerationOtherCompanyName;
    this.etLeadGenerationOtherName = etLeadGenerationOtherName;
    this.etLeadGenerationOtherNumber = etLeadGenerationOtherNumber;
    this.etLeadGenerationPreferredDate = etLeadGenerationPreferredDate;
    this.etLeadGenerationPreferredTime = etLeadGenerationPreferredTime;
    this.etLeadGenerationRemark = etLeadGenerationRemark;
    this.filledTextField = filledTextField;
    this.radioGroupArchitect = radioGroupArchitect;
    this.radioGroupBuilder = radioGroupBuilder;
    this.radioGroupContractor = radioGroupContractor;
    this.radioGroupOther = radioGroupOther;
    this.rbArchitectNo = rbArchitectNo;
    this.rbArchitectYes = rbArchitectYes;
    this.rbBuilderNo = rbBuilderNo;
    this.rbBuilderYes = rbBuilderYes;
    this.rbContractorNo = rbContractorNo;
    this.rbContractorYes = rbContractorYes;
    this.rbOtherNo = rbOtherNo;
    this.rbOtherYes = rbOtherYes;
    this.tilLeadGenerationArchitectCompanyName = tilLeadGenerationArchitectCompanyName;
    this.tilLeadGenerationArchitectCompanyNumber = tilLeadGenerationArchitectCompanyNumber;
    this.tilLeadGenerationArchitectName = tilLeadGenerationArchitectName;
    this.tilLeadGenerationBuilderCompanyName = tilLeadGenerationBuilderCompanyName;
    this.tilLeadGenerationBuilderCompanyNumber = tilLeadGenerationBuilderCompanyNumber;
    this.tilLeadGenerationBuilderName = tilLeadGenerationBuilderName;
    this.tilLeadGenerationContractorCompanyName = tilLeadGenerationContractorCompanyName;
    this.tilLeadGenerationContractorCompanyNumber = tilLeadGenerationContractorCompanyNumber;
    this.tilLeadGenerationContractorName = tilLeadGenerationContractorName;
    this.tilLeadGenerationOtherCompanyName = tilLeadGenerationOtherCompanyName;
    this.tilLeadGenerationOtherCompanyNumber = tilLeadGenerationOtherCompanyNumber;
    this.tilLeadGenerationOtherName = tilLeadGenerationOtherName;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can add the root to
   * a parent or return it from a fragment without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that have no parent and only need the root to attach later themselves.
   */
  @NonNull
  public static FragmentAddLeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false; with no parent, the inflated root's own
    // layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentAddLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent; bind needs that root. Passing parent still lets the inflater build layout parameters
    // that suit it.
    View root = inflater.inflate(R.layout.fragment_add_lead, parent, false);
    // Attaching is done by hand after inflation, so bind still receives the layout root whichever
    // way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates; when attachToParent is true the root has already been
    // added to parent by that point.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree that holds every one of the 53 ids below, and it must
   * itself be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentAddLeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block makes every failed check jump to the single error path after it, while id
    // still holds the id that failed.
    missingId: {
      // id is set before each lookup and only read after a break, so it always names the first
      // view not found. For example, if both autoComplete_Division and btn_add_lead_submit are
      // absent, only autoComplete_Division is reported.
      id = R.id.autoComplete_Category;
      // The lookup's result type is taken from the variable, so a view with this id but another
      // widget type causes a ClassCastException here, not the NullPointerException at the end.
      AutoCompleteTextView autoCompleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCategory == null) {
        break missingId;
      }

      id = R.id.autoComplete_Division;
      AutoCompleteTextView autoCompleteDivision = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteDivision == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_District;
      AutoCompleteTextView autoCompleteLeadGenerationDistrict = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationDistrict == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_Purpose;
      AutoCompleteTextView autoCompleteLeadGenerationPurpose = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationPurpose == null) {
        break missingId;
      }

      id = R.id.autoComplete_Lead_Generation_States;
      AutoCompleteTextView autoCompleteLeadGenerationStates = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadGenerationStates == null) {
        break missingId;
      }

      // A Button found here may be a subclass such as a material button; the assignment only needs
      // the view to be a Button.
      id = R.id.btn_add_lead_submit;
      Button btnAddLeadSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLeadSubmit == null) {
        break missingId;
      }

      id = R.id.edit_text_pincode;
      TextInputEditText editTextPincode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPincode == null) {
        break missingId;
      }

      id = R.id.et_add_lead_address_1;
      TextInputEditText etAddLeadAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddLeadAddress1 == null) {
        break missingId;
      }

      id = R.id.et_add_lead_address_2;
      TextInputEditText etAddLeadAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddLeadAddress2 == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Architect_Company_Name;
      TextInputEditText etLeadGenerationArchitectCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationArchitectCompanyName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Architect_Name;
      TextInputEditText etLeadGenerationArchitectName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationArchitectName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Architect_Number;
      TextInputEditText etLeadGenerationArchitectNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationArchitectNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Builder_Company_Name;
      TextInputEditText etLeadGenerationBuilderCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationBuilderCompanyName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Builder_Name;
      TextInputEditText etLeadGenerationBuilderName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationBuilderName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Builder_Number;
      TextInputEditText etLeadGenerationBuilderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationBuilderNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_City;
      TextInputEditText etLeadGenerationCity = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCity == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Contractor_Company_Name;
      TextInputEditText etLeadGenerationContractorCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationContractorCompanyName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Contractor_Name;
      TextInputEditText etLeadGenerationContractorName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationContractorName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Contractor_Number;
      TextInputEditText etLeadGenerationContractorNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationContractorNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Cust_Email;
      TextInputEditText etLeadGenerationCustEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCustEmail == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Cust_Name;
      TextInputEditText etLeadGenerationCustName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCustName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Cust_Number;
      TextInputEditText etLeadGenerationCustNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationCustNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Other_Company_Name;
      TextInputEditText etLeadGenerationOtherCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationOtherCompanyName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Other_Name;
      TextInputEditText etLeadGenerationOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationOtherName == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Other_Number;
      TextInputEditText etLeadGenerationOtherNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationOtherNumber == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Preferred_Date;
      TextInputEditText etLeadGenerationPreferredDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationPreferredDate == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Preferred_Time;
      TextInputEditText etLeadGenerationPreferredTime = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationPreferredTime == null) {
        break missingId;
      }

      id = R.id.et_Lead_Generation_Remark;
      TextInputEditText etLeadGenerationRemark = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationRemark == null) {
        break missingId;
      }

      // filledTextField is looked up by its own id, not through any edit field, so the check fails
      // only if that TextInputLayout id is absent.
      id = R.id.filledTextField;
      TextInputLayout filledTextField = ViewBindings.findChildViewById(rootView, id);
      if (filledTextField == null) {
        break missingId;
      }

      id = R.id.radio_group_architect;
      RadioGroup radioGroupArchitect = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupArchitect == null) {
        break missingId;
      }

      id = R.id.radio_group_builder;
      RadioGroup radioGroupBuilder = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBuilder == null) {
        break missingId;
      }

      id = R.id.radio_group_contractor;
      RadioGroup radioGroupContractor = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupContractor == null) {
        break missingId;
      }

      id = R.id.radio_group_other;
      RadioGroup radioGroupOther = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOther == null) {
        break missingId;
      }

      id = R.id.rb_architect_no;
      RadioButton rbArchitectNo = ViewBindings.findChildViewById(rootView, id);
      if (rbArchitectNo == null) {
        break missingId;
      }

      id = R.id.rb_architect_yes;
      RadioButton rbArchitectYes = ViewBindings.findChildViewById(rootView, id);
      if (rbArchitectYes == null) {
        break missingId;
      }

      id = R.id.rb_builder_no;
      RadioButton rbBuilderNo = ViewBindings.findChildViewById(rootView, id);
      if (rbBuilderNo == null) {
        break missingId;
      }

      id = R.id.rb_builder_yes;
      RadioButton rbBuilderYes = ViewBindings.findChildViewById(rootView, id);
      if (rbBuilderYes == null) {
        break missingId;
      }

      id = R.id.rb_contractor_no;
      RadioButton rbContractorNo = ViewBindings.findChildViewById(rootView, id);
      if (rbContractorNo == null) {
        break missingId;
      }

      id = R.id.rb_contractor_yes;
      RadioButton rbContractorYes = ViewBindings.findChildViewById(rootView, id);
      if (rbContractorYes == null) {
        break missingId;
      }

      id = R.id.rb_other_no;
      RadioButton rbOtherNo = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherNo == null) {
        break missingId;
      }

      id = R.id.rb_other_yes;
      RadioButton rbOtherYes = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherYes == null) {
        break missingId;
      }

      // The twelve til_ lookups follow, in the same architect, builder, contractor, other order as
      // the fields. Each one needs its own TextInputLayout id in the layout.
      id = R.id.til_lead_generation_architect_company_name;
      TextInputLayout tilLeadGenerationArchitectCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationArchitectCompanyName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_architect_company_number;
      TextInputLayout tilLeadGenerationArchitectCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationArchitectCompanyNumber == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_architect_name;
      TextInputLayout tilLeadGenerationArchitectName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationArchitectName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_builder_company_name;
      TextInputLayout tilLeadGenerationBuilderCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationBuilderCompanyName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_builder_company_number;
      TextInputLayout tilLeadGenerationBuilderCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationBuilderCompanyNumber == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_builder_name;
      TextInputLayout tilLeadGenerationBuilderName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationBuilderName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_contractor_company_name;
      TextInputLayout tilLeadGenerationContractorCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationContractorCompanyName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_contractor_company_number;
      TextInputLayout tilLeadGenerationContractorCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationContractorCompanyNumber == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_contractor_name;
      TextInputLayout tilLeadGenerationContractorName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationContractorName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_other_company_name;
      TextInputLayout tilLeadGenerationOtherCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationOtherCompanyName == null) {
        break missingId;
      }

      id = R.id.til_lead_generation_other_company_number;
      TextInputLayout tilLeadGenerationOtherCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationOtherCompanyNumber == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 53 views were found.
      id = R.id.til_lead_generation_other_name;
      TextInputLayout tilLeadGenerationOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tilLeadGenerationOtherName == null) {
        break missingId;
      }

      // Casting rootView here, after all lookups, means a root of the wrong type fails with
      // ClassCastException only when every child id is present.
      return new FragmentAddLeadBinding((LinearLayout) rootView, autoCompleteCategory,
          autoCompleteDivision, autoCompleteLeadGenerationDistrict, autoCompleteLeadGenerationPurpose,
          autoCompleteLeadGenerationStates, btnAddLeadSubmit, editTextPincode, etAddLeadAddress1,
          etAddLeadAddress2, etLeadGenerationArchitectCompanyName, etLeadGenerationArchitectName,
          etLeadGenerationArchitectNumber, etLeadGenerationBuilderCompanyName, etLeadGenerationBuilderName,
          etLeadGenerationBuilderNumber, etLeadGenerationCity, etLeadGenerationContractorCompanyName,
          etLeadGenerationContractorName, etLeadGenerationContractorNumber, etLeadGenerationCustEmail,
          etLeadGenerationCustName, etLeadGenerationCustNumber, etLeadGenerationOtherCompanyName,
          etLeadGenerationOtherName, etLeadGenerationOtherNumber, etLeadGenerationPreferredDate,
          etLeadGenerationPreferredTime, etLeadGenerationRemark, filledTextField,
          radioGroupArchitect, radioGroupBuilder, radioGroupContractor, radioGroupOther,
          rbArchitectNo, rbArchitectYes, rbBuilderNo, rbBuilderYes, rbContractorNo,
          rbContractorYes, rbOtherNo, rbOtherYes, tilLeadGenerationArchitectCompanyName,
          tilLeadGenerationArchitectCompanyNumber, tilLeadGenerationArchitectName,
          tilLeadGenerationBuilderCompanyName, tilLeadGenerationBuilderCompanyNumber,
          tilLeadGenerationBuilderName, tilLeadGenerationContractorCompanyName,
          tilLeadGenerationContractorCompanyNumber, tilLeadGenerationContractorName,
          tilLeadGenerationOtherCompanyName, tilLeadGenerationOtherCompanyNumber,
          tilLeadGenerationOtherName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. If id itself is not a known resource, that call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, because callers use the result
    // without a null check. The message holds only the first missing id, even when more views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
