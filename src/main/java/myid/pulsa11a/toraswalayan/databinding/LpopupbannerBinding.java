/*
 * Binds the lpopupbanner layout, exposing a Volley NetworkImageView and a plain ImageView under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind returns
 * an instance only if both views are found; otherwise it throws with the missing view's resource
 * name.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.R;

public final class LpopupbannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a Volley NetworkImageView, so the layout entry with this id must be that class. Any
   * other type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final NetworkImageView ivpbanner;

  @NonNull
  public final ImageView ivpbannerkeluar;

  private LpopupbannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkImageView ivpbanner, @NonNull ImageView ivpbannerkeluar) {
    this.rootView = rootView;
    this.ivpbanner = ivpbanner;
    this.ivpbannerkeluar = ivpbannerkeluar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpopupbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpopupbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the new root. When attachToParent is true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.lpopupbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpopupbannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Looked up before ivpbannerkeluar, so if both are missing only ivpbanner is named in the
      // error.
      id = R.id.ivpbanner;
      NetworkImageView ivpbanner = ViewBindings.findChildViewById(rootView, id);
      if (ivpbanner == null) {
        break missingId;
      }

      id = R.id.ivpbannerkeluar;
      ImageView ivpbannerkeluar = ViewBindings.findChildViewById(rootView, id);
      if (ivpbannerkeluar == null) {
        break missingId;
      }

      return new LpopupbannerBinding((ConstraintLayout) rootView, ivpbanner, ivpbannerkeluar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
