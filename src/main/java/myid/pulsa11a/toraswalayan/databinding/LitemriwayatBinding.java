/*
 * Binds the litemriwayat layout's LinearLayout root and its three TextViews to typed fields.
 * inflate builds the tree from R.layout.litemriwayat and passes the root to bind. bind checks the
 * three TextViews in order and constructs the holder only if all are present. Otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * An immutable holder; the three TextView fields refer to different views.
 */
public final class LitemriwayatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tviriwayatinfo;

  @NonNull
  public final TextView tviriwayatstatus;

  @NonNull
  public final TextView tviriwayatwaktu;

  private LitemriwayatBinding(@NonNull LinearLayout rootView, @NonNull TextView tviriwayatinfo,
      @NonNull TextView tviriwayatstatus, @NonNull TextView tviriwayatwaktu) {
    this.rootView = rootView;
    this.tviriwayatinfo = tviriwayatinfo;
    this.tviriwayatstatus = tviriwayatstatus;
    this.tviriwayatwaktu = tviriwayatwaktu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemriwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemriwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the root is not added to it by this call.
    View root = inflater.inflate(R.layout.litemriwayat, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout once all lookups succeed, so a root of another type fails only
   * at that point.
   */
  @NonNull
  public static LitemriwayatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the exception below can name the lookup that failed.
    missingId: {
      id = R.id.tviriwayatinfo;
      TextView tviriwayatinfo = ViewBindings.findChildViewById(rootView, id);
      if (tviriwayatinfo == null) {
        break missingId;
      }

      id = R.id.tviriwayatstatus;
      TextView tviriwayatstatus = ViewBindings.findChildViewById(rootView, id);
      if (tviriwayatstatus == null) {
        break missingId;
      }

      id = R.id.tviriwayatwaktu;
      TextView tviriwayatwaktu = ViewBindings.findChildViewById(rootView, id);
      if (tviriwayatwaktu == null) {
        break missingId;
      }

      return new LitemriwayatBinding((LinearLayout) rootView, tviriwayatinfo, tviriwayatstatus,
          tviriwayatwaktu);
    }
    // Example: if tviriwayatstatus and tviriwayatwaktu are both absent, only tviriwayatstatus is
    // reported, since the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
