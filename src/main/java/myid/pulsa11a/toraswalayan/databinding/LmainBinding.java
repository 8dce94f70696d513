/*
 * Binds the lmain layout: a ConstraintLayout root, also exposed as container, holding a
 * FrameLayout and a BottomNavigationView that are found by id. Either inflate overload builds the
 * tree and passes it to bind. bind returns an instance only when both children exist; otherwise it
 * throws naming the first one absent.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import myid.pulsa11a.toraswalayan.R;

public final class LmainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as the root; bind assigns the cast root here rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragMain;

  @NonNull
  public final BottomNavigationView navMain;

  private LmainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fragMain, @NonNull BottomNavigationView navMain) {
    this.rootView = rootView;
    this.container = container;
    this.fragMain = fragMain;
    this.navMain = navMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the call return the lmain root. Attaching, when
    // asked for, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked before nav_main, so if both are absent the error names frag_main.
      id = R.id.frag_main;
      FrameLayout fragMain = ViewBindings.findChildViewById(rootView, id);
      if (fragMain == null) {
        break missingId;
      }

      id = R.id.nav_main;
      BottomNavigationView navMain = ViewBindings.findChildViewById(rootView, id);
      if (navMain == null) {
        break missingId;
      }

      return new LmainBinding((ConstraintLayout) rootView, container, fragMain, navMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
