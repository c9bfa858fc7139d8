/*
 * Gives typed access to a proof-of-residence screen: an action button, a tinted image, a spinner
 * of options with a hint label, a subtitle and a title under a BackgroundConstraintLayout root.
 * bind looks up the button, casts the root into contentLayout, then finds the remaining five
 * children in order. The first null lookup raises an error naming its ID. Otherwise all seven
 * views go to the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Spinner;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import com.bravirex.metamap_sdk.ViewIds;

public final class ProofOfResidenceBinding implements androidx.viewbinding.ViewBinding {
  private final BackgroundConstraintLayout rootView;

  public final MetamapIconButton actionButton;

  /**
   * Same object as rootView; filled by casting the root in bind.
   */
  public final BackgroundConstraintLayout contentLayout;

  /**
   * Found by the ivMain ID, which CountryPickerBinding casts to ImageView. Here it must be a
   * TintedImageView, or the cast throws.
   */
  public final TintedImageView imageView;

  public final Spinner optionSpinner;

  public final LabelTextView optionHintView;

  public final SubTitleTextView subtitleView;

  public final TitleTextView titleView;

  /**
   * Private, so instances exist only after bind has found each child.
   */
  private ProofOfResidenceBinding(BackgroundConstraintLayout rootView,
      MetamapIconButton actionButton, BackgroundConstraintLayout contentLayout,
      TintedImageView imageView, Spinner optionSpinner,
      LabelTextView optionHintView, SubTitleTextView subtitleView,
      TitleTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.optionSpinner = optionSpinner;
    this.optionHintView = optionHintView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static ProofOfResidenceBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    // id is set just before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root of the wrong class fails here with ClassCastException, after the action button
      // lookup.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      TintedImageView imageView = (TintedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.spinnerProofOfOptionList;
      // The view under this ID must be a Spinner; any other class makes the cast throw rather than
      // taking the missing-view path.
      Spinner optionSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionSpinner == null) {
        break missingId;
      }

      id = ViewIds.tvSelectProofOfResidenceOptionHint;
      LabelTextView optionHintView = (LabelTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (optionHintView == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitleView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ProofOfResidenceBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, imageView, optionSpinner, optionHintView, subtitleView, titleView);
    }
    // Reached only by a break. If the spinner is missing, the message names
    // spinnerProofOfOptionList and the hint, subtitle and title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
