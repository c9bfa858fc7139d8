/*
 * Binds the views of a continue-verification screen whose root is a BackgroundConstraintLayout.
 * bind looks up two buttons, an image and two text views by their ViewIds, and casts the root for
 * the container field. It then hands all of them to the private constructor, so container and
 * getRoot are the same object. The first missing view ends bind with a NullPointerException that
 * names it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContinueVerificationBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton continueButton;

  @NonNull
  public final MetamapIconButton primaryButton;

  /**
   * The root itself, exposed under a second name.
   */
  @NonNull
  public final BackgroundConstraintLayout container;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final SubTitleTextView subtitleText;

  @NonNull
  public final TitleTextView titleText;

  private ContinueVerificationBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton continueButton, @NonNull MetamapIconButton primaryButton,
      @NonNull BackgroundConstraintLayout container, @NonNull ImageView mainImage,
      @NonNull SubTitleTextView subtitleText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.primaryButton = primaryButton;
    this.container = container;
    this.mainImage = mainImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueVerificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the code after the labeled block reports the
    // one that was missing.
    int id;
    missingId: {
      id = ViewIds.btnActionContinueToVerification;
      MetamapIconButton continueButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found. Example: a root of the wrong type with
      // no continue button gives the missing-view NullPointerException, while the same root with
      // both buttons present fails here with ClassCastException.
      BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView mainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitleText = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as container.
      return new ContinueVerificationBinding((BackgroundConstraintLayout) rootView, continueButton,
          primaryButton, container, mainImage, subtitleText, titleText);
    }
    // Example: if ivMain is absent, id still equals ViewIds.ivMain when the block is left, so the
    // message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
