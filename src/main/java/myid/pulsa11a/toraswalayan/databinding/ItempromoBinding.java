/*
 * Builds a typed holder for the itempromo layout, whose root is a CardView. inflate creates the
 * tree and passes it to bind. bind looks up one image and four text children in a fixed order. It
 * either returns a binding with all five fields set or throws naming the first child it could not
 * find.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.R;

/**
 * Immutable once built: every view reference is final and set only in the private constructor.
 */
public final class ItempromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A NetworkImageView, so the image can be loaded from the network.
   */
  @NonNull
  public final NetworkImageView ivipromo;

  @NonNull
  public final TextView tvipromo;

  @NonNull
  public final TextView tvipromobeli;

  @NonNull
  public final TextView tvipromoharga;

  @NonNull
  public final TextView tvipromoproduk;

  /**
   * Reached only from bind, after every child has been found, so no argument is null.
   */
  private ItempromoBinding(@NonNull CardView rootView, @NonNull NetworkImageView ivipromo,
      @NonNull TextView tvipromo, @NonNull TextView tvipromobeli, @NonNull TextView tvipromoharga,
      @NonNull TextView tvipromoproduk) {
    this.rootView = rootView;
    this.ivipromo = ivipromo;
    this.tvipromo = tvipromo;
    this.tvipromobeli = tvipromobeli;
    this.tvipromoharga = tvipromoharga;
    this.tvipromoproduk = tvipromoproduk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItempromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItempromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching depends only on attachToParent; the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.itempromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItempromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so that after a break the variable names
      // exactly the view that failed. If tvipromobeli is the first missing view, the message names
      // tvipromobeli even when tvipromoharga is also absent.
      id = R.id.ivipromo;
      NetworkImageView ivipromo = ViewBindings.findChildViewById(rootView, id);
      if (ivipromo == null) {
        break missingId;
      }

      id = R.id.tvipromo;
      TextView tvipromo = ViewBindings.findChildViewById(rootView, id);
      if (tvipromo == null) {
        break missingId;
      }

      id = R.id.tvipromobeli;
      TextView tvipromobeli = ViewBindings.findChildViewById(rootView, id);
      if (tvipromobeli == null) {
        break missingId;
      }

      id = R.id.tvipromoharga;
      TextView tvipromoharga = ViewBindings.findChildViewById(rootView, id);
      if (tvipromoharga == null) {
        break missingId;
      }

      id = R.id.tvipromoproduk;
      TextView tvipromoproduk = ViewBindings.findChildViewById(rootView, id);
      if (tvipromoproduk == null) {
        break missingId;
      }

      // A layout whose top element is not a CardView throws a ClassCastException here, after all
      // lookups have passed.
      return new ItempromoBinding((CardView) rootView, ivipromo, tvipromo, tvipromobeli,
          tvipromoharga, tvipromoproduk);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
