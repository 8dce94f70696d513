/*
 * Binds the itembpromo layout, whose root is a CardView, to a Volley NetworkImageView and four
 * TextViews. The inflate methods inflate the layout unattached, optionally add it to a parent, and
 * pass the root to bind. bind looks up the five children by id and builds the binding only if none
 * is missing. Otherwise it throws a NullPointerException with the first missing id's resource
 * name.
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
 * Fields are final and set once by the private constructor, and bind supplies every one of them
 * non-null.
 */
public final class ItembpromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NetworkImageView ivipromob;

  @NonNull
  public final TextView tvipromob;

  @NonNull
  public final TextView tvipromobelib;

  @NonNull
  public final TextView tvipromohargab;

  @NonNull
  public final TextView tvipromoprodukb;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ItembpromoBinding(@NonNull CardView rootView, @NonNull NetworkImageView ivipromob,
      @NonNull TextView tvipromob, @NonNull TextView tvipromobelib,
      @NonNull TextView tvipromohargab, @NonNull TextView tvipromoprodukb) {
    this.rootView = rootView;
    this.ivipromob = ivipromob;
    this.tvipromob = tvipromob;
    this.tvipromobelib = tvipromobelib;
    this.tvipromohargab = tvipromohargab;
    this.tvipromoprodukb = tvipromoprodukb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItembpromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItembpromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind gets the CardView root itself. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.itembpromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItembpromoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivipromob, tvipromob, tvipromobelib, tvipromohargab,
    // tvipromoprodukb. The first null breaks out, so later children are never checked.
    missingId: {
      id = R.id.ivipromob;
      NetworkImageView ivipromob = ViewBindings.findChildViewById(rootView, id);
      if (ivipromob == null) {
        break missingId;
      }

      id = R.id.tvipromob;
      TextView tvipromob = ViewBindings.findChildViewById(rootView, id);
      if (tvipromob == null) {
        break missingId;
      }

      id = R.id.tvipromobelib;
      TextView tvipromobelib = ViewBindings.findChildViewById(rootView, id);
      if (tvipromobelib == null) {
        break missingId;
      }

      id = R.id.tvipromohargab;
      TextView tvipromohargab = ViewBindings.findChildViewById(rootView, id);
      if (tvipromohargab == null) {
        break missingId;
      }

      id = R.id.tvipromoprodukb;
      TextView tvipromoprodukb = ViewBindings.findChildViewById(rootView, id);
      if (tvipromoprodukb == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a CardView. This can happen only
      // after all five children were found.
      return new ItembpromoBinding((CardView) rootView, ivipromob, tvipromob, tvipromobelib,
          tvipromohargab, tvipromoprodukb);
    }
    // Example: if tvipromohargab is the first missing view, id still holds R.id.tvipromohargab
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
