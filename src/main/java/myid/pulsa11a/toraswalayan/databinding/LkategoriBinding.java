/*
 * Gives typed access to the lkategori layout, whose root is a NestedScrollView. The root holds two
 * Material Chip views, a LinearLayout and a title TextView. inflate builds the tree and passes it
 * to bind, which finds the four children in order. If one is absent, bind throws a
 * NullPointerException naming its ID; otherwise it creates an immutable holder.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import myid.pulsa11a.toraswalayan.R;

/**
 * getRoot returns the NestedScrollView itself, and the children below are found under it.
 */
public final class LkategoriBinding implements ViewBinding {
  /**
   * Root typed as NestedScrollView because bind casts it to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two Chip fields come from the Material Components library and each has its own ID.
   */
  @NonNull
  public final Chip chipKategoriKeluar;

  @NonNull
  public final Chip chipKategoriSemua;

  /**
   * A LinearLayout found below the scroll view's root; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout lnkategori;

  @NonNull
  public final TextView tvkategorijudul;

  private LkategoriBinding(@NonNull NestedScrollView rootView, @NonNull Chip chipKategoriKeluar,
      @NonNull Chip chipKategoriSemua, @NonNull LinearLayout lnkategori,
      @NonNull TextView tvkategorijudul) {
    this.rootView = rootView;
    this.chipKategoriKeluar = chipKategoriKeluar;
    this.chipKategoriSemua = chipKategoriSemua;
    this.lnkategori = lnkategori;
    this.tvkategorijudul = tvkategorijudul;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LkategoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value passed on to bind is the NestedScrollView and not the
    // parent.
    View root = inflater.inflate(R.layout.lkategori, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static LkategoriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so the failure path reports the one that broke the
    // chain.
    missingId: {
      id = R.id.chipKategoriKeluar;
      Chip chipKategoriKeluar = ViewBindings.findChildViewById(rootView, id);
      if (chipKategoriKeluar == null) {
        break missingId;
      }

      id = R.id.chipKategoriSemua;
      Chip chipKategoriSemua = ViewBindings.findChildViewById(rootView, id);
      if (chipKategoriSemua == null) {
        break missingId;
      }

      id = R.id.lnkategori;
      LinearLayout lnkategori = ViewBindings.findChildViewById(rootView, id);
      if (lnkategori == null) {
        break missingId;
      }

      id = R.id.tvkategorijudul;
      TextView tvkategorijudul = ViewBindings.findChildViewById(rootView, id);
      if (tvkategorijudul == null) {
        break missingId;
      }

      // All four lookups succeeded, so no argument passed to the constructor is null.
      return new LkategoriBinding((NestedScrollView) rootView, chipKategoriKeluar, chipKategoriSemua,
          lnkategori, tvkategorijudul);
    }
    // Example: if lnkategori is missing, both chips are found, the third lookup breaks, and the
    // message names lnkategori.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
