/*
 * Gives typed access to the views of the lsetprint layout: a checkbox, three text inputs, a nested
 * LinearLayout and four text views. Either inflate overload loads the layout and hands its root to
 * bind. bind resolves the nine children by id in declaration order and returns an immutable holder
 * only when all exist, or throws naming the first missing id. The root is cast to LinearLayout
 * only after every lookup has passed.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * Built only by bind, so each public reference is assigned once and never null afterwards.
 */
public final class LsetprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ceksetprintrubahtag;

  @NonNull
  public final EditText edsetprintfooter;

  @NonNull
  public final EditText edsetprintheader;

  @NonNull
  public final EditText edsetprintupharga;

  @NonNull
  public final LinearLayout lnsetprintupharga;

  @NonNull
  public final TextView tvsetprintkeluar;

  @NonNull
  public final TextView tvsetprintnama;

  @NonNull
  public final TextView tvsetprintpilih;

  @NonNull
  public final TextView tvsetprintsimpan;

  /**
   * Plain field assignment; callers never reach this directly because bind owns validation.
   */
  private LsetprintBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ceksetprintrubahtag,
      @NonNull EditText edsetprintfooter, @NonNull EditText edsetprintheader,
      @NonNull EditText edsetprintupharga, @NonNull LinearLayout lnsetprintupharga,
      @NonNull TextView tvsetprintkeluar, @NonNull TextView tvsetprintnama,
      @NonNull TextView tvsetprintpilih, @NonNull TextView tvsetprintsimpan) {
    this.rootView = rootView;
    this.ceksetprintrubahtag = ceksetprintrubahtag;
    this.edsetprintfooter = edsetprintfooter;
    this.edsetprintheader = edsetprintheader;
    this.edsetprintupharga = edsetprintupharga;
    this.lnsetprintupharga = lnsetprintupharga;
    this.tvsetprintkeluar = tvsetprintkeluar;
    this.tvsetprintnama = tvsetprintnama;
    this.tvsetprintpilih = tvsetprintpilih;
    this.tvsetprintsimpan = tvsetprintsimpan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsetprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsetprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout's root even when attaching is
    // requested, because with true the inflater would return parent and bind would look in the
    // wrong place.
    View root = inflater.inflate(R.layout.lsetprint, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a true flag with a null parent cannot be added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsetprintBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Labeled block: any break skips straight to building the error, while completing the block
    // returns the binding.
    missingId: {
      // Order matters for diagnostics: if both edsetprintheader and tvsetprintnama are absent,
      // only edsetprintheader is reported because it is checked earlier.
      id = R.id.ceksetprintrubahtag;
      CheckBox ceksetprintrubahtag = ViewBindings.findChildViewById(rootView, id);
      if (ceksetprintrubahtag == null) {
        break missingId;
      }

      id = R.id.edsetprintfooter;
      EditText edsetprintfooter = ViewBindings.findChildViewById(rootView, id);
      if (edsetprintfooter == null) {
        break missingId;
      }

      id = R.id.edsetprintheader;
      EditText edsetprintheader = ViewBindings.findChildViewById(rootView, id);
      if (edsetprintheader == null) {
        break missingId;
      }

      id = R.id.edsetprintupharga;
      EditText edsetprintupharga = ViewBindings.findChildViewById(rootView, id);
      if (edsetprintupharga == null) {
        break missingId;
      }

      id = R.id.lnsetprintupharga;
      // This LinearLayout is a child found by id, distinct from the root LinearLayout passed as
      // rootView.
      LinearLayout lnsetprintupharga = ViewBindings.findChildViewById(rootView, id);
      if (lnsetprintupharga == null) {
        break missingId;
      }

      id = R.id.tvsetprintkeluar;
      TextView tvsetprintkeluar = ViewBindings.findChildViewById(rootView, id);
      if (tvsetprintkeluar == null) {
        break missingId;
      }

      id = R.id.tvsetprintnama;
      TextView tvsetprintnama = ViewBindings.findChildViewById(rootView, id);
      if (tvsetprintnama == null) {
        break missingId;
      }

      id = R.id.tvsetprintpilih;
      TextView tvsetprintpilih = ViewBindings.findChildViewById(rootView, id);
      if (tvsetprintpilih == null) {
        break missingId;
      }

      id = R.id.tvsetprintsimpan;
      TextView tvsetprintsimpan = ViewBindings.findChildViewById(rootView, id);
      if (tvsetprintsimpan == null) {
        break missingId;
      }

      // The root cast happens here, after the nine lookups, so a root of another type fails with
      // ClassCastException only once all children were found.
      return new LsetprintBinding((LinearLayout) rootView, ceksetprintrubahtag, edsetprintfooter,
          edsetprintheader, edsetprintupharga, lnsetprintupharga, tvsetprintkeluar, tvsetprintnama,
          tvsetprintpilih, tvsetprintsimpan);
    }
    // id is left at the last assignment before the break, i.e. the view not found, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
