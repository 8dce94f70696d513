/*
 * Binds the linfoupdate layout's LinearLayout root, two AppCompatButton children and one TextView
 * to typed fields. inflate or an existing tree leads to bind, which looks up the three children by
 * ID. bind returns a holder only if all three are present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * Every view reference is final and set once by the private constructor.
 */
public final class LinfoupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two AppCompatButton fields are separate views with separate IDs.
   */
  @NonNull
  public final AppCompatButton btiupdatekeluar;

  @NonNull
  public final AppCompatButton btiupdateupdate;

  @NonNull
  public final TextView tviupdateinfo;

  private LinfoupdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btiupdatekeluar, @NonNull AppCompatButton btiupdateupdate,
      @NonNull TextView tviupdateinfo) {
    this.rootView = rootView;
    this.btiupdatekeluar = btiupdatekeluar;
    this.btiupdateupdate = btiupdateupdate;
    this.tviupdateinfo = tviupdateinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinfoupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinfoupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.linfoupdate, parent, false);
    // Attaching is optional and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static LinfoupdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it holds exactly the ID that could not be
    // found.
    missingId: {
      id = R.id.btiupdatekeluar;
      AppCompatButton btiupdatekeluar = ViewBindings.findChildViewById(rootView, id);
      if (btiupdatekeluar == null) {
        break missingId;
      }

      id = R.id.btiupdateupdate;
      AppCompatButton btiupdateupdate = ViewBindings.findChildViewById(rootView, id);
      if (btiupdateupdate == null) {
        break missingId;
      }

      id = R.id.tviupdateinfo;
      TextView tviupdateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tviupdateinfo == null) {
        break missingId;
      }

      return new LinfoupdateBinding((LinearLayout) rootView, btiupdatekeluar, btiupdateupdate,
          tviupdateinfo);
    }
    // Example: if btiupdateupdate is absent, the message ends with the resource name for
    // btiupdateupdate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
