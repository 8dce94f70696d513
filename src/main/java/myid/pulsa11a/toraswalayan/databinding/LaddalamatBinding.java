/*
 * Builds a typed holder for the laddalamat layout, whose LinearLayout root holds three editable
 * fields and four text views. inflate creates the tree and passes its root to bind. bind resolves
 * the seven children one by one. It throws a NullPointerException naming the first missing id, and
 * otherwise returns a binding in which every field is set. Callers then read the entered text and
 * attach handlers through these fields.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * The private constructor means instances come only from bind, directly or through inflate.
 */
public final class LaddalamatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are the layout's only editable views; the four TextViews after them
   * are display or tap targets.
   */
  @NonNull
  public final EditText edaddalamat;

  @NonNull
  public final EditText edaddalamathp;

  @NonNull
  public final EditText edaddalamatnama;

  @NonNull
  public final TextView tvaddalamatcari;

  @NonNull
  public final TextView tvaddalamatjarak;

  /**
   * tvbatal and tvtambah are plain TextViews, so any click behaviour must be added by whoever uses
   * this binding.
   */
  @NonNull
  public final TextView tvbatal;

  @NonNull
  public final TextView tvtambah;

  /**
   * Receives children that bind has already checked for null, so every final field holds a real
   * view.
   */
  private LaddalamatBinding(@NonNull LinearLayout rootView, @NonNull EditText edaddalamat,
      @NonNull EditText edaddalamathp, @NonNull EditText edaddalamatnama,
      @NonNull TextView tvaddalamatcari, @NonNull TextView tvaddalamatjarak,
      @NonNull TextView tvbatal, @NonNull TextView tvtambah) {
    this.rootView = rootView;
    this.edaddalamat = edaddalamat;
    this.edaddalamathp = edaddalamathp;
    this.edaddalamatnama = edaddalamatnama;
    this.tvaddalamatcari = tvaddalamatcari;
    this.tvaddalamatjarak = tvaddalamatjarak;
    this.tvbatal = tvbatal;
    this.tvtambah = tvtambah;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaddalamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaddalamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.laddalamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaddalamatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order: the three EditTexts first, then the four TextViews. With
      // edaddalamathp and tvtambah both missing, the message names edaddalamathp.
      id = R.id.edaddalamat;
      EditText edaddalamat = ViewBindings.findChildViewById(rootView, id);
      if (edaddalamat == null) {
        break missingId;
      }

      id = R.id.edaddalamathp;
      EditText edaddalamathp = ViewBindings.findChildViewById(rootView, id);
      if (edaddalamathp == null) {
        break missingId;
      }

      id = R.id.edaddalamatnama;
      EditText edaddalamatnama = ViewBindings.findChildViewById(rootView, id);
      if (edaddalamatnama == null) {
        break missingId;
      }

      id = R.id.tvaddalamatcari;
      TextView tvaddalamatcari = ViewBindings.findChildViewById(rootView, id);
      if (tvaddalamatcari == null) {
        break missingId;
      }

      id = R.id.tvaddalamatjarak;
      TextView tvaddalamatjarak = ViewBindings.findChildViewById(rootView, id);
      if (tvaddalamatjarak == null) {
        break missingId;
      }

      id = R.id.tvbatal;
      TextView tvbatal = ViewBindings.findChildViewById(rootView, id);
      if (tvbatal == null) {
        break missingId;
      }

      id = R.id.tvtambah;
      TextView tvtambah = ViewBindings.findChildViewById(rootView, id);
      if (tvtambah == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException after every
      // child has been found.
      return new LaddalamatBinding((LinearLayout) rootView, edaddalamat, edaddalamathp,
          edaddalamatnama, tvaddalamatcari, tvaddalamatjarak, tvbatal, tvtambah);
    }
    // Reached only by breaking out of the block, so id still holds the failing lookup;
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
