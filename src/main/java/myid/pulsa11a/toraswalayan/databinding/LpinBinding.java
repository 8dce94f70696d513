/*
 * Binds the lpin layout, giving typed references to twenty views under a ConstraintLayout root:
 * six check boxes, ten numbered text views and four further text views. Construction always goes
 * through bind, reached either directly with an existing tree or via the inflate overloads. bind
 * looks up every child by id in a fixed order and calls the private constructor only if all are
 * present; otherwise it throws naming the first one missing. getRoot hands back the root for
 * placing on screen.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * All fields are final and set once, so each freshly inflated tree needs its own binding.
 */
public final class LpinBinding implements ViewBinding {
  /**
   * Not published as a public field; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six check boxes numbered 1 to 6, each with its own id. Removing any one of them from the
   * layout makes bind fail.
   */
  @NonNull
  public final CheckBox cekpininp1;

  @NonNull
  public final CheckBox cekpininp2;

  @NonNull
  public final CheckBox cekpininp3;

  @NonNull
  public final CheckBox cekpininp4;

  @NonNull
  public final CheckBox cekpininp5;

  @NonNull
  public final CheckBox cekpininp6;

  @NonNull
  public final TextView tvpinback;

  @NonNull
  public final TextView tvpininfo;

  @NonNull
  public final TextView tvpinlupapin;

  /**
   * Ten text views numbered 0 to 9, each with its own id and field. They are not grouped in an
   * array, so code that uses them refers to each one by name.
   */
  @NonNull
  public final TextView tvpinnum0;

  @NonNull
  public final TextView tvpinnum1;

  @NonNull
  public final TextView tvpinnum2;

  @NonNull
  public final TextView tvpinnum3;

  @NonNull
  public final TextView tvpinnum4;

  @NonNull
  public final TextView tvpinnum5;

  @NonNull
  public final TextView tvpinnum6;

  @NonNull
  public final TextView tvpinnum7;

  @NonNull
  public final TextView tvpinnum8;

  @NonNull
  public final TextView tvpinnum9;

  @NonNull
  public final TextView tvpinok;

