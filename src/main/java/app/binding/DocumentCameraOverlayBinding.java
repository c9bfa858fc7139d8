/*
 * Gives typed access to the views inside an inflated layout whose root is a ConstraintLayout: two
 * document overlay widgets, a main image, retry text, an upload button, a progress bar and a
 * title. The static bind method is the only way to build an instance. It looks up each child by id
 * under the given root and passes the results to the private constructor, which stores them in
 * final fields. contentLayout and the view returned by getRoot are the same object, the root cast
 * to ConstraintLayout, so changing either changes both.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

public final class DocumentCameraOverlayBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot; it refers to the same view as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay cameraOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final MaterialTextView retryText;

  @NonNull
  public final MetamapIconButton uploadButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so none of the final
   * fields is ever null.
   */
  private DocumentCameraOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay cameraOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay, @NonNull ImageView mainImage,
      @NonNull MaterialTextView retryText, @NonNull MetamapIconButton uploadButton,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.brazilianDlOverlay = brazilianDlOverlay;
    this.mainImage = mainImage;
    this.retryText = retryText;
    this.uploadButton = uploadButton;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the children in a fixed order and stops at the first one that is missing, so the
   * exception names only that id even when several views are absent. Once the first six lookups
   * succeed, a root that is not a ConstraintLayout fails at the cast with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public static DocumentCameraOverlayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips the return. Control then falls through to the
    // exception code with id still holding the lookup that failed.
    missingId: {
      id = ViewIds.dcoOverlay;
      DocumentCameraOverlay cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = ViewIds.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL brazilianDlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (brazilianDlOverlay == null) {
        break missingId;
      }

      id = ViewIds.ivMain;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = ViewIds.ivRetryCTA;
      MaterialTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = ViewIds.ivUploadCTA;
      MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No search is made for contentLayout because it is the root itself. The cast leaves id
      // unchanged, and it cannot trigger a break.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DocumentCameraOverlayBinding((ConstraintLayout) rootView, cameraOverlay,
          brazilianDlOverlay, mainImage, retryText, uploadButton, progressBar, contentLayout, title);
    }
    // Example: if ivUploadCTA is absent, id equals ViewIds.ivUploadCTA here, and the message ends
    // with that resource's full name. getResourceName throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
