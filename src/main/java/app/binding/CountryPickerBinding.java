/*
 * Gives typed access to the child views of a country picker screen: an action button, a flag
 * image, a progress layout, bordered views for country name and region, a title and a skip link.
 * bind finds each child by ID in a fixed order, casts the root into contentLayout, and builds the
 * instance through the private constructor. The first null lookup stops the process, and the error
 * names that ID. getRoot returns the bound root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class CountryPickerBinding implements androidx.viewbinding.ViewBinding {
  private final BackgroundConstraintLayout rootView;

  public final MetamapIconButton actionButton;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  public final BackgroundConstraintLayout contentLayout;

  public final ImageView flagImage;

  public final ProgressBarLayout progressLayout;

  public final BorderedTextView countryNameView;

  public final BorderedTextView countryRegionView;

  public final TitleTextView titleView;

  public final UnderlineTextView skipView;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private CountryPickerBinding(BackgroundConstraintLayout rootView,
      MetamapIconButton actionButton, BackgroundConstraintLayout contentLayout,
      ImageView flagImage, ProgressBarLayout progressLayout,
      BorderedTextView countryNameView, BorderedTextView countryRegionView,
      TitleTextView titleView, UnderlineTextView skipView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.flagImage = flagImage;
    this.progressLayout = progressLayout;
    this.countryNameView = countryNameView;
    this.countryRegionView = countryRegionView;
    this.titleView = titleView;
    this.skipView = skipView;
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryPickerBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root of the wrong class fails here with ClassCastException once the action button lookup
      // has passed.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView flagImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      // The pbProgress ID is cast to ProgressBarLayout here, while CountryListBinding casts the
      // same ID to ProgressBar. Binding one layout with the other class throws ClassCastException.
      ProgressBarLayout progressLayout = (ProgressBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCountryName;
      // Name and region are both BorderedTextView and differ only by ID. Their order matters only
      // for which ID is reported when a view is missing.
      BorderedTextView countryNameView = (BorderedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countryNameView == null) {
        break missingId;
      }

      id = ViewIds.tvCountryRegion;
      BorderedTextView countryRegionView = (BorderedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countryRegionView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipView = (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null.
      return new CountryPickerBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, flagImage, progressLayout, countryNameView, countryRegionView, titleView,
          skipView);
    }
    // Only the first missing view is reported. If tvCountryName and tvCountryRegion are both
    // absent, the message names tvCountryName, because the break happens before the region lookup
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
