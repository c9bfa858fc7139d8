/*
 * Holds typed references to an upload screen's views: both document overlay widgets, an upload
 * image, a progress bar and a title, all under a ConstraintLayout root. bind is the only entry
 * point. It fetches each child by id in order and either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find. contentLayout and getRoot
 * return the same root object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

public final class DocumentUploadBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot and shares its object with contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay cameraOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all lookups have succeeded, so every field is non-null.
   */
  private DocumentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay cameraOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay, @NonNull ImageView uploadImage,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.brazilianDlOverlay = brazilianDlOverlay;
    this.uploadImage = uploadImage;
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
   * Resolves the children dcoOverlay, dcoOverlayBrazilianDL, ivDocumentUpload, pbProgress and
   * tvTitle in that order. If two are missing, only the earlier one is reported.
   */
  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break here leaves id equal to the last id tried, and that id is the one turned into a
    // resource name below.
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

      id = ViewIds.ivDocumentUpload;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is reused as contentLayout without a lookup. A root of another type throws
      // ClassCastException here, after the first four lookups have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DocumentUploadBinding((ConstraintLayout) rootView, cameraOverlay, brazilianDlOverlay, uploadImage, progressBar, contentLayout, title);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string for the
    // message. An id that is not a known resource makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
