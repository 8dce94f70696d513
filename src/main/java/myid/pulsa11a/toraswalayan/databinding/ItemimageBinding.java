/*
 * Builds a typed holder for the itemimage layout. inflate creates the view tree and passes its
 * root to bind. bind finds the one required NetworkImageView child and stores it next to the
 * MaterialCardView root. Callers then reach the image through the ivitemimage field instead of
 * looking it up again.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.card.MaterialCardView;

import myid.pulsa11a.toraswalayan.R;

public final class ItemimageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final NetworkImageView ivitemimage;

  private ItemimageBinding(@NonNull MaterialCardView rootView,
      @NonNull NetworkImageView ivitemimage) {
    this.rootView = rootView;
    this.ivitemimage = ivitemimage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout parameters, but attach is always false
    // here; whether the view is added is decided by the flag below.
    View root = inflater.inflate(R.layout.itemimage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemimageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivitemimage;
      NetworkImageView ivitemimage = ViewBindings.findChildViewById(rootView, id);
      if (ivitemimage == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose top element is another type fails
      // here with a ClassCastException.
      return new ItemimageBinding((MaterialCardView) rootView, ivitemimage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
