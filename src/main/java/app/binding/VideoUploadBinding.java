/*
 * Binds the views of a video upload screen: a progress bar, a TextureView, a title and a
 * VideoOverlay. bind casts the root to ConstraintLayout, looks up those four children in order,
 * and builds the binding. If a child is absent, it throws a NullPointerException naming the first
 * ID not found. contentLayout and getRoot give the same root object.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under ViewIds.tvTextureView and cast to TextureView, so a view of another type under
   * that ID fails in bind with ClassCastException.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoOverlay videoOverlay;

  private VideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull TextureView textureView, @NonNull TextView titleText,
      @NonNull VideoOverlay videoOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.textureView = textureView;
    this.titleText = titleText;
    this.videoOverlay = videoOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoUploadBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break the message below names the view that was
    // not found.
    int id;
    missingId: {
      // The root cast precedes every lookup, so a wrong root type fails first with
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.tvTextureView;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.voVideoUpload;
      VideoOverlay videoOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (videoOverlay == null) {
        break missingId;
      }

      return new VideoUploadBinding((ConstraintLayout) rootView, contentLayout, progressBar,
          textureView, titleText, videoOverlay);
    }
    // Example: if pbProgress is absent, the first check breaks with id equal to
    // ViewIds.pbProgress; the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
