/*
 * View binding for the fhistori layout: a LinearLayout root holding a list container, a
 * swipe-refresh view and three text views. bind looks the five children up in a fixed order and
 * returns the holder only when all of them are found. The first missing one ends the search and is
 * reported in a NullPointerException. Both inflate methods go through bind, so the same check
 * applies to a freshly inflated layout.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

public final class FhistoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnhistori;

  @NonNull
  public final SwipeRefreshLayout swhistori;

  @NonNull
  public final TextView tvhistoricari;

  @NonNull
  public final TextView tvhistoriwaktua;

  @NonNull
  public final TextView tvhistoriwaktub;

  private FhistoriBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnhistori,
      @NonNull SwipeRefreshLayout swhistori, @NonNull TextView tvhistoricari,
      @NonNull TextView tvhistoriwaktua, @NonNull TextView tvhistoriwaktub) {
    this.rootView = rootView;
    this.lnhistori = lnhistori;
    this.swhistori = swhistori;
    this.tvhistoricari = tvhistoricari;
    this.tvhistoriwaktua = tvhistoriwaktua;
    this.tvhistoriwaktub = tvhistoriwaktub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhistoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhistoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. The root is attached by the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fhistori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhistoriBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was absent. For
    // example, a layout lacking tvhistoricari passes the first two checks and then throws naming
    // tvhistoricari.
    missingId: {
      id = R.id.lnhistori;
      LinearLayout lnhistori = ViewBindings.findChildViewById(rootView, id);
      if (lnhistori == null) {
        break missingId;
      }

      id = R.id.swhistori;
      SwipeRefreshLayout swhistori = ViewBindings.findChildViewById(rootView, id);
      if (swhistori == null) {
        break missingId;
      }

      id = R.id.tvhistoricari;
      TextView tvhistoricari = ViewBindings.findChildViewById(rootView, id);
      if (tvhistoricari == null) {
        break missingId;
      }

      id = R.id.tvhistoriwaktua;
      TextView tvhistoriwaktua = ViewBindings.findChildViewById(rootView, id);
      if (tvhistoriwaktua == null) {
        break missingId;
      }

      id = R.id.tvhistoriwaktub;
      TextView tvhistoriwaktub = ViewBindings.findChildViewById(rootView, id);
      if (tvhistoriwaktub == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new FhistoriBinding((LinearLayout) rootView, lnhistori, swhistori, tvhistoricari,
          tvhistoriwaktua, tvhistoriwaktub);
    }
    // Reached only through a break, since the block otherwise ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
