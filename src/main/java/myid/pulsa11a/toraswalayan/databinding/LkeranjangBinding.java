/*
 * Wraps one inflated lkeranjang layout tree in an object holding typed references to fourteen of
 * its child views plus the LinearLayout root. Callers can inflate the layout through either
 * inflate overload, or hand an existing tree to bind. Both routes end in bind, which finds every
 * child by id before calling the private constructor, so an instance never holds a null field. If
 * any child is absent, bind throws instead of returning a partial binding. getRoot returns the
 * root so the caller can place it on screen or add it to a container.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * Every field is final and set once in the constructor, so a freshly inflated tree needs a new
 * instance rather than an update to this one.
 */
public final class LkeranjangBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot. bind casts the given view to
   * LinearLayout, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btcartcheckout;

  @NonNull
  public final TextView btcartwa;

  @NonNull
  public final CheckBox cekcartsemua;

  @NonNull
  public final ImageView ivcartback;

  @NonNull
  public final LinearLayout lncart;

  @NonNull
  public final RadioButton rbkeranjangsaldo;

  @NonNull
  public final RadioButton rbkeranjangtunai;

  @NonNull
  public final TextView tvcartaddalamat;

  @NonNull
  public final TextView tvcartalamat;

  @NonNull
  public final TextView tvcartbayar;

  @NonNull
  public final TextView tvcarthapus;

  @NonNull
  public final TextView tvcartjudul;

  @NonNull
  public final TextView tvcartongkir;

  @NonNull
  public final TextView tvcarttotal;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup has succeeded. That
   * keeps the NonNull annotations true, but arguments must stay in the same order bind passes
   * them.
   */
  private LkeranjangBinding(@NonNull LinearLayout rootView, @NonNull TextView btcartcheckout,
      @NonNull TextView btcartwa, @NonNull CheckBox cekcartsemua, @NonNull ImageView ivcartback,
      @NonNull LinearLayout lncart, @NonNull RadioButton rbkeranjangsaldo,
      @NonNull RadioButton rbkeranjangtunai, @NonNull TextView tvcartaddalamat,
      @NonNull TextView tvcartalamat, @NonNull TextView tvcartbayar, @NonNull TextView tvcarthapus,
      @NonNull TextView tvcartjudul, @NonNull TextView tvcartongkir, @NonNull TextView tvcarttotal) {
    this.rootView = rootView;
    this.btcartcheckout = btcartcheckout;
    this.btcartwa = btcartwa;
    this.cekcartsemua = cekcartsemua;
    this.ivcartback = ivcartback;
    this.lncart = lncart;
    this.rbkeranjangsaldo = rbkeranjangsaldo;
    this.rbkeranjangtunai = rbkeranjangtunai;
    this.tvcartaddalamat = tvcartaddalamat;
    this.tvcartalamat = tvcartalamat;
    this.tvcartbayar = tvcartbayar;
    this.tvcarthapus = tvcarthapus;
    this.tvcartjudul = tvcartjudul;
    this.tvcartongkir = tvcartongkir;
    this.tvcarttotal = tvcarttotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkeranjangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkeranjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the call returns the new layout root
    // rather than parent, which is the view bind needs. When parent is non-null, it still supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.lkeranjang, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkeranjangBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the failed lookup's id. For example, if every view up to tvcartalamat
    // is found but tvcartbayar is not, id equals the tvcartbayar id when control leaves the block.
    missingId: {
      id = R.id.btcartcheckout;
      TextView btcartcheckout = ViewBindings.findChildViewById(rootView, id);
      if (btcartcheckout == null) {
        break missingId;
      }

      id = R.id.btcartwa;
      TextView btcartwa = ViewBindings.findChildViewById(rootView, id);
      if (btcartwa == null) {
        break missingId;
      }

      id = R.id.cekcartsemua;
      CheckBox cekcartsemua = ViewBindings.findChildViewById(rootView, id);
      if (cekcartsemua == null) {
        break missingId;
      }

      id = R.id.ivcartback;
      ImageView ivcartback = ViewBindings.findChildViewById(rootView, id);
      if (ivcartback == null) {
        break missingId;
      }

      id = R.id.lncart;
      LinearLayout lncart = ViewBindings.findChildViewById(rootView, id);
      if (lncart == null) {
        break missingId;
      }

      id = R.id.rbkeranjangsaldo;
      RadioButton rbkeranjangsaldo = ViewBindings.findChildViewById(rootView, id);
      if (rbkeranjangsaldo == null) {
        break missingId;
      }

      id = R.id.rbkeranjangtunai;
      RadioButton rbkeranjangtunai = ViewBindings.findChildViewById(rootView, id);
      if (rbkeranjangtunai == null) {
        break missingId;
      }

      id = R.id.tvcartaddalamat;
      TextView tvcartaddalamat = ViewBindings.findChildViewById(rootView, id);
      if (tvcartaddalamat == null) {
        break missingId;
      }

      id = R.id.tvcartalamat;
      TextView tvcartalamat = ViewBindings.findChildViewById(rootView, id);
      if (tvcartalamat == null) {
        break missingId;
      }

      id = R.id.tvcartbayar;
      TextView tvcartbayar = ViewBindings.findChildViewById(rootView, id);
      if (tvcartbayar == null) {
        break missingId;
      }

      id = R.id.tvcarthapus;
      TextView tvcarthapus = ViewBindings.findChildViewById(rootView, id);
      if (tvcarthapus == null) {
        break missingId;
      }

      id = R.id.tvcartjudul;
      TextView tvcartjudul = ViewBindings.findChildViewById(rootView, id);
      if (tvcartjudul == null) {
        break missingId;
      }

      id = R.id.tvcartongkir;
      TextView tvcartongkir = ViewBindings.findChildViewById(rootView, id);
      if (tvcartongkir == null) {
        break missingId;
      }

      id = R.id.tvcarttotal;
      TextView tvcarttotal = ViewBindings.findChildViewById(rootView, id);
      if (tvcarttotal == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast assumes the root is a
      // LinearLayout.
      return new LkeranjangBinding((LinearLayout) rootView, btcartcheckout, btcartwa, cekcartsemua,
          ivcartback, lncart, rbkeranjangsaldo, rbkeranjangtunai, tvcartaddalamat, tvcartalamat,
          tvcartbayar, tvcarthapus, tvcartjudul, tvcartongkir, tvcarttotal);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the absent view, as in Missing required view with ID: ...:id/tvcartbayar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive an instance with an unset
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
