/*
 * Builds a typed holder for the lbarang layout. The layout holds a GifImageView, a RecyclerView, a
 * SwipeRefreshLayout and a toolbar that is held as a nested ToolbarBinding rather than as a plain
 * view. inflate creates the tree and passes it to bind. bind resolves the children in order, hands
 * the toolbar's view to ToolbarBinding.bind, and then builds this binding.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

import pl.droidsonroids.gif.GifImageView;

public final class LbarangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifbarang;

  @NonNull
  public final RecyclerView rvbarang;

  @NonNull
  public final SwipeRefreshLayout srlbarang;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LbarangBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gifbarang,
      @NonNull RecyclerView rvbarang, @NonNull SwipeRefreshLayout srlbarang,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.gifbarang = gifbarang;
    this.rvbarang = rvbarang;
    this.srlbarang = srlbarang;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbarangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbarangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is added afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lbarang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbarangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run as gifbarang, rvbarang, srlbarang, then toolbar. If rvbarang and toolbar are
      // both missing, the message names rvbarang.
      id = R.id.gifbarang;
      GifImageView gifbarang = ViewBindings.findChildViewById(rootView, id);
      if (gifbarang == null) {
        break missingId;
      }

      id = R.id.rvbarang;
      RecyclerView rvbarang = ViewBindings.findChildViewById(rootView, id);
      if (rvbarang == null) {
        break missingId;
      }

      id = R.id.srlbarang;
      SwipeRefreshLayout srlbarang = ViewBindings.findChildViewById(rootView, id);
      if (srlbarang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View because it is only used as the root handed to ToolbarBinding.bind on
      // the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found, so ToolbarBinding.bind always receives a
      // non-null root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // four lookups have passed.
      return new LbarangBinding((ConstraintLayout) rootView, gifbarang, rvbarang, srlbarang,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
