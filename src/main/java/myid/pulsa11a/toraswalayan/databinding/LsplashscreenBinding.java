/*
 * Gives typed access to the views of the lsplashscreen layout, which is rooted in a
 * ConstraintLayout. It holds two Group helpers, an image and six text views. The inflate overloads
 * load the layout and delegate to bind. bind fetches each child by id in a fixed order and builds
 * the holder only if all are present, else throws with the first missing id. clSplash is the root
 * itself, not a separate child.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import myid.pulsa11a.toraswalayan.R;

/**
 * Its only constructor is private and called solely from bind, so every field is non-null and
 * fixed after creation.
 */
public final class LsplashscreenBinding implements ViewBinding {
  /**
   * Same object as clSplash; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group cgSplash;

  @NonNull
  public final Group cgsplashpilihserver;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final ImageView ivsplashlogo;

  @NonNull
  public final TextView tvsplashbukitsari;

  @NonNull
  public final TextView tvsplashinfo;

  @NonNull
  public final TextView tvsplashpilih;

  @NonNull
  public final TextView tvsplashsompok;

  @NonNull
  public final TextView tvsplashtora;

  @NonNull
  public final TextView tvsplashversi;

  /**
   * Stores the already-checked references without further validation.
   */
  private LsplashscreenBinding(@NonNull ConstraintLayout rootView, @NonNull Group cgSplash,
      @NonNull Group cgsplashpilihserver, @NonNull ConstraintLayout clSplash,
      @NonNull ImageView ivsplashlogo, @NonNull TextView tvsplashbukitsari,
      @NonNull TextView tvsplashinfo, @NonNull TextView tvsplashpilih,
      @NonNull TextView tvsplashsompok, @NonNull TextView tvsplashtora,
      @NonNull TextView tvsplashversi) {
    this.rootView = rootView;
    this.cgSplash = cgSplash;
    this.cgsplashpilihserver = cgsplashpilihserver;
    this.clSplash = clSplash;
    this.ivsplashlogo = ivsplashlogo;
    this.tvsplashbukitsari = tvsplashbukitsari;
    this.tvsplashinfo = tvsplashinfo;
    this.tvsplashpilih = tvsplashpilih;
    this.tvsplashsompok = tvsplashsompok;
    this.tvsplashtora = tvsplashtora;
    this.tvsplashversi = tvsplashversi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the layout's own root rather than parent.
    // Attaching, when asked, is done by hand below so that bind still receives that root.
    View root = inflater.inflate(R.layout.lsplashscreen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsplashscreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Breaking out of this labeled block leads to the exception; reaching its end means the
    // binding was returned.
    missingId: {
      // The two Group lookups come first. If the root is not a ConstraintLayout and cgSplash is
      // missing, the error reports cgSplash rather than a ClassCastException.
      id = R.id.cgSplash;
      Group cgSplash = ViewBindings.findChildViewById(rootView, id);
      if (cgSplash == null) {
        break missingId;
      }

      id = R.id.cgsplashpilihserver;
      Group cgsplashpilihserver = ViewBindings.findChildViewById(rootView, id);
      if (cgsplashpilihserver == null) {
        break missingId;
      }

      // The root stands in for clSplash with no lookup; the cast throws ClassCastException for any
      // other root type.
      ConstraintLayout clSplash = (ConstraintLayout) rootView;

      id = R.id.ivsplashlogo;
      ImageView ivsplashlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivsplashlogo == null) {
        break missingId;
      }

      id = R.id.tvsplashbukitsari;
      TextView tvsplashbukitsari = ViewBindings.findChildViewById(rootView, id);
      if (tvsplashbukitsari == null) {
        break missingId;
      }

      id = R.id.tvsplashinfo;
      TextView tvsplashinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvsplashinfo == null) {
        break missingId;
      }

      id = R.id.tvsplashpilih;
      TextView tvsplashpilih = ViewBindings.findChildViewById(rootView, id);
      if (tvsplashpilih == null) {
        break missingId;
      }

      id = R.id.tvsplashsompok;
      TextView tvsplashsompok = ViewBindings.findChildViewById(rootView, id);
      if (tvsplashsompok == null) {
        break missingId;
      }

      id = R.id.tvsplashtora;
      TextView tvsplashtora = ViewBindings.findChildViewById(rootView, id);
      if (tvsplashtora == null) {
        break missingId;
      }

      id = R.id.tvsplashversi;
      TextView tvsplashversi = ViewBindings.findChildViewById(rootView, id);
      if (tvsplashversi == null) {
        break missingId;
      }

      // Reached only once all nine id lookups succeed; the root is supplied both as rootView and
      // as clSplash.
      return new LsplashscreenBinding((ConstraintLayout) rootView, cgSplash, cgsplashpilihserver,
          clSplash, ivsplashlogo, tvsplashbukitsari, tvsplashinfo, tvsplashpilih, tvsplashsompok,
          tvsplashtora, tvsplashversi);
    }
    // id still names the view whose lookup returned null, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
