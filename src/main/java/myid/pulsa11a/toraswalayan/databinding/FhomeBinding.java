/*
 * View binding for the fhome layout: a LinearLayout root with share and promo text views, an image
 * view, a page-number container, two RecyclerViews, a ViewPager and an included toolbar. bind
 * looks the nine children up in the declared order and builds the holder once all are present. The
 * first absent id is reported by a NullPointerException that names it. The included toolbar is
 * found as a plain View and then wrapped in its own ToolbarBinding, which is stored in
 * toolbarhome.
 */
package myid.pulsa11a.toraswalayan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import myid.pulsa11a.toraswalayan.R;

public final class FhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bthomeshare;

  @NonNull
  public final ImageView ivhomebarcode;

  @NonNull
  public final LinearLayout lnhomepagenumber;

  @NonNull
  public final RecyclerView rvhomekategori;

  @NonNull
  public final RecyclerView rvhomepromo;

  @NonNull
  public final ToolbarBinding toolbarhome;

  @NonNull
  public final TextView tvhomelihatsemua;

  @NonNull
  public final TextView tvhomepromo;

  @NonNull
  public final ViewPager vphomeimage;

  private FhomeBinding(@NonNull LinearLayout rootView, @NonNull TextView bthomeshare,
      @NonNull ImageView ivhomebarcode, @NonNull LinearLayout lnhomepagenumber,
      @NonNull RecyclerView rvhomekategori, @NonNull RecyclerView rvhomepromo,
      @NonNull ToolbarBinding toolbarhome, @NonNull TextView tvhomelihatsemua,
      @NonNull TextView tvhomepromo, @NonNull ViewPager vphomeimage) {
    this.rootView = rootView;
    this.bthomeshare = bthomeshare;
    this.ivhomebarcode = ivhomebarcode;
    this.lnhomepagenumber = lnhomepagenumber;
    this.rvhomekategori = rvhomekategori;
    this.rvhomepromo = rvhomepromo;
    this.toolbarhome = toolbarhome;
    this.tvhomelihatsemua = tvhomelihatsemua;
    this.tvhomepromo = tvhomepromo;
    this.vphomeimage = vphomeimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate from adding the view. The branch below adds it instead,
    // and it needs a non-null parent when true is passed.
    View root = inflater.inflate(R.layout.fhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bthomeshare;
      TextView bthomeshare = ViewBindings.findChildViewById(rootView, id);
      if (bthomeshare == null) {
        break missingId;
      }

      id = R.id.ivhomebarcode;
      ImageView ivhomebarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivhomebarcode == null) {
        break missingId;
      }

      id = R.id.lnhomepagenumber;
      LinearLayout lnhomepagenumber = ViewBindings.findChildViewById(rootView, id);
      if (lnhomepagenumber == null) {
        break missingId;
      }

      id = R.id.rvhomekategori;
      RecyclerView rvhomekategori = ViewBindings.findChildViewById(rootView, id);
      if (rvhomekategori == null) {
        break missingId;
      }

      id = R.id.rvhomepromo;
      RecyclerView rvhomepromo = ViewBindings.findChildViewById(rootView, id);
      if (rvhomepromo == null) {
        break missingId;
      }

      id = R.id.toolbarhome;
      // The include is looked up as a plain View because its binding is built separately on the
      // next step.
      View toolbarhome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarhome == null) {
        break missingId;
      }
      // Binds the included layout's own views through ToolbarBinding before the remaining lookups
      // continue.
      ToolbarBinding binding_toolbarhome = ToolbarBinding.bind(toolbarhome);

      id = R.id.tvhomelihatsemua;
      TextView tvhomelihatsemua = ViewBindings.findChildViewById(rootView, id);
      if (tvhomelihatsemua == null) {
        break missingId;
      }

      id = R.id.tvhomepromo;
      TextView tvhomepromo = ViewBindings.findChildViewById(rootView, id);
      if (tvhomepromo == null) {
        break missingId;
      }

      id = R.id.vphomeimage;
      ViewPager vphomeimage = ViewBindings.findChildViewById(rootView, id);
      if (vphomeimage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. The holder keeps the ToolbarBinding
      // rather than the raw toolbar view.
      return new FhomeBinding((LinearLayout) rootView, bthomeshare, ivhomebarcode,
          lnhomepagenumber, rvhomekategori, rvhomepromo, binding_toolbarhome, tvhomelihatsemua,
          tvhomepromo, vphomeimage);
    }
    // Only reached through a break. For example, a layout without vphomeimage gets here after the
    // eight earlier checks pass, and the message names vphomeimage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
