/*
 * Builds a typed holder for the lalamat layout, whose LinearLayout root holds a button, an image,
 * an inner LinearLayout and a title text. inflate creates the tree and passes its root to bind.
 * bind looks up the four children in a fixed order and either returns a fully filled binding or
 * throws naming the first missing id.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

public final class LalamatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in this layout; the other children are an image, a container and a text.
   */
  @NonNull
  public final Button btalamattambah;

  @NonNull
  public final ImageView ivalamatkeluar;

  /**
   * An inner LinearLayout child, separate from rootView, although both have the same type.
   */
  @NonNull
  public final LinearLayout lnalamat;

  @NonNull
  public final TextView tvalamatjudul;

  /**
   * Called only by bind, once all four children have been found.
   */
  private LalamatBinding(@NonNull LinearLayout rootView, @NonNull Button btalamattambah,
      @NonNull ImageView ivalamatkeluar, @NonNull LinearLayout lnalamat,
      @NonNull TextView tvalamatjudul) {
    this.rootView = rootView;
    this.btalamattambah = btalamattambah;
    this.ivalamatkeluar = ivalamatkeluar;
    this.lnalamat = lnalamat;
    this.tvalamatjudul = tvalamatjudul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LalamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LalamatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the parent only supplies layout parameters; addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.lalamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LalamatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run in the order of the fields. If both ivalamatkeluar and tvalamatjudul are
      // missing, the message names ivalamatkeluar.
      id = R.id.btalamattambah;
      Button btalamattambah = ViewBindings.findChildViewById(rootView, id);
      if (btalamattambah == null) {
        break missingId;
      }

      id = R.id.ivalamatkeluar;
      ImageView ivalamatkeluar = ViewBindings.findChildViewById(rootView, id);
      if (ivalamatkeluar == null) {
        break missingId;
      }

      id = R.id.lnalamat;
      LinearLayout lnalamat = ViewBindings.findChildViewById(rootView, id);
      if (lnalamat == null) {
        break missingId;
      }

      id = R.id.tvalamatjudul;
      TextView tvalamatjudul = ViewBindings.findChildViewById(rootView, id);
      if (tvalamatjudul == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new LalamatBinding((LinearLayout) rootView, btalamattambah, ivalamatkeluar, lnalamat,
          tvalamatjudul);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
