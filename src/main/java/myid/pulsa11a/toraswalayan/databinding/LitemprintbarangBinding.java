/*
 * Binds the litemprintbarang layout, a LinearLayout root with one required TextView. inflate goes
 * through bind, which throws a NullPointerException naming the TextView's ID if it is absent.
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
 * Holds only the root and a single TextView; both are fixed after construction.
 */
public final class LitemprintbarangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liprintjudul;

  private LitemprintbarangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liprintjudul) {
    this.rootView = rootView;
    this.liprintjudul = liprintjudul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the views detached, with no parent and therefore no parent layout params.
   */
  @NonNull
  public static LitemprintbarangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemprintbarangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.litemprintbarang, parent, false);
    // A true flag with a null parent would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root that contains liprintjudul below it.
   */
  @NonNull
  public static LitemprintbarangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liprintjudul;
      TextView liprintjudul = ViewBindings.findChildViewById(rootView, id);
      if (liprintjudul == null) {
        break missingId;
      }

      return new LitemprintbarangBinding((LinearLayout) rootView, liprintjudul);
    }
    // Reached only when liprintjudul was not found, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
