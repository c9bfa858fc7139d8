/*
 * Binds the views of an upload-or-retry screen: a TextureView behind an overlay, cancel, retry and
 * upload controls, and three text views. bind casts the root to ConstraintLayout, looks up eight
 * children by ID, and returns a new instance holding them. contentLayout and getRoot share the
 * root object. The first missing child ends bind with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final MetamapIconButton retryButton;

  /**
   * Its label is a separate TextView held in uploadButtonText under ViewIds.tvUploadBtnMessage, so
   * the button and its text are found, and must exist, independently.
   */
  @NonNull
  public final MetamapIconButton uploadButton;

  /**
   * Kept as a plain View, so the overlay needs no particular type beyond having this ID.
   */
  @NonNull
  public final View overlayView;

  /**
   * Found under ViewIds.textureView; VideoUploadBinding finds its TextureView under a different
   * ID, ViewIds.tvTextureView.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uploadButtonText;

  private UploadRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView cancelIcon,
      @NonNull MetamapIconButton retryButton, @NonNull MetamapIconButton uploadButton,
      @NonNull View overlayView, @NonNull TextureView textureView, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextView uploadButtonText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cancelIcon = cancelIcon;
    this.retryButton = retryButton;
    this.uploadButton = uploadButton;
    this.overlayView = overlayView;
    this.textureView = textureView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.uploadButtonText = uploadButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadRetryBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the first missing view, which the code
    // following the block turns into the message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException even when children are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivCancel;
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = ViewIds.ivRetryCTA;
      MetamapIconButton retryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.ivUpload;
      MetamapIconButton uploadButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.textureView;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tvUploadBtnMessage;
      TextView uploadButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root is cast again for rootView and is the
      // same object as contentLayout.
      return new UploadRetryBinding((ConstraintLayout) rootView, contentLayout, cancelIcon,
          retryButton, uploadButton, overlayView, textureView, messageText, titleText,
          uploadButtonText);
    }
    // Example: a layout with every view but tvUploadBtnMessage breaks at the last check with id
    // set to ViewIds.tvUploadBtnMessage, which names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
