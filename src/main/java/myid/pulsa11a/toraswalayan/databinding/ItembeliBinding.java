/*
 * Binds the itembeli layout, whose root is a LinearLayout, to ten typed child views: two Buttons,
 * an EditText, a Volley NetworkImageView, an ImageView and five TextViews. Callers use one of the
 * inflate methods, which inflate detached and then bind, or call bind on a root they already have.
 * bind looks the children up by id in declaration order and builds the binding only when all ten
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root is exposed only through getRoot, not as a field.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.R;

/**
 * All fields are final and assigned once, so the binding keeps referring to the same view
 * instances for as long as it is held.
 */
public final class ItembeliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btibelicekout;

  @NonNull
  public final Button btibelikeranjang;

  @NonNull
  public final EditText edibelijumlah;

  @NonNull
  public final NetworkImageView ivibeligambar;

  @NonNull
  public final ImageView ivibelikeluar;

  @NonNull
  public final TextView tvibeliadd;

  @NonNull
  public final TextView tvibeliharga;

  @NonNull
  public final TextView tvibelimin;

  @NonNull
  public final TextView tvibelistok;

  @NonNull
  public final TextView tvibelitotal;

  /**
   * Private, so the only source of instances is bind. That method passes non-null views only,
   * which keeps every public field usable without null checks.
   */
  private ItembeliBinding(@NonNull LinearLayout rootView, @NonNull Button btibelicekout,
      @NonNull Button btibelikeranjang, @NonNull EditText edibelijumlah,
      @NonNull NetworkImageView ivibeligambar, @NonNull ImageView ivibelikeluar,
      @NonNull TextView tvibeliadd, @NonNull TextView tvibeliharga, @NonNull TextView tvibelimin,
      @NonNull TextView tvibelistok, @NonNull TextView tvibelitotal) {
    this.rootView = rootView;
    this.btibelicekout = btibelicekout;
    this.btibelikeranjang = btibelikeranjang;
    this.edibelijumlah = edibelijumlah;
    this.ivibeligambar = ivibeligambar;
    this.ivibelikeluar = ivibelikeluar;
    this.tvibeliadd = tvibeliadd;
    this.tvibeliharga = tvibeliharga;
    this.tvibelimin = tvibelimin;
    this.tvibelistok = tvibelistok;
    this.tvibelitotal = tvibelitotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left unattached and without parent layout
   * params.
   */
  @NonNull
  public static ItembeliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItembeliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout root needed by bind and not
    // the parent. When attachToParent is true, parent must be non-null because it is used
    // directly.
    View root = inflater.inflate(R.layout.itembeli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItembeliBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. Because it is set before each findChildViewById call, it names
    // the failed view after any break.
    int id;
    // Ten sequential lookups share one exit. Any null skips every later lookup, so only the first
    // missing child is reported.
    missingId: {
      id = R.id.btibelicekout;
      Button btibelicekout = ViewBindings.findChildViewById(rootView, id);
      if (btibelicekout == null) {
        break missingId;
      }

      id = R.id.btibelikeranjang;
      Button btibelikeranjang = ViewBindings.findChildViewById(rootView, id);
      if (btibelikeranjang == null) {
        break missingId;
      }

      id = R.id.edibelijumlah;
      EditText edibelijumlah = ViewBindings.findChildViewById(rootView, id);
      if (edibelijumlah == null) {
        break missingId;
      }

      id = R.id.ivibeligambar;
      NetworkImageView ivibeligambar = ViewBindings.findChildViewById(rootView, id);
      if (ivibeligambar == null) {
        break missingId;
      }

      id = R.id.ivibelikeluar;
      ImageView ivibelikeluar = ViewBindings.findChildViewById(rootView, id);
      if (ivibelikeluar == null) {
        break missingId;
      }

      id = R.id.tvibeliadd;
      TextView tvibeliadd = ViewBindings.findChildViewById(rootView, id);
      if (tvibeliadd == null) {
        break missingId;
      }

      id = R.id.tvibeliharga;
      TextView tvibeliharga = ViewBindings.findChildViewById(rootView, id);
      if (tvibeliharga == null) {
        break missingId;
      }

      id = R.id.tvibelimin;
      TextView tvibelimin = ViewBindings.findChildViewById(rootView, id);
      if (tvibelimin == null) {
        break missingId;
      }

      id = R.id.tvibelistok;
      TextView tvibelistok = ViewBindings.findChildViewById(rootView, id);
      if (tvibelistok == null) {
        break missingId;
      }

      id = R.id.tvibelitotal;
      TextView tvibelitotal = ViewBindings.findChildViewById(rootView, id);
      if (tvibelitotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all ten lookups succeeded. A
      // root of another type therefore fails here with ClassCastException.
      return new ItembeliBinding((LinearLayout) rootView, btibelicekout, btibelikeranjang,
          edibelijumlah, ivibeligambar, ivibelikeluar, tvibeliadd, tvibeliharga, tvibelimin,
          tvibelistok, tvibelitotal);
    }
    // Example: if edibelijumlah is missing, the first two lookups pass, the third breaks with id
    // equal to R.id.edibelijumlah, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
