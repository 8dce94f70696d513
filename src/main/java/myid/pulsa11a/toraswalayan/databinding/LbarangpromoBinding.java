/*
 * Gives typed access to the views of the lbarangpromo layout, so callers do not look views up by
 * ID again. Both inflate methods build the tree from R.layout.lbarangpromo and pass its root to
 * bind. bind finds the seven required children and passes them all to the private constructor. If
 * any child is absent, bind stops and throws a NullPointerException that names that view's ID.
 * After construction, every public field points into the tree returned by getRoot.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Only bind calls the private constructor, and bind has already checked every view for null, so no
 * field of a built instance is null.
 */
public final class LbarangpromoBinding implements ViewBinding {
  /**
   * The top of the tree, typed as ConstraintLayout because bind casts the root to that class
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Animated image view from the pl.droidsonroids GIF library, found under R.id.gifbarangp.
   */
  @NonNull
  public final GifImageView gifbarangp;

  @NonNull
  public final ImageView ivbarangpcart;

  @NonNull
  public final ImageView ivbarangpkeluar;

  /**
   * The list and the SwipeRefreshLayout below are separate views found by their own IDs; this
   * class does not link them to each other.
   */
  @NonNull
  public final RecyclerView rvbarangp;

  @NonNull
  public final SwipeRefreshLayout srlbarangp;

  @NonNull
  public final TextView tvbarangpjudul;

  @NonNull
  public final TextView tvbarangpnotif;

  private LbarangpromoBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gifbarangp,
      @NonNull ImageView ivbarangpcart, @NonNull ImageView ivbarangpkeluar,
      @NonNull RecyclerView rvbarangp, @NonNull SwipeRefreshLayout srlbarangp,
      @NonNull TextView tvbarangpjudul, @NonNull TextView tvbarangpnotif) {
    this.rootView = rootView;
    this.gifbarangp = gifbarangp;
    this.ivbarangpcart = ivbarangpcart;
    this.ivbarangpkeluar = ivbarangpkeluar;
    this.rvbarangp = rvbarangp;
    this.srlbarangp = srlbarangp;
    this.tvbarangpjudul = tvbarangpjudul;
    this.tvbarangpnotif = tvbarangpnotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LbarangpromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbarangpromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params for
    // the root from the parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.lbarangpromo, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every required ID below it, or construction
   * fails.
   */
  @NonNull
  public static LbarangpromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so a break out of this labelled block
    // leaves the first missing ID in id. The order of the lookups decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.gifbarangp;
      GifImageView gifbarangp = ViewBindings.findChildViewById(rootView, id);
      if (gifbarangp == null) {
        break missingId;
      }

      id = R.id.ivbarangpcart;
      ImageView ivbarangpcart = ViewBindings.findChildViewById(rootView, id);
      if (ivbarangpcart == null) {
        break missingId;
      }

      id = R.id.ivbarangpkeluar;
      ImageView ivbarangpkeluar = ViewBindings.findChildViewById(rootView, id);
      if (ivbarangpkeluar == null) {
        break missingId;
      }

      id = R.id.rvbarangp;
      RecyclerView rvbarangp = ViewBindings.findChildViewById(rootView, id);
      if (rvbarangp == null) {
        break missingId;
      }

      id = R.id.srlbarangp;
      SwipeRefreshLayout srlbarangp = ViewBindings.findChildViewById(rootView, id);
      if (srlbarangp == null) {
        break missingId;
      }

      id = R.id.tvbarangpjudul;
      TextView tvbarangpjudul = ViewBindings.findChildViewById(rootView, id);
      if (tvbarangpjudul == null) {
        break missingId;
      }

      id = R.id.tvbarangpnotif;
      TextView tvbarangpnotif = ViewBindings.findChildViewById(rootView, id);
      if (tvbarangpnotif == null) {
        break missingId;
      }

      return new LbarangpromoBinding((ConstraintLayout) rootView, gifbarangp, ivbarangpcart,
          ivbarangpkeluar, rvbarangp, srlbarangp, tvbarangpjudul, tvbarangpnotif);
    }
    // Example: if ivbarangpcart is absent, the search stops at its lookup, and the message ends
    // with its resource name in package:id/ivbarangpcart form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