  /**
   * Parameter order must match the order bind passes them. With twenty views of only two types,
   * swapping two neighbours of the same type would still compile but would bind the wrong views.
   */
  private LpinBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cekpininp1,
      @NonNull CheckBox cekpininp2, @NonNull CheckBox cekpininp3, @NonNull CheckBox cekpininp4,
      @NonNull CheckBox cekpininp5, @NonNull CheckBox cekpininp6, @NonNull TextView tvpinback,
      @NonNull TextView tvpininfo, @NonNull TextView tvpinlupapin, @NonNull TextView tvpinnum0,
      @NonNull TextView tvpinnum1, @NonNull TextView tvpinnum2, @NonNull TextView tvpinnum3,
      @NonNull TextView tvpinnum4, @NonNull TextView tvpinnum5, @NonNull TextView tvpinnum6,
      @NonNull TextView tvpinnum7, @NonNull TextView tvpinnum8, @NonNull TextView tvpinnum9,
      @NonNull TextView tvpinok) {
    this.rootView = rootView;
    this.cekpininp1 = cekpininp1;
    this.cekpininp2 = cekpininp2;
    this.cekpininp3 = cekpininp3;
    this.cekpininp4 = cekpininp4;
    this.cekpininp5 = cekpininp5;
    this.cekpininp6 = cekpininp6;
    this.tvpinback = tvpinback;
    this.tvpininfo = tvpininfo;
    this.tvpinlupapin = tvpinlupapin;
    this.tvpinnum0 = tvpinnum0;
    this.tvpinnum1 = tvpinnum1;
    this.tvpinnum2 = tvpinnum2;
    this.tvpinnum3 = tvpinnum3;
    this.tvpinnum4 = tvpinnum4;
    this.tvpinnum5 = tvpinnum5;
    this.tvpinnum6 = tvpinnum6;
    this.tvpinnum7 = tvpinnum7;
    this.tvpinnum8 = tvpinnum8;
    this.tvpinnum9 = tvpinnum9;
    this.tvpinok = tvpinok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the lpin root itself because attach is false. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.lpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, check boxes first and then the text views. For example, a
    // tree lacking both cekpininp3 and tvpinok reports cekpininp3 and never checks tvpinok.
    missingId: {
      id = R.id.cekpininp1;
      CheckBox cekpininp1 = ViewBindings.findChildViewById(rootView, id);
      if (cekpininp1 == null) {
        break missingId;
      }

      id = R.id.cekpininp2;
      CheckBox cekpininp2 = ViewBindings.findChildViewById(rootView, id);
      if (cekpininp2 == null) {
        break missingId;
      }

      id = R.id.cekpininp3;
      CheckBox cekpininp3 = ViewBindings.findChildViewById(rootView, id);
      if (cekpininp3 == null) {
        break missingId;
      }

      id = R.id.cekpininp4;
      CheckBox cekpininp4 = ViewBindings.findChildViewById(rootView, id);
      if (cekpininp4 == null) {
        break missingId;
      }

      id = R.id.cekpininp5;
      CheckBox cekpininp5 = ViewBindings.findChildViewById(rootView, id);
      if (cekpininp5 == null) {
        break missingId;
      }

      id = R.id.cekpininp6;
      CheckBox cekpininp6 = ViewBindings.findChildViewById(rootView, id);
      if (cekpininp6 == null) {
        break missingId;
      }

      id = R.id.tvpinback;
      TextView tvpinback = ViewBindings.findChildViewById(rootView, id);
      if (tvpinback == null) {
        break missingId;
      }

      id = R.id.tvpininfo;
      TextView tvpininfo = ViewBindings.findChildViewById(rootView, id);
      if (tvpininfo == null) {
        break missingId;
      }

      id = R.id.tvpinlupapin;
      TextView tvpinlupapin = ViewBindings.findChildViewById(rootView, id);
      if (tvpinlupapin == null) {
        break missingId;
      }

      // The numbered text views are checked from 0 up to 9, so the lowest missing number is the
      // one reported.
      id = R.id.tvpinnum0;
      TextView tvpinnum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum0 == null) {
        break missingId;
      }

      id = R.id.tvpinnum1;
      TextView tvpinnum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum1 == null) {
        break missingId;
      }

      id = R.id.tvpinnum2;
      TextView tvpinnum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum2 == null) {
        break missingId;
      }

      id = R.id.tvpinnum3;
      TextView tvpinnum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum3 == null) {
        break missingId;
      }

      id = R.id.tvpinnum4;
      TextView tvpinnum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum4 == null) {
        break missingId;
      }

      id = R.id.tvpinnum5;
      TextView tvpinnum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum5 == null) {
        break missingId;
      }

      id = R.id.tvpinnum6;
      TextView tvpinnum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum6 == null) {
        break missingId;
      }

      id = R.id.tvpinnum7;
      TextView tvpinnum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum7 == null) {
        break missingId;
      }

      id = R.id.tvpinnum8;
      TextView tvpinnum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum8 == null) {
        break missingId;
      }

      id = R.id.tvpinnum9;
      TextView tvpinnum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvpinnum9 == null) {
        break missingId;
      }

      id = R.id.tvpinok;
      TextView tvpinok = ViewBindings.findChildViewById(rootView, id);
      if (tvpinok == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LpinBinding((ConstraintLayout) rootView, cekpininp1, cekpininp2, cekpininp3,
          cekpininp4, cekpininp5, cekpininp6, tvpinback, tvpininfo, tvpinlupapin, tvpinnum0,
          tvpinnum1, tvpinnum2, tvpinnum3, tvpinnum4, tvpinnum5, tvpinnum6, tvpinnum7, tvpinnum8,
          tvpinnum9, tvpinok);
    }
    // getResourceName gives the package:id/entry form of the id that stopped the lookups, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is how bind reports an absent view; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
