/*
 * Gives typed access to the llogin layout: a ConstraintLayout root plus nine child views found by
 * id, with the root also exposed as the cllogin field. Both inflate overloads build the tree and
 * pass it to bind, which checks every child before constructing, so a returned instance has no
 * null fields. A missing child makes bind throw with that child's resource name instead.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

public final class LloginBinding implements ViewBinding {
  /**
   * Same object as cllogin; both names refer to the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cllogin;

  @NonNull
  public final EditText edloginmember;

  @NonNull
  public final EditText edloginpassword;

  @NonNull
  public final ImageView ivloginlogo;

  @NonNull
  public final LinearLayout lnlogin;

  @NonNull
  public final TextView tvLoginbt;

  @NonNull
  public final TextView tvloginlupa;

  @NonNull
  public final TextView tvloginregistrasi;

  @NonNull
  public final TextView tvlogintora;

  @NonNull
  public final TextView tvloginversi;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each NonNull field
   * really holds a view.
   */
  private LloginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cllogin,
      @NonNull EditText edloginmember, @NonNull EditText edloginpassword,
      @NonNull ImageView ivloginlogo, @NonNull LinearLayout lnlogin, @NonNull TextView tvLoginbt,
      @NonNull TextView tvloginlupa, @NonNull TextView tvloginregistrasi,
      @NonNull TextView tvlogintora, @NonNull TextView tvloginversi) {
    this.rootView = rootView;
    this.cllogin = cllogin;
    this.edloginmember = edloginmember;
    this.edloginpassword = edloginpassword;
    this.ivloginlogo = ivloginlogo;
    this.lnlogin = lnlogin;
    this.tvLoginbt = tvLoginbt;
    this.tvloginlupa = tvloginlupa;
    this.tvloginregistrasi = tvloginregistrasi;
    this.tvlogintora = tvlogintora;
    this.tvloginversi = tvloginversi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the llogin root,
    // which is what bind needs. When parent is given, it only supplies layout parameters at this
    // step.
    View root = inflater.inflate(R.layout.llogin, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LloginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is taken as cllogin directly instead of being searched for, because the lookups
      // below search the root's children. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cllogin = (ConstraintLayout) rootView;

      // Lookups run in field order, so the error always names the earliest missing view in that
      // order.
      id = R.id.edloginmember;
      EditText edloginmember = ViewBindings.findChildViewById(rootView, id);
      if (edloginmember == null) {
        break missingId;
      }

      id = R.id.edloginpassword;
      EditText edloginpassword = ViewBindings.findChildViewById(rootView, id);
      if (edloginpassword == null) {
        break missingId;
      }

      id = R.id.ivloginlogo;
      ImageView ivloginlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivloginlogo == null) {
        break missingId;
      }

      id = R.id.lnlogin;
      LinearLayout lnlogin = ViewBindings.findChildViewById(rootView, id);
      if (lnlogin == null) {
        break missingId;
      }

      id = R.id.tvLoginbt;
      TextView tvLoginbt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginbt == null) {
        break missingId;
      }

      id = R.id.tvloginlupa;
      TextView tvloginlupa = ViewBindings.findChildViewById(rootView, id);
      if (tvloginlupa == null) {
        break missingId;
      }

      id = R.id.tvloginregistrasi;
      TextView tvloginregistrasi = ViewBindings.findChildViewById(rootView, id);
      if (tvloginregistrasi == null) {
        break missingId;
      }

      id = R.id.tvlogintora;
      TextView tvlogintora = ViewBindings.findChildViewById(rootView, id);
      if (tvlogintora == null) {
        break missingId;
      }

      id = R.id.tvloginversi;
      TextView tvloginversi = ViewBindings.findChildViewById(rootView, id);
      if (tvloginversi == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as cllogin.
      return new LloginBinding((ConstraintLayout) rootView, cllogin, edloginmember, edloginpassword,
          ivloginlogo, lnlogin, tvLoginbt, tvloginlupa, tvloginregistrasi, tvlogintora, tvloginversi
      );
    }
    // Maps the failed id back to a name such as package:id/tvloginlupa. That example is what
    // appears when every view before tvloginlupa was found but tvloginlupa was not, so the message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
