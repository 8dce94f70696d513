/*
 * Binds the leditpin layout, which has a LinearLayout root, three text fields, a Button, an
 * ImageView and a title TextView, to typed final fields. inflate builds the tree and delegates to
 * bind. bind fetches each child in declaration order and constructs the holder only when all six
 * exist. A missing child ends the lookup with a NullPointerException naming its ID.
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

import myid.pulsa11a.toraswalayan.R;

/**
 * All fields are set once in the constructor and refer to views owned by the tree under getRoot.
 */
public final class LeditpinBinding implements ViewBinding {
  /**
   * Root kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bteditproses;

  /**
   * The three EditText fields are distinct views with distinct IDs; this class reads none of their
   * text.
   */
  @NonNull
  public final EditText ededitbaru;

  @NonNull
  public final EditText ededitkonfirmasi;

  @NonNull
  public final EditText ededitlama;

  @NonNull
  public final ImageView iveditkeluar;

  @NonNull
  public final TextView tveditjudul;

  private LeditpinBinding(@NonNull LinearLayout rootView, @NonNull Button bteditproses,
      @NonNull EditText ededitbaru, @NonNull EditText ededitkonfirmasi,
      @NonNull EditText ededitlama, @NonNull ImageView iveditkeluar,
      @NonNull TextView tveditjudul) {
    this.rootView = rootView;
    this.bteditproses = bteditproses;
    this.ededitbaru = ededitbaru;
    this.ededitkonfirmasi = ededitkonfirmasi;
    this.ededitlama = ededitlama;
    this.iveditkeluar = iveditkeluar;
    this.tveditjudul = tveditjudul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeditpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LeditpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent's type.
    View root = inflater.inflate(R.layout.leditpin, parent, false);
    // Adds the root manually, which keeps the value passed to bind equal to the layout's root and
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the constructor call requires rootView to be a LinearLayout.
   */
  @NonNull
  public static LeditpinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps straight to the error path, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.bteditproses;
      Button bteditproses = ViewBindings.findChildViewById(rootView, id);
      if (bteditproses == null) {
        break missingId;
      }

      id = R.id.ededitbaru;
      EditText ededitbaru = ViewBindings.findChildViewById(rootView, id);
      if (ededitbaru == null) {
        break missingId;
      }

      id = R.id.ededitkonfirmasi;
      EditText ededitkonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (ededitkonfirmasi == null) {
        break missingId;
      }

      id = R.id.ededitlama;
      EditText ededitlama = ViewBindings.findChildViewById(rootView, id);
      if (ededitlama == null) {
        break missingId;
      }

      id = R.id.iveditkeluar;
      ImageView iveditkeluar = ViewBindings.findChildViewById(rootView, id);
      if (iveditkeluar == null) {
        break missingId;
      }

      id = R.id.tveditjudul;
      TextView tveditjudul = ViewBindings.findChildViewById(rootView, id);
      if (tveditjudul == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so no argument here is null.
      return new LeditpinBinding((LinearLayout) rootView, bteditproses, ededitbaru,
          ededitkonfirmasi, ededitlama, iveditkeluar, tveditjudul);
    }
    // Example: with ededitkonfirmasi absent, the search stops at the third lookup and the message
    // names ededitkonfirmasi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
