/*
 * Binds the views of an image preview screen: a cancel image, the preview image and its
 * FrameLayout parent, a progress layout and a title. bind finds them by ID in that order and casts
 * the root to ConstraintLayout between the progress and title lookups. It then passes everything
 * to the private constructor. The first missing view ends bind with a NullPointerException that
 * names it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  /**
   * Looked up separately from previewImage, so the image and its parent FrameLayout must each
   * exist under their own IDs.
   */
  @NonNull
  public final FrameLayout previewImageParent;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ProgressBarLayout progressLayout;

  /**
   * The root, cast in bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private PreviewImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelImage,
      @NonNull FrameLayout previewImageParent, @NonNull ImageView previewImage,
      @NonNull ProgressBarLayout progressLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.previewImageParent = previewImageParent;
    this.previewImage = previewImage;
    this.progressLayout = progressLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cancel;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = ViewIds.flPreviewImageParent;
      FrameLayout previewImageParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewImageParent == null) {
        break missingId;
      }

      id = ViewIds.ivPreviewImage;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBarLayout progressLayout = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Cast after four lookups, so a wrong root type surfaces as ClassCastException only when
      // those four views are present; a missing one is reported first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PreviewImageBinding((ConstraintLayout) rootView, cancelImage, previewImageParent,
          previewImage, progressLayout, contentLayout, titleText);
    }
    // Example: if flPreviewImageParent is absent, the break leaves id at
    // ViewIds.flPreviewImageParent and the message gives its resource name; ivPreviewImage and
    // later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
