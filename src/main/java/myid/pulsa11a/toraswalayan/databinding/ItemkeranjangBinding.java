/*
 * Builds a typed holder for the itemkeranjang layout, which has thirteen required children.
 * inflate creates the tree and passes its root to bind. bind resolves each child by id in a fixed
 * sequence and stops at the first one it cannot find. It returns a binding only when every lookup
 * succeeds, so every field of a returned object is set. Callers read and update the row's
 * checkbox, quantity field, images and texts through these fields.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.R;

/**
 * Instances come only from bind, through inflate or a direct call, because the constructor is
 * private.
 */
public final class ItemkeranjangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one CheckBox in the row; all other input goes through the EditText below.
   */
  @NonNull
  public final CheckBox cekikeranjang;

  @NonNull
  public final EditText edikeranjangjumlah;

  /**
   * This image is a NetworkImageView, which can load an image from the network.
   */
  @NonNull
  public final NetworkImageView ivikeranjang;

  /**
   * A plain ImageView, unlike ivikeranjang above, so it shows only locally set drawables.
   */
  @NonNull
  public final ImageView ivikeranjanghapus;

  /**
   * A LinearLayout child that is separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout lnikeranjangjml;

  /**
   * tvikeranjangadd and tvikeranjangmin are TextViews, not Buttons; any click behaviour has to be
   * attached to them by the caller.
   */
  @NonNull
  public final TextView tvikeranjangadd;

  @NonNull
  public final TextView tvikeranjangharga;

  @NonNull
  public final TextView tvikeranjangid;

  @NonNull
  public final TextView tvikeranjangisi;

  @NonNull
  public final TextView tvikeranjangmin;

  @NonNull
  public final TextView tvikeranjangnama;

  @NonNull
  public final TextView tvikeranjangsatuan;

  @NonNull
  public final TextView tvikeranjangtotal;

  /**
   * Takes every child already resolved. Because bind checks each child for null before calling
   * this, no field is ever null.
   */
  private ItemkeranjangBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cekikeranjang,
      @NonNull EditText edikeranjangjumlah, @NonNull NetworkImageView ivikeranjang,
      @NonNull ImageView ivikeranjanghapus, @NonNull LinearLayout lnikeranjangjml,
      @NonNull TextView tvikeranjangadd, @NonNull TextView tvikeranjangharga,
      @NonNull TextView tvikeranjangid, @NonNull TextView tvikeranjangisi,
      @NonNull TextView tvikeranjangmin, @NonNull TextView tvikeranjangnama,
      @NonNull TextView tvikeranjangsatuan, @NonNull TextView tvikeranjangtotal) {
    this.rootView = rootView;
    this.cekikeranjang = cekikeranjang;
    this.edikeranjangjumlah = edikeranjangjumlah;
    this.ivikeranjang = ivikeranjang;
    this.ivikeranjanghapus = ivikeranjanghapus;
    this.lnikeranjangjml = lnikeranjangjml;
    this.tvikeranjangadd = tvikeranjangadd;
    this.tvikeranjangharga = tvikeranjangharga;
    this.tvikeranjangid = tvikeranjangid;
    this.tvikeranjangisi = tvikeranjangisi;
    this.tvikeranjangmin = tvikeranjangmin;
    this.tvikeranjangnama = tvikeranjangnama;
    this.tvikeranjangsatuan = tvikeranjangsatuan;
    this.tvikeranjangtotal = tvikeranjangtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemkeranjangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemkeranjangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout parameters, but the view is never attached
    // here; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.itemkeranjang, parent, false);
    // A true flag with a null parent fails in addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemkeranjangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The order of these thirteen checks decides which id the error names. For example, if
      // tvikeranjangmin and tvikeranjangtotal are both missing, the message names tvikeranjangmin,
      // and the checks after it never run.
      id = R.id.cekikeranjang;
      CheckBox cekikeranjang = ViewBindings.findChildViewById(rootView, id);
      if (cekikeranjang == null) {
        break missingId;
      }

      id = R.id.edikeranjangjumlah;
      EditText edikeranjangjumlah = ViewBindings.findChildViewById(rootView, id);
      if (edikeranjangjumlah == null) {
        break missingId;
      }

      id = R.id.ivikeranjang;
      // The declared type must match the view in the layout. The lookup result is assigned without
      // a visible cast, so a mismatch shows up as a ClassCastException at this assignment.
      NetworkImageView ivikeranjang = ViewBindings.findChildViewById(rootView, id);
      if (ivikeranjang == null) {
        break missingId;
      }

      id = R.id.ivikeranjanghapus;
      ImageView ivikeranjanghapus = ViewBindings.findChildViewById(rootView, id);
      if (ivikeranjanghapus == null) {
        break missingId;
      }

      id = R.id.lnikeranjangjml;
      LinearLayout lnikeranjangjml = ViewBindings.findChildViewById(rootView, id);
      if (lnikeranjangjml == null) {
        break missingId;
      }

      id = R.id.tvikeranjangadd;
      TextView tvikeranjangadd = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangadd == null) {
        break missingId;
      }

      id = R.id.tvikeranjangharga;
      TextView tvikeranjangharga = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangharga == null) {
        break missingId;
      }

      id = R.id.tvikeranjangid;
      TextView tvikeranjangid = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangid == null) {
        break missingId;
      }

      id = R.id.tvikeranjangisi;
      TextView tvikeranjangisi = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangisi == null) {
        break missingId;
      }

      id = R.id.tvikeranjangmin;
      TextView tvikeranjangmin = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangmin == null) {
        break missingId;
      }

      id = R.id.tvikeranjangnama;
      TextView tvikeranjangnama = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangnama == null) {
        break missingId;
      }

      id = R.id.tvikeranjangsatuan;
      TextView tvikeranjangsatuan = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangsatuan == null) {
        break missingId;
      }

      id = R.id.tvikeranjangtotal;
      TextView tvikeranjangtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvikeranjangtotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // thirteen lookups have succeeded.
      return new ItemkeranjangBinding((ConstraintLayout) rootView, cekikeranjang,
          edikeranjangjumlah, ivikeranjang, ivikeranjanghapus, lnikeranjangjml, tvikeranjangadd,
          tvikeranjangharga, tvikeranjangid, tvikeranjangisi, tvikeranjangmin, tvikeranjangnama,
          tvikeranjangsatuan, tvikeranjangtotal);
    }
    // This line is reached only by a break, and id still holds the lookup that failed.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
