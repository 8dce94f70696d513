/*
 * Gives typed access to the views of the toolbar layout: a search button and field, four icons, a
 * nested ConstraintLayout, a LinearLayout and two text views. Either inflate overload loads the
 * layout and hands its root to bind. bind resolves ten children by id in declaration order and
 * creates the holder only when all are present. Otherwise it throws naming the first id not found.
 * The root must itself be a ConstraintLayout.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * Only bind calls the private constructor, so each public field is non-null and never reassigned.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bttoolbarsearch;

  /**
   * A child ConstraintLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cltoolbarsearch;

  @NonNull
  public final EditText edtoolbarsearch;

  @NonNull
  public final ImageView ivtoolbarback;

  @NonNull
  public final ImageView ivtoolbarbarcode;

  @NonNull
  public final ImageView ivtoolbarcart;

  @NonNull
  public final ImageView ivtoolbarsearchclear;

  @NonNull
  public final LinearLayout lntoolbarpilih;

  @NonNull
  public final TextView tvtoolbarnotif;

  @NonNull
  public final TextView tvtoolbarpilihan;

  /**
   * Assigns the checked references; no lookups or checks happen here.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Button bttoolbarsearch,
      @NonNull ConstraintLayout cltoolbarsearch, @NonNull EditText edtoolbarsearch,
      @NonNull ImageView ivtoolbarback, @NonNull ImageView ivtoolbarbarcode,
      @NonNull ImageView ivtoolbarcart, @NonNull ImageView ivtoolbarsearchclear,
      @NonNull LinearLayout lntoolbarpilih, @NonNull TextView tvtoolbarnotif,
      @NonNull TextView tvtoolbarpilihan) {
    this.rootView = rootView;
    this.bttoolbarsearch = bttoolbarsearch;
    this.cltoolbarsearch = cltoolbarsearch;
    this.edtoolbarsearch = edtoolbarsearch;
    this.ivtoolbarback = ivtoolbarback;
    this.ivtoolbarbarcode = ivtoolbarbarcode;
    this.ivtoolbarcart = ivtoolbarcart;
    this.ivtoolbarsearchclear = ivtoolbarsearchclear;
    this.lntoolbarpilih = lntoolbarpilih;
    this.tvtoolbarnotif = tvtoolbarnotif;
    this.tvtoolbarpilihan = tvtoolbarpilihan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view equal to the toolbar's own root; with true
    // the inflater would return parent and bind would search it instead.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // Manual attach; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Any break leaves this labeled block for the error path, while completing it returns the new
    // binding.
    missingId: {
      // Checks stop at the first miss, so if edtoolbarsearch and tvtoolbarnotif are both absent,
      // the message names edtoolbarsearch, the earlier of the two.
      id = R.id.bttoolbarsearch;
      Button bttoolbarsearch = ViewBindings.findChildViewById(rootView, id);
      if (bttoolbarsearch == null) {
        break missingId;
      }

      id = R.id.cltoolbarsearch;
      ConstraintLayout cltoolbarsearch = ViewBindings.findChildViewById(rootView, id);
      if (cltoolbarsearch == null) {
        break missingId;
      }

      id = R.id.edtoolbarsearch;
      EditText edtoolbarsearch = ViewBindings.findChildViewById(rootView, id);
      if (edtoolbarsearch == null) {
        break missingId;
      }

      id = R.id.ivtoolbarback;
      ImageView ivtoolbarback = ViewBindings.findChildViewById(rootView, id);
      if (ivtoolbarback == null) {
        break missingId;
      }

      id = R.id.ivtoolbarbarcode;
      ImageView ivtoolbarbarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivtoolbarbarcode == null) {
        break missingId;
      }

      id = R.id.ivtoolbarcart;
      ImageView ivtoolbarcart = ViewBindings.findChildViewById(rootView, id);
      if (ivtoolbarcart == null) {
        break missingId;
      }

      id = R.id.ivtoolbarsearchclear;
      ImageView ivtoolbarsearchclear = ViewBindings.findChildViewById(rootView, id);
      if (ivtoolbarsearchclear == null) {
        break missingId;
      }

      id = R.id.lntoolbarpilih;
      LinearLayout lntoolbarpilih = ViewBindings.findChildViewById(rootView, id);
      if (lntoolbarpilih == null) {
        break missingId;
      }

      id = R.id.tvtoolbarnotif;
      TextView tvtoolbarnotif = ViewBindings.findChildViewById(rootView, id);
      if (tvtoolbarnotif == null) {
        break missingId;
      }

      id = R.id.tvtoolbarpilihan;
      TextView tvtoolbarpilihan = ViewBindings.findChildViewById(rootView, id);
      if (tvtoolbarpilihan == null) {
        break missingId;
      }

      // Reached after all ten lookups pass; the root is cast here, so a non-ConstraintLayout root
      // throws ClassCastException only at this point.
      return new ToolbarBinding((ConstraintLayout) rootView, bttoolbarsearch, cltoolbarsearch,
          edtoolbarsearch, ivtoolbarback, ivtoolbarbarcode, ivtoolbarcart, ivtoolbarsearchclear,
          lntoolbarpilih, tvtoolbarnotif, tvtoolbarpilihan);
    }
    // id keeps the value set just before the failing lookup and is converted to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
