/*
 * Binds the views of the fmember layout to typed final fields, so callers reach each child without
 * looking it up again. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated root straight to bind. bind looks up
 * fourteen children by id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. The root is a SwipeRefreshLayout, reachable both through getRoot and through the
 * srlmember field.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding keeps
 * pointing at the views it was bound to for its whole life.
 */
public final class FmemberBinding implements ViewBinding {
  /**
   * Same object as srlmember. Both come from the rootView passed to bind, so getRoot and srlmember
   * always return one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout MemberCLsaldo;

  @NonNull
  public final ImageView MemberIMGsaldo;

  @NonNull
  public final TextView btmemberlogout;

  @NonNull
  public final ConstraintLayout clMemberHeader;

  @NonNull
  public final AppCompatImageView imgmember;

  @NonNull
  public final LinearLayout lnmemberalamat;

  @NonNull
  public final LinearLayout lnmemberpassword;

  @NonNull
  public final LinearLayout lnmemberpin;

  @NonNull
  public final NestedScrollView scmember;

  @NonNull
  public final SwipeRefreshLayout srlmember;

  @NonNull
  public final TextView tvmemberjudulsaldo;

  @NonNull
  public final TextView tvmemberkdmember;

  @NonNull
  public final TextView tvmembernama;

  @NonNull
  public final TextView tvmembersaldo;

  @NonNull
  public final TextView tvmemberversi;

  private FmemberBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout MemberCLsaldo, @NonNull ImageView MemberIMGsaldo,
      @NonNull TextView btmemberlogout, @NonNull ConstraintLayout clMemberHeader,
      @NonNull AppCompatImageView imgmember, @NonNull LinearLayout lnmemberalamat,
      @NonNull LinearLayout lnmemberpassword, @NonNull LinearLayout lnmemberpin,
      @NonNull NestedScrollView scmember, @NonNull SwipeRefreshLayout srlmember,
      @NonNull TextView tvmemberjudulsaldo, @NonNull TextView tvmemberkdmember,
      @NonNull TextView tvmembernama, @NonNull TextView tvmembersaldo,
      @NonNull TextView tvmemberversi) {
    this.rootView = rootView;
    this.MemberCLsaldo = MemberCLsaldo;
    this.MemberIMGsaldo = MemberIMGsaldo;
    this.btmemberlogout = btmemberlogout;
    this.clMemberHeader = clMemberHeader;
    this.imgmember = imgmember;
    this.lnmemberalamat = lnmemberalamat;
    this.lnmemberpassword = lnmemberpassword;
    this.lnmemberpin = lnmemberpin;
    this.scmember = scmember;
    this.srlmember = srlmember;
    this.tvmemberjudulsaldo = tvmemberjudulsaldo;
    this.tvmemberkdmember = tvmemberkdmember;
    this.tvmembernama = tvmembernama;
    this.tvmembersaldo = tvmembersaldo;
    this.tvmemberversi = tvmemberversi;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * left detached for the caller to place.
   */
  @NonNull
  public static FmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly in parent.addView.
   */
  @NonNull
  public static FmemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. That way the parent can still
    // supply layout params, but the returned View is the layout's own root rather than the parent,
    // and bind needs that root to find the children and cast to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is missing. A root that is not a
   * SwipeRefreshLayout fails the cast at srlmember with ClassCastException, but only if the nine
   * lookups before it all succeeded.
   */
  @NonNull
  public static FmemberBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it still
    // names the view that failed.
    int id;
    // Every null check breaks out of this labelled block to the shared error path below, so only
    // the first missing id in lookup order is reported, even if several are absent.
    missingId: {
      id = R.id.Member_CLsaldo;
      ConstraintLayout MemberCLsaldo = ViewBindings.findChildViewById(rootView, id);
      if (MemberCLsaldo == null) {
        break missingId;
      }

      id = R.id.Member_IMGsaldo;
      ImageView MemberIMGsaldo = ViewBindings.findChildViewById(rootView, id);
      if (MemberIMGsaldo == null) {
        break missingId;
      }

      id = R.id.btmemberlogout;
      TextView btmemberlogout = ViewBindings.findChildViewById(rootView, id);
      if (btmemberlogout == null) {
        break missingId;
      }

      id = R.id.clMemberHeader;
      ConstraintLayout clMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMemberHeader == null) {
        break missingId;
      }

      id = R.id.imgmember;
      AppCompatImageView imgmember = ViewBindings.findChildViewById(rootView, id);
      if (imgmember == null) {
        break missingId;
      }

      id = R.id.lnmemberalamat;
      LinearLayout lnmemberalamat = ViewBindings.findChildViewById(rootView, id);
      if (lnmemberalamat == null) {
        break missingId;
      }

      id = R.id.lnmemberpassword;
      LinearLayout lnmemberpassword = ViewBindings.findChildViewById(rootView, id);
      if (lnmemberpassword == null) {
        break missingId;
      }

      id = R.id.lnmemberpin;
      LinearLayout lnmemberpin = ViewBindings.findChildViewById(rootView, id);
      if (lnmemberpin == null) {
        break missingId;
      }

      id = R.id.scmember;
      NestedScrollView scmember = ViewBindings.findChildViewById(rootView, id);
      if (scmember == null) {
        break missingId;
      }

      // Not looked up by id. srlmember is the root view itself, cast directly, so it needs no null
      // check.
      SwipeRefreshLayout srlmember = (SwipeRefreshLayout) rootView;

      id = R.id.tvmemberjudulsaldo;
      TextView tvmemberjudulsaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvmemberjudulsaldo == null) {
        break missingId;
      }

      id = R.id.tvmemberkdmember;
      TextView tvmemberkdmember = ViewBindings.findChildViewById(rootView, id);
      if (tvmemberkdmember == null) {
        break missingId;
      }

      id = R.id.tvmembernama;
      TextView tvmembernama = ViewBindings.findChildViewById(rootView, id);
      if (tvmembernama == null) {
        break missingId;
      }

      id = R.id.tvmembersaldo;
      TextView tvmembersaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvmembersaldo == null) {
        break missingId;
      }

      id = R.id.tvmemberversi;
      TextView tvmemberversi = ViewBindings.findChildViewById(rootView, id);
      if (tvmemberversi == null) {
        break missingId;
      }

      return new FmemberBinding((SwipeRefreshLayout) rootView, MemberCLsaldo, MemberIMGsaldo,
          btmemberlogout, clMemberHeader, imgmember, lnmemberalamat, lnmemberpassword,
          lnmemberpin, scmember, srlmember, tvmemberjudulsaldo, tvmemberkdmember, tvmembernama,
          tvmembersaldo, tvmemberversi);
    }
    // Turns the failing int id into its full resource name. For example, if tvmemberversi is the
    // only missing child, id still holds R.id.tvmemberversi and the message ends with the package
    // name followed by ":id/tvmemberversi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
