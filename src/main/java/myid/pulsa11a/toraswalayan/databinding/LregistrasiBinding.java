/*
 * Gives typed access to the views of the lregistrasi layout without per-call lookups. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each required child by id in
 * field order and builds the holder only if all are found; otherwise it throws, naming the first
 * id that is missing. The root must be a LinearLayout, and clregistrasi points at that same root
 * rather than at a child.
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
 * Instances come only from bind through the private constructor, so every public field is set once
 * and is non-null from then on.
 */
public final class LregistrasiBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed in as the same object that clregistrasi holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btregistrasi;

  @NonNull
  public final LinearLayout clregistrasi;

  @NonNull
  public final EditText edregistrasikonfirmasi;

  @NonNull
  public final EditText edregistrasimember;

  @NonNull
  public final EditText edregistrasinama;

  @NonNull
  public final EditText edregistrasipassword;

  @NonNull
  public final EditText edregistrasipin;

  @NonNull
  public final ImageView ivregistrasilogo;

  @NonNull
  public final TextView tvregistrasiinfo;

  @NonNull
  public final TextView tvregistrasitora;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs.
   */
  private LregistrasiBinding(@NonNull LinearLayout rootView, @NonNull Button btregistrasi,
      @NonNull LinearLayout clregistrasi, @NonNull EditText edregistrasikonfirmasi,
      @NonNull EditText edregistrasimember, @NonNull EditText edregistrasinama,
      @NonNull EditText edregistrasipassword, @NonNull EditText edregistrasipin,
      @NonNull ImageView ivregistrasilogo, @NonNull TextView tvregistrasiinfo,
      @NonNull TextView tvregistrasitora) {
    this.rootView = rootView;
    this.btregistrasi = btregistrasi;
    this.clregistrasi = clregistrasi;
    this.edregistrasikonfirmasi = edregistrasikonfirmasi;
    this.edregistrasimember = edregistrasimember;
    this.edregistrasinama = edregistrasinama;
    this.edregistrasipassword = edregistrasipassword;
    this.edregistrasipin = edregistrasipin;
    this.ivregistrasilogo = ivregistrasilogo;
    this.tvregistrasiinfo = tvregistrasiinfo;
    this.tvregistrasitora = tvregistrasitora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LregistrasiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LregistrasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return the parent instead of
    // the layout's root, and bind would then search the wrong view. The parent is still passed so
    // that it can supply layout params.
    View root = inflater.inflate(R.layout.lregistrasi, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the view handed to bind; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LregistrasiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A break from this labeled block jumps to the throw below, and falling through to the return
    // means every view was found.
    missingId: {
      // Lookups stop at the first miss, so if both edregistrasinama and edregistrasipin are absent
      // the error names only edregistrasinama.
      id = R.id.btregistrasi;
      Button btregistrasi = ViewBindings.findChildViewById(rootView, id);
      if (btregistrasi == null) {
        break missingId;
      }

      // No lookup here, because this field is the root itself; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout clregistrasi = (LinearLayout) rootView;

      id = R.id.edregistrasikonfirmasi;
      EditText edregistrasikonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (edregistrasikonfirmasi == null) {
        break missingId;
      }

      id = R.id.edregistrasimember;
      EditText edregistrasimember = ViewBindings.findChildViewById(rootView, id);
      if (edregistrasimember == null) {
        break missingId;
      }

      id = R.id.edregistrasinama;
      EditText edregistrasinama = ViewBindings.findChildViewById(rootView, id);
      if (edregistrasinama == null) {
        break missingId;
      }

      id = R.id.edregistrasipassword;
      EditText edregistrasipassword = ViewBindings.findChildViewById(rootView, id);
      if (edregistrasipassword == null) {
        break missingId;
      }

      id = R.id.edregistrasipin;
      EditText edregistrasipin = ViewBindings.findChildViewById(rootView, id);
      if (edregistrasipin == null) {
        break missingId;
      }

      id = R.id.ivregistrasilogo;
      ImageView ivregistrasilogo = ViewBindings.findChildViewById(rootView, id);
      if (ivregistrasilogo == null) {
        break missingId;
      }

      id = R.id.tvregistrasiinfo;
      TextView tvregistrasiinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvregistrasiinfo == null) {
        break missingId;
      }

      id = R.id.tvregistrasitora;
      TextView tvregistrasitora = ViewBindings.findChildViewById(rootView, id);
      if (tvregistrasitora == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root is passed twice, as rootView and
      // as clregistrasi.
      return new LregistrasiBinding((LinearLayout) rootView, btregistrasi, clregistrasi,
          edregistrasikonfirmasi, edregistrasimember, edregistrasinama, edregistrasipassword,
          edregistrasipin, ivregistrasilogo, tvregistrasiinfo, tvregistrasitora);
    }
    // id still holds the value assigned just before the break, which is the view that was not
    // found, and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
