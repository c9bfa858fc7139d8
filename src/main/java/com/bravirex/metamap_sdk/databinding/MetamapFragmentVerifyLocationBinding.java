/*
 * Binds the location screen's layout to typed view fields, so each child is looked up once rather
 * than on every use. bind checks icon, title, subtitle, btnActionPrimary and utvSkip in that
 * order, and throws NullPointerException naming the first one that is absent. No field is ever
 * left null: either every view is found or no binding exists.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * View holder for metamap_fragment_verify_location.
 */
public final class MetamapFragmentVerifyLocationBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Exposed through getRoot, which ViewBinding requires.
   */
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TitleTextView title;

  public final SubTitleTextView subtitle;

  /**
   * Found under the btnActionPrimary ID, so this field's name differs from the layout's ID.
   */
  public final MetamapIconButton primaryButton;

  public final UnderlineTextView utvSkip;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private MetamapFragmentVerifyLocationBinding(LinearLayout rootView, ImageView icon,
      TitleTextView title, SubTitleTextView subtitle, MetamapIconButton primaryButton,
      UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.primaryButton = primaryButton;
    this.utvSkip = utvSkip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MetamapFragmentVerifyLocationBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that the error path can report which view failed.
      id = R.id.icon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TitleTextView title = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      SubTitleTextView subtitle = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new MetamapFragmentVerifyLocationBinding((LinearLayout) rootView, icon, title,
          subtitle, primaryButton, utvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
