/*
 * Binds the itemhistori layout, whose root is a LinearLayout, to a nested LinearLayout and seven
 * TextViews. Both inflate methods inflate the layout without attaching, add it to a parent when
 * asked, and pass the root to bind. bind looks up eight children by id in a fixed order and
 * constructs the binding only when all are present. The first missing one ends the process with a
 * NullPointerException naming its resource. The root is reachable through getRoot only.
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
 * Every view reference is final and non-null once built, so holders can keep and reuse one binding
 * per inflated row.
 */
public final class ItemhistoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children, unlike the root LinearLayout, which is taken by cast.
   */
  @NonNull
  public final LinearLayout lnihistorigaris;

  @NonNull
  public final TextView tvihistoribarang;

  @NonNull
  public final TextView tvihistoridetail;

  @NonNull
  public final TextView tvihistorijtotal;

  @NonNull
  public final TextView tvihistorinota;

  @NonNull
  public final TextView tvihistoristatus;

  @NonNull
  public final TextView tvihistoritgl;

  @NonNull
  public final TextView tvihistoritotal;

  /**
   * Private. bind is the only caller and passes it views that were all found, so no field is left
   * null.
   */
  private ItemhistoriBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnihistorigaris, @NonNull TextView tvihistoribarang,
      @NonNull TextView tvihistoridetail, @NonNull TextView tvihistorijtotal,
      @NonNull TextView tvihistorinota, @NonNull TextView tvihistoristatus,
      @NonNull TextView tvihistoritgl, @NonNull TextView tvihistoritotal) {
    this.rootView = rootView;
    this.lnihistorigaris = lnihistorigaris;
    this.tvihistoribarang = tvihistoribarang;
    this.tvihistoridetail = tvihistoridetail;
    this.tvihistorijtotal = tvihistorijtotal;
    this.tvihistorinota = tvihistorinota;
    this.tvihistoristatus = tvihistoristatus;
    this.tvihistoritgl = tvihistoritgl;
    this.tvihistoritotal = tvihistoritotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, leaving the root detached and without layout params from
   * a container.
   */
  @NonNull
  public static ItemhistoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemhistoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind casts, not the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.itemhistori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemhistoriBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // All eight checks share this labelled exit. One missing child skips the remaining lookups,
    // and its id alone is reported.
    missingId: {
      id = R.id.lnihistorigaris;
      LinearLayout lnihistorigaris = ViewBindings.findChildViewById(rootView, id);
      if (lnihistorigaris == null) {
        break missingId;
      }

      id = R.id.tvihistoribarang;
      TextView tvihistoribarang = ViewBindings.findChildViewById(rootView, id);
      if (tvihistoribarang == null) {
        break missingId;
      }

      id = R.id.tvihistoridetail;
      TextView tvihistoridetail = ViewBindings.findChildViewById(rootView, id);
      if (tvihistoridetail == null) {
        break missingId;
      }

      id = R.id.tvihistorijtotal;
      TextView tvihistorijtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvihistorijtotal == null) {
        break missingId;
      }

      id = R.id.tvihistorinota;
      TextView tvihistorinota = ViewBindings.findChildViewById(rootView, id);
      if (tvihistorinota == null) {
        break missingId;
      }

      id = R.id.tvihistoristatus;
      TextView tvihistoristatus = ViewBindings.findChildViewById(rootView, id);
      if (tvihistoristatus == null) {
        break missingId;
      }

      id = R.id.tvihistoritgl;
      TextView tvihistoritgl = ViewBindings.findChildViewById(rootView, id);
      if (tvihistoritgl == null) {
        break missingId;
      }

      id = R.id.tvihistoritotal;
      TextView tvihistoritotal = ViewBindings.findChildViewById(rootView, id);
      if (tvihistoritotal == null) {
        break missingId;
      }

      // The root is cast only once all eight lookups pass. A root that is not a LinearLayout then
      // fails with ClassCastException instead of the missing-view error.
      return new ItemhistoriBinding((LinearLayout) rootView, lnihistorigaris, tvihistoribarang,
          tvihistoridetail, tvihistorijtotal, tvihistorinota, tvihistoristatus, tvihistoritgl,
          tvihistoritotal);
    }
    // Example: if lnihistorigaris is absent, the very first check breaks with id equal to
    // R.id.lnihistorigaris, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
