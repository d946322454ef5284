/*
 * Binds the views of the fragment_my_profile layout to typed fields: 39 child views held below a
 * RelativeLayout root. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up every child by id in declaration order, stops at the first one missing, and builds the
 * binding only when all are present. The private constructor just stores each reference, so a
 * binding that exists always has every field non-null and ties each field to one view of this
 * tree.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Class contains all views from layout file, for access to them without the "findViewById".
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to RelativeLayout in bind; getRoot returns it so the whole tree
   * can be placed on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgCin of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgCin;

  /**
   * imgEmail of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgEmail;

  /**
   * imgExct of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgExct;

  /**
   * imgExctHead of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgExctHead;

  /**
   * imgExctHeadNum of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgExctHeadNum;

  /**
   * imgExctNo of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgExctNo;

  /**
   * imgFirm of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgFirm;

  /**
   * imgHome of layout fragment_my_profile.xml
   */
  @NonNull
  public final AppCompatImageView imgHome;

  /**
   * imgHomeBranch of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgHomeBranch;

  /**
   * imgImmHead of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgImmHead;

  /**
   * imgMobile of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgMobile;

  /**
   * imgOffice of layout fragment_my_profile.xml
   */
  @NonNull
  public final AppCompatImageView imgOffice;

  /**
   * imgProfile of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgProfile;

  /**
   * imgViewAs of layout fragment_my_profile.xml
   */
  @NonNull
  public final ImageView imgViewAs;

  /**
   * imgprofile of layout fragment_my_profile.xml
   */
  @NonNull
  public final CircleImageView imgprofile;

  /**
   * mButtonHomeAddress of layout fragment_my_profile.xml
   */
  @NonNull
  public final MaterialButton mButtonHomeAddress;

  /**
   * mButtonOfficeAddress of layout fragment_my_profile.xml
   */
  @NonNull
  public final MaterialButton mButtonOfficeAddress;

  /**
   * radioGroupViewBy of layout fragment_my_profile.xml
   */
  @NonNull
  public final RadioGroup radioGroupViewBy;

  /**
   * radio_Heirarchy of layout fragment_my_profile.xml
   */
  @NonNull
  public final RadioButton radioHeirarchy;

  /**
   * radio_Own of layout fragment_my_profile.xml
   */
  @NonNull
  public final RadioButton radioOwn;

  /**
   * rlChangeMpin of layout fragment_my_profile.xml
   */
  @NonNull
  public final RelativeLayout rlChangeMpin;

  /**
   * rlViewAsView of layout fragment_my_profile.xml
   */
  @NonNull
  public final RelativeLayout rlViewAsView;

  /**
   * rvChangePassword of layout fragment_my_profile.xml
   */
  @NonNull
  public final RelativeLayout rvChangePassword;

  /**
   * rvHeader of layout fragment_my_profile.xml
   */
  @NonNull
  public final RelativeLayout rvHeader;

  /**
   * rvProfile of layout fragment_my_profile.xml
   */
  @NonNull
  public final RelativeLayout rvProfile;

  /**
   * tvDOB of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvDOB;

  /**
   * tvDateOfJoining of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvDateOfJoining;

  /**
   * tvDesignation of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvDesignation;

  /**
   * tvEmailID of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvEmailID;

  /**
   * tvHomeAddress of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvHomeAddress;

  /**
   * tvHomeBranch of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvHomeBranch;

  /**
   * tvImmdHeadNumber of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvImmdHeadNumber;

  /**
   * tvImmediateHead of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvImmediateHead;

  /**
   * tvLastLogin of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvLastLogin;

  /**
   * tvOfficeAddress of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvOfficeAddress;

  /**
   * tvProfileExctMob of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvProfileExctMob;

  /**
   * tvProfileName of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvProfileName;

  /**
   * tvReportingTo of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvReportingTo;

  /**
   * tvWorkingArea of layout fragment_my_profile.xml
   */
  @NonNull
  public final TextView tvWorkingArea;

  /**
   * Forty parameters, many of one type (ImageView, TextView, RelativeLayout), so swapping two of
   * the same type still compiles and silently binds fields to the wrong views; the call in bind
   * has to keep this order.
   */
  private FragmentMyProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCin,
      @NonNull ImageView imgEmail, @NonNull ImageView imgExct, @NonNull ImageView imgExctHead,
      @NonNull ImageView imgExctHeadNum, @NonNull ImageView imgExctNo, @NonNull ImageView imgFirm,
      @NonNull AppCompatImageView imgHome, @NonNull ImageView imgHomeBranch,
      @NonNull ImageView imgImmHead, @NonNull ImageView imgMobile,
      @NonNull AppCompatImageView imgOffice, @NonNull ImageView imgProfile,
      @NonNull ImageView imgViewAs, @NonNull CircleImageView imgprofile,
      @NonNull MaterialButton mButtonHomeAddress, @NonNull MaterialButton mButtonOfficeAddress,
      @NonNull RadioGroup radioGroupViewBy, @NonNull RadioButton radioHeirarchy,
      @NonNull RadioButton radioOwn, @NonNull RelativeLayout rlChangeMpin,
      @NonNull RelativeLayout rlViewAsView, @NonNull RelativeLayout rvChangePassword,
      @NonNull RelativeLayout rvHeader, @NonNull RelativeLayout rvProfile,
      @NonNull TextView tvDOB, @NonNull TextView tvDateOfJoining,
      @NonNull TextView tvDesignation, @NonNull TextView tvEmailID,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvHomeBranch,
      @NonNull TextView tvImmdHeadNumber, @NonNull TextView tvImmediateHead,
      @NonNull TextView tvLastLogin, @NonNull TextView tvOfficeAddress,
      @NonNull TextView tvProfileExctMob, @NonNull TextView tvProfileName,
      @NonNull TextView tvReportingTo, @NonNull TextView tvWorkingArea) {
    // Each field takes the argument of the same name; there is no other state and nothing is
    // copied.
    this.rootView = rootView;
    this.imgCin = imgCin;
    this.imgEmail = imgEmail;
    this.imgExct = imgExct;
    this.imgExctHead = imgExctHead;
    this.imgExctHeadNum = imgExctHeadNum;
    this.imgExctNo = imgExctNo;
    this.imgFirm = imgFirm;
    // imgHome and imgOffice are held as AppCompatImageView, unlike the other icons, so their
    // layout views must be of that class or a subclass.
    this.imgHome = imgHome;
    this.imgHomeBranch = imgHomeBranch;
    this.imgImmHead = imgImmHead;
    this.imgMobile = imgMobile;
    this.imgOffice = imgOffice;
    this.imgProfile = imgProfile;
    this.imgViewAs = imgViewAs;
    // imgprofile and imgProfile differ only in letter case and map to two separate ids and types,
    // CircleImageView and ImageView, so mixing them up in the argument order compiles without
    // error.
    this.imgprofile = imgprofile;
    this.mButtonHomeAddress = mButtonHomeAddress;
    this.mButtonOfficeAddress = mButtonOfficeAddress;
    this.radioGroupViewBy = radioGroupViewBy;
    // The field is named radioHeirarchy while its id in bind is radio_Heirarchy; renaming one does
    // not rename the other.
    this.radioHeirarchy = radioHeirarchy;
    this.radioOwn = radioOwn;
    this.rlChangeMpin = rlChangeMpin;
    this.rlViewAsView = rlViewAsView;
    this.rvChangePassword = rvChangePassword;
    this.rvHeader = rvHeader;
    this.rvProfile = rvProfile;
    this.tvDOB = tvDOB;
    this.tvDateOfJoining = tvDateOfJoining;
    this.tvDesignation = tvDesignation;
    this.tvEmailID = tvEmailID;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeBranch = tvHomeBranch;
    this.tvImmdHeadNumber = tvImmdHeadNumber;
    this.tvImmediateHead = tvImmediateHead;
    this.tvLastLogin = tvLastLogin;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvProfileExctMob = tvProfileExctMob;
    this.tvProfileName = tvProfileName;
    this.tvReportingTo = tvReportingTo;
    this.tvWorkingArea = tvWorkingArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object that bind received, never a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own RelativeLayout rather than parent, which is
    // what bind and its cast need; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; reaching
    // the end of the block means all 39 views were found.
    missingId: {
      // Lookups follow field declaration order, so the reported view is the first missing one in
      // that order, not every missing one.
      id = R.id.imgCin;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView imgCin = ViewBindings.findChildViewById(rootView, id);
      if (imgCin == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgExct;
      ImageView imgExct = ViewBindings.findChildViewById(rootView, id);
      if (imgExct == null) {
        break missingId;
      }

      id = R.id.imgExctHead;
      ImageView imgExctHead = ViewBindings.findChildViewById(rootView, id);
      if (imgExctHead == null) {
        break missingId;
      }

      id = R.id.imgExctHeadNum;
      ImageView imgExctHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (imgExctHeadNum == null) {
        break missingId;
      }

      id = R.id.imgExctNo;
      ImageView imgExctNo = ViewBindings.findChildViewById(rootView, id);
      if (imgExctNo == null) {
        break missingId;
      }

      id = R.id.imgFirm;
      ImageView imgFirm = ViewBindings.findChildViewById(rootView, id);
      if (imgFirm == null) {
        break missingId;
      }

      id = R.id.imgHome;
      // The generic result is cast to AppCompatImageView, so a plain ImageView under this id
      // throws ClassCastException here instead of breaking out.
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgHomeBranch;
      ImageView imgHomeBranch = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBranch == null) {
        break missingId;
      }

      id = R.id.imgImmHead;
      ImageView imgImmHead = ViewBindings.findChildViewById(rootView, id);
      if (imgImmHead == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgOffice;
      AppCompatImageView imgOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgOffice == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgViewAs;
      ImageView imgViewAs = ViewBindings.findChildViewById(rootView, id);
      if (imgViewAs == null) {
        break missingId;
      }

      id = R.id.imgprofile;
      // Same lookup with a CircleImageView cast; the id differs from R.id.imgProfile only in case.
      CircleImageView imgprofile = ViewBindings.findChildViewById(rootView, id);
      if (imgprofile == null) {
        break missingId;
      }

      id = R.id.mButtonHomeAddress;
      // The layout view must be a MaterialButton; any other class fails with ClassCastException at
      // this assignment.
      MaterialButton mButtonHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (mButtonHomeAddress == null) {
        break missingId;
      }

      id = R.id.mButtonOfficeAddress;
      MaterialButton mButtonOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (mButtonOfficeAddress == null) {
        break missingId;
      }

      id = R.id.radioGroupViewBy;
      // The group and its two radio buttons are looked up separately by id; nothing here checks
      // that the buttons sit inside this group.
      RadioGroup radioGroupViewBy = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupViewBy == null) {
        break missingId;
      }

      id = R.id.radio_Heirarchy;
      // Field and id spellings differ here: the id keeps the underscore and capitals,
      // R.id.radio_Heirarchy.
      RadioButton radioHeirarchy = ViewBindings.findChildViewById(rootView, id);
      if (radioHeirarchy == null) {
        break missingId;
      }

      id = R.id.radio_Own;
      RadioButton radioOwn = ViewBindings.findChildViewById(rootView, id);
      if (radioOwn == null) {
        break missingId;
      }

      id = R.id.rlChangeMpin;
      RelativeLayout rlChangeMpin = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeMpin == null) {
        break missingId;
      }

      id = R.id.rlViewAsView;
      RelativeLayout rlViewAsView = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAsView == null) {
        break missingId;
      }

      id = R.id.rvChangePassword;
      // Despite its prefix, this id must resolve to a RelativeLayout, as the local type and cast
      // require.
      RelativeLayout rvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rvChangePassword == null) {
        break missingId;
      }

      id = R.id.rvHeader;
      RelativeLayout rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rvProfile;
      RelativeLayout rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDateOfJoining;
      TextView tvDateOfJoining = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfJoining == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvEmailID;
      TextView tvEmailID = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailID == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeBranch;
      TextView tvHomeBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBranch == null) {
        break missingId;
      }

      id = R.id.tvImmdHeadNumber;
      TextView tvImmdHeadNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImmdHeadNumber == null) {
        break missingId;
      }

      id = R.id.tvImmediateHead;
      TextView tvImmediateHead = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediateHead == null) {
        break missingId;
      }

      id = R.id.tvLastLogin;
      TextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tvOfficeAddress;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tvProfileExctMob;
      TextView tvProfileExctMob = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileExctMob == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvReportingTo;
      TextView tvReportingTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportingTo == null) {
        break missingId;
      }

      id = R.id.tvWorkingArea;
      // Last lookup; if every earlier view exists but this one is missing, the message names
      // tvWorkingArea, as in the example below.
      TextView tvWorkingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingArea == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout, and the arguments must
      // match the constructor order exactly.
      return new FragmentMyProfileBinding((RelativeLayout) rootView, imgCin, imgEmail, imgExct,
          imgExctHead, imgExctHeadNum, imgExctNo, imgFirm, imgHome, imgHomeBranch, imgImmHead,
          imgMobile, imgOffice, imgProfile, imgViewAs, imgprofile, mButtonHomeAddress,
          mButtonOfficeAddress, radioGroupViewBy, radioHeirarchy, radioOwn, rlChangeMpin,
          rlViewAsView, rvChangePassword, rvHeader, rvProfile, tvDOB, tvDateOfJoining,
          tvDesignation, tvEmailID, tvHomeAddress, tvHomeBranch, tvImmdHeadNumber, tvImmediateHead,
          tvLastLogin, tvOfficeAddress, tvProfileExctMob, tvProfileName, tvReportingTo,
          tvWorkingArea);
    }
    // For example: "Missing required view with ID:
    // com.valrovex.goldmedal.executiveapp:id/tvWorkingArea". getResourceName gives package, type
    // and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, so id always names the view whose lookup came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
