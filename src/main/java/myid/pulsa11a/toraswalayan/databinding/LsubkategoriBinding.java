/*
 * Gives typed access to the lsubkategori layout's ChipGroup and Chip. Both inflate overloads load
 * the layout and pass the root to bind. bind looks up the two children by id, in that order, and
 * throws naming the first one missing. The root must be a LinearLayout.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import myid.pulsa11a.toraswalayan.R;

/**
 * Created only inside bind, so both chip fields and the root are non-null once it exists.
 */
public final class LsubkategoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipgroupkategori;

  @NonNull
  public final Chip chipkategori;

  private LsubkategoriBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipgroupkategori,
      @NonNull Chip chipkategori) {
    this.rootView = rootView;
    this.chipgroupkategori = chipgroupkategori;
    this.chipkategori = chipkategori;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsubkategoriBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsubkategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the layout's root comes back instead of parent; attaching, if
    // asked, happens manually next.
    View root = inflater.inflate(R.layout.lsubkategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsubkategoriBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // If both children are absent, only chipgroupkategori is reported, as it is checked first.
    missingId: {
      id = R.id.chipgroupkategori;
      ChipGroup chipgroupkategori = ViewBindings.findChildViewById(rootView, id);
      if (chipgroupkategori == null) {
        break missingId;
      }

      id = R.id.chipkategori;
      Chip chipkategori = ViewBindings.findChildViewById(rootView, id);
      if (chipkategori == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after both lookups succeed.
      return new LsubkategoriBinding((LinearLayout) rootView, chipgroupkategori, chipkategori);
    }
    // id holds the lookup that failed and becomes a readable resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
