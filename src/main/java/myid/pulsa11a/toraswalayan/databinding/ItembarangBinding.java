/*
 * Binds the itembarang layout, whose root is a CardView, to typed views: two ImageViews, a Button,
 * a Volley NetworkImageView, three TextViews, and the root card itself. Both inflate methods
 * inflate the layout without attaching it, optionally add it to a parent, and hand the root to
 * bind. bind looks up seven children by id and fills cvibarang by casting the root. The first
 * missing child stops the process with a NullPointerException carrying its resource name.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.R;

/**
 * All view references are final and fixed at bind time. The root card is reachable both through
 * getRoot and through cvibarang.
 */
public final class ItembarangBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btibarangprint;

  @NonNull
  public final ImageView btibarangshare;

  @NonNull
  public final Button btibarangtambah;

  @NonNull
  public final CardView cvibarang;

  @NonNull
  public final NetworkImageView ivibaranggambar;

  @NonNull
  public final TextView tvibarangharga;

  @NonNull
  public final TextView tvibarangnama;

  @NonNull
  public final TextView tvibarangstok;

  /**
   * Private. Only bind constructs a binding, and only after every lookup succeeded, so no public
   * field is ever null.
   */
  private ItembarangBinding(@NonNull CardView rootView, @NonNull ImageView btibarangprint,
      @NonNull ImageView btibarangshare, @NonNull Button btibarangtambah,
      @NonNull CardView cvibarang, @NonNull NetworkImageView ivibaranggambar,
      @NonNull TextView tvibarangharga, @NonNull TextView tvibarangnama,
      @NonNull TextView tvibarangstok) {
    this.rootView = rootView;
    this.btibarangprint = btibarangprint;
    this.btibarangshare = btibarangshare;
    this.btibarangtambah = btibarangtambah;
    this.cvibarang = cvibarang;
    this.ivibaranggambar = ivibaranggambar;
    this.tvibarangharga = tvibarangharga;
    this.tvibarangnama = tvibarangnama;
    this.tvibarangstok = tvibarangstok;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItembarangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItembarangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the CardView root that bind can
    // cast. Adding to the parent happens separately and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.itembarang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItembarangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.btibarangprint;
      ImageView btibarangprint = ViewBindings.findChildViewById(rootView, id);
      if (btibarangprint == null) {
        break missingId;
      }

      id = R.id.btibarangshare;
      ImageView btibarangshare = ViewBindings.findChildViewById(rootView, id);
      if (btibarangshare == null) {
        break missingId;
      }

      id = R.id.btibarangtambah;
      Button btibarangtambah = ViewBindings.findChildViewById(rootView, id);
      if (btibarangtambah == null) {
        break missingId;
      }

      // cvibarang is the root itself, not a child, so it is taken by cast instead of by id. This
      // cast sits after the first three lookups: if any of those fail, the NullPointerException is
      // thrown before a non-CardView root could cause a ClassCastException here.
      CardView cvibarang = (CardView) rootView;

      id = R.id.ivibaranggambar;
      NetworkImageView ivibaranggambar = ViewBindings.findChildViewById(rootView, id);
      if (ivibaranggambar == null) {
        break missingId;
      }

      id = R.id.tvibarangharga;
      TextView tvibarangharga = ViewBindings.findChildViewById(rootView, id);
      if (tvibarangharga == null) {
        break missingId;
      }

      id = R.id.tvibarangnama;
      TextView tvibarangnama = ViewBindings.findChildViewById(rootView, id);
      if (tvibarangnama == null) {
        break missingId;
      }

      id = R.id.tvibarangstok;
      TextView tvibarangstok = ViewBindings.findChildViewById(rootView, id);
      if (tvibarangstok == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as cvibarang, so getRoot()
      // and cvibarang refer to the same CardView.
      return new ItembarangBinding((CardView) rootView, btibarangprint, btibarangshare,
          btibarangtambah, cvibarang, ivibaranggambar, tvibarangharga, tvibarangnama,
          tvibarangstok);
    }
    // Example: if only tvibarangstok is missing, all earlier checks pass, id holds
    // R.id.tvibarangstok, and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
