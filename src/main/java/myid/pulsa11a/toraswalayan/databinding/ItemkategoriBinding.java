/*
 * Builds a typed holder for the itemkategori layout. inflate creates the tree and passes it to
 * bind. bind casts the root to ConstraintLayout and looks up an image and a text child in a fixed
 * order. It stops at the first child it cannot find and throws with that child's resource name;
 * otherwise it returns a binding with all fields filled.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.R;

public final class ItemkategoriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clikat;

  @NonNull
  public final NetworkImageView ivikatgambar;

  @NonNull
  public final TextView tvikatnama;

  private ItemkategoriBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clikat, @NonNull NetworkImageView ivikatgambar,
      @NonNull TextView tvikatnama) {
    this.rootView = rootView;
    this.clikat = clikat;
    this.ivikatgambar = ivikatgambar;
    this.tvikatnama = tvikatnama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemkategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemkategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemkategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never looks up clikat. It reuses the root view itself, so clikat can never be reported as
   * missing, and a root that is not a ConstraintLayout throws a ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static ItemkategoriBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    ConstraintLayout clikat = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in this order, and the first failure wins. If both ivikatgambar and tvikatnama
      // are absent, the message names ivikatgambar and the second lookup never runs.
      id = R.id.ivikatgambar;
      NetworkImageView ivikatgambar = ViewBindings.findChildViewById(rootView, id);
      if (ivikatgambar == null) {
        break missingId;
      }

      id = R.id.tvikatnama;
      TextView tvikatnama = ViewBindings.findChildViewById(rootView, id);
      if (tvikatnama == null) {
        break missingId;
      }

      // The root is cast again only to match the constructor's parameter type; it is the same
      // object as clikat.
      return new ItemkategoriBinding((ConstraintLayout) rootView, clikat, ivikatgambar, tvikatnama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
