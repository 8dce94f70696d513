/*
 * Builds a typed holder for the lbaca layout, whose ConstraintLayout root holds an ImageView, a
 * ProgressBar and a WebView. inflate creates the tree and passes it to bind. bind resolves the
 * three children in a fixed order and throws naming the first one it cannot find.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

public final class LbacaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivbacakeluar;

  @NonNull
  public final ProgressBar pbbaca;

  /**
   * A WebView; creating this binding inflates it but does not configure it or load any content.
   */
  @NonNull
  public final WebView wvbaca;

  private LbacaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivbacakeluar,
      @NonNull ProgressBar pbbaca, @NonNull WebView wvbaca) {
    this.rootView = rootView;
    this.ivbacakeluar = ivbacakeluar;
    this.pbbaca = pbbaca;
    this.wvbaca = wvbaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbacaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to attachToParent, which needs
    // a non-null parent when it is true.
    View root = inflater.inflate(R.layout.lbaca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbacaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order of checks decides the error: with pbbaca and wvbaca both missing, the message names
      // pbbaca.
      id = R.id.ivbacakeluar;
      ImageView ivbacakeluar = ViewBindings.findChildViewById(rootView, id);
      if (ivbacakeluar == null) {
        break missingId;
      }

      id = R.id.pbbaca;
      ProgressBar pbbaca = ViewBindings.findChildViewById(rootView, id);
      if (pbbaca == null) {
        break missingId;
      }

      id = R.id.wvbaca;
      WebView wvbaca = ViewBindings.findChildViewById(rootView, id);
      if (wvbaca == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three lookups succeed.
      return new LbacaBinding((ConstraintLayout) rootView, ivbacakeluar, pbbaca, wvbaca);
    }
    // Reached only after a break, so id is the failing lookup, rendered by getResourceName as its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
