/*
 * Collects the nine views of the ldetailbeli layout, a LinearLayout root and eight required
 * children, into one immutable holder. Callers either inflate R.layout.ldetailbeli, which goes on
 * to call bind, or call bind on a tree that is already inflated. bind looks up each child by ID in
 * a fixed order and stops at the first absent one, throwing a NullPointerException that carries
 * its resource name. Only when all eight are found does it create an instance. Every field refers
 * to a view inside that instance's root.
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

/**
 * No setters exist and every field is final, so a binding keeps the same views for its whole life.
 */
public final class LdetailbeliBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its exact LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivdbeliback;

  /**
   * A LinearLayout nested inside the root; it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lndbeliriwayat;

  @NonNull
  public final TextView tvdbelialamat;

  @NonNull
  public final TextView tvdbelibatal;

  @NonNull
  public final TextView tvdbelidetail;

  @NonNull
  public final TextView tvdbelijenis;

  @NonNull
  public final TextView tvdbelikeluar;

  @NonNull
  public final TextView tvdbelipembayaran;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private LdetailbeliBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivdbeliback,
      @NonNull LinearLayout lndbeliriwayat, @NonNull TextView tvdbelialamat,
      @NonNull TextView tvdbelibatal, @NonNull TextView tvdbelidetail,
      @NonNull TextView tvdbelijenis, @NonNull TextView tvdbelikeluar,
      @NonNull TextView tvdbelipembayaran) {
    this.rootView = rootView;
    this.ivdbeliback = ivdbeliback;
    this.lndbeliriwayat = lndbeliriwayat;
    this.tvdbelialamat = tvdbelialamat;
    this.tvdbelibatal = tvdbelibatal;
    this.tvdbelidetail = tvdbelidetail;
    this.tvdbelijenis = tvdbelijenis;
    this.tvdbelikeluar = tvdbelikeluar;
    this.tvdbelipembayaran = tvdbelipembayaran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LdetailbeliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdetailbeliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens in the next step so that
    // bind still receives the layout's own root view.
    View root = inflater.inflate(R.layout.ldetailbeli, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the constructor call casts it; any other type throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static LdetailbeliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching for it, so the failure path can always name
    // the ID that was not found.
    missingId: {
      id = R.id.ivdbeliback;
      ImageView ivdbeliback = ViewBindings.findChildViewById(rootView, id);
      if (ivdbeliback == null) {
        break missingId;
      }

      // The lookup searches the views under rootView, so it finds this nested LinearLayout
      // wherever it sits below the root.
      id = R.id.lndbeliriwayat;
      LinearLayout lndbeliriwayat = ViewBindings.findChildViewById(rootView, id);
      if (lndbeliriwayat == null) {
        break missingId;
      }

      id = R.id.tvdbelialamat;
      TextView tvdbelialamat = ViewBindings.findChildViewById(rootView, id);
      if (tvdbelialamat == null) {
        break missingId;
      }

      id = R.id.tvdbelibatal;
      TextView tvdbelibatal = ViewBindings.findChildViewById(rootView, id);
      if (tvdbelibatal == null) {
        break missingId;
      }

      id = R.id.tvdbelidetail;
      TextView tvdbelidetail = ViewBindings.findChildViewById(rootView, id);
      if (tvdbelidetail == null) {
        break missingId;
      }

      id = R.id.tvdbelijenis;
      TextView tvdbelijenis = ViewBindings.findChildViewById(rootView, id);
      if (tvdbelijenis == null) {
        break missingId;
      }

      id = R.id.tvdbelikeluar;
      TextView tvdbelikeluar = ViewBindings.findChildViewById(rootView, id);
      if (tvdbelikeluar == null) {
        break missingId;
      }

      id = R.id.tvdbelipembayaran;
      TextView tvdbelipembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvdbelipembayaran == null) {
        break missingId;
      }

      return new LdetailbeliBinding((LinearLayout) rootView, ivdbeliback, lndbeliriwayat,
          tvdbelialamat, tvdbelibatal, tvdbelidetail, tvdbelijenis, tvdbelikeluar,
          tvdbelipembayaran);
    }
    // Example: a layout without tvdbelibatal passes the first three lookups, breaks on the fourth,
    // and reports tvdbelibatal's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
