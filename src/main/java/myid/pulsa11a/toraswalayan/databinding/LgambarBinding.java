/*
 * Wraps the lgambar layout, a ConstraintLayout holding a Volley NetworkImageView and three
 * ImageViews, in typed fields. inflate creates the views from R.layout.lgambar and passes the root
 * to bind. bind checks that each of the four children exists before building the holder. If one is
 * missing, it throws a NullPointerException with that child's resource name.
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

/**
 * Instances are immutable, and every field is non-null once bind returns.
 */
public final class LgambarBinding implements ViewBinding {
  /**
   * ConstraintLayout root, which bind obtains by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Volley NetworkImageView, found under R.id.ivgambar; it is looked up before the three plain
   * ImageViews.
   */
  @NonNull
  public final NetworkImageView ivgambar;

  @NonNull
  public final ImageView ivgambaraddfoto;

  @NonNull
  public final ImageView ivgambarkeluar;

  @NonNull
  public final ImageView ivgambarrotasi;

  private LgambarBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView ivgambar,
      @NonNull ImageView ivgambaraddfoto, @NonNull ImageView ivgambarkeluar,
      @NonNull ImageView ivgambarrotasi) {
    this.rootView = rootView;
    this.ivgambar = ivgambar;
    this.ivgambaraddfoto = ivgambaraddfoto;
    this.ivgambarkeluar = ivgambarkeluar;
    this.ivgambarrotasi = ivgambarrotasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LgambarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LgambarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is not attached at this point.
    View root = inflater.inflate(R.layout.lgambar, parent, false);
    // parent is dereferenced without a check, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding these four IDs, whether or not it
   * came from inflate.
   */
  @NonNull
  public static LgambarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id tracks the current one so the first absent view is the
    // one reported.
    missingId: {
      id = R.id.ivgambar;
      NetworkImageView ivgambar = ViewBindings.findChildViewById(rootView, id);
      if (ivgambar == null) {
        break missingId;
      }

      id = R.id.ivgambaraddfoto;
      ImageView ivgambaraddfoto = ViewBindings.findChildViewById(rootView, id);
      if (ivgambaraddfoto == null) {
        break missingId;
      }

      id = R.id.ivgambarkeluar;
      ImageView ivgambarkeluar = ViewBindings.findChildViewById(rootView, id);
      if (ivgambarkeluar == null) {
        break missingId;
      }

      id = R.id.ivgambarrotasi;
      ImageView ivgambarrotasi = ViewBindings.findChildViewById(rootView, id);
      if (ivgambarrotasi == null) {
        break missingId;
      }

      return new LgambarBinding((ConstraintLayout) rootView, ivgambar, ivgambaraddfoto,
          ivgambarkeluar, ivgambarrotasi);
    }
    // Example: if only ivgambarrotasi is missing, the first three lookups succeed and the fourth
    // sends id for ivgambarrotasi to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
