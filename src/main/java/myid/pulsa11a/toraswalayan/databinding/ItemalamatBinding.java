/*
 * Binds the itemalamat layout, whose root is a LinearLayout, to three typed child views: two
 * ImageViews and one TextView. Both inflate methods inflate the layout and pass its root to bind.
 * bind looks up each child by id and builds the binding only if all three are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

public final class ItemalamatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivialamatedit;

  @NonNull
  public final ImageView ivialamatnext;

  @NonNull
  public final TextView tvialamatnama;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemalamatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivialamatedit,
      @NonNull ImageView ivialamatnext, @NonNull TextView tvialamatnama) {
    this.rootView = rootView;
    this.ivialamatedit = ivialamatedit;
    this.ivialamatnext = ivialamatnext;
    this.tvialamatnama = tvialamatnama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemalamatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemalamatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds to the parent afterwards, so bind always receives
    // the layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.itemalamat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemalamatBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ivialamatedit, ivialamatnext, tvialamatnama. If both ImageViews
    // are missing, the error names ivialamatedit, because the first break skips the rest.
    missingId: {
      id = R.id.ivialamatedit;
      ImageView ivialamatedit = ViewBindings.findChildViewById(rootView, id);
      if (ivialamatedit == null) {
        break missingId;
      }

      id = R.id.ivialamatnext;
      ImageView ivialamatnext = ViewBindings.findChildViewById(rootView, id);
      if (ivialamatnext == null) {
        break missingId;
      }

      id = R.id.tvialamatnama;
      TextView tvialamatnama = ViewBindings.findChildViewById(rootView, id);
      if (tvialamatnama == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated or passed-in root is not a
      // LinearLayout. The cast happens only after all three children are found.
      return new ItemalamatBinding((LinearLayout) rootView, ivialamatedit, ivialamatnext,
          tvialamatnama);
    }
    // Here id still holds the last id assigned before the break, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
