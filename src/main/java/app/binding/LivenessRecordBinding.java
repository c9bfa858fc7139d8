/*
 * Binds the views of a liveness recording screen: camera preview, record button, hint video,
 * overlay, two instruction texts and three image views. bind casts the root to ConstraintLayout,
 * then looks up nine children in turn. It stops at the first child that is absent and throws a
 * NullPointerException with its resource name; otherwise it passes all of them to the private
 * constructor. contentLayout and getRoot both return the cast root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under ViewIds.ivActionPrimary, the ID that CameraPreviewBinding binds as a
   * MetamapIconButton; here the result is cast to ImageView.
   */
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView recordingIndicator;

  @NonNull
  public final ImageView rotateCameraButton;

  /**
   * Uses ViewIds.pvPreviewView, whereas CameraPreviewBinding looks up its PreviewView under
   * ViewIds.previewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RoundVideoView livenessVideo;

  @NonNull
  public final TextView eSignText;

  @NonNull
  public final TextView noseInstructionText;

  /**
   * Typed as VideoOverlay, so a view of another type under ViewIds.voLiveness fails the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final VideoOverlay livenessOverlay;

  private LivenessRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView actionIcon,
      @NonNull ImageView recordingIndicator, @NonNull ImageView rotateCameraButton,
      @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
      @NonNull RoundVideoView livenessVideo, @NonNull TextView eSignText,
      @NonNull TextView noseInstructionText, @NonNull VideoOverlay livenessOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionIcon = actionIcon;
    this.recordingIndicator = recordingIndicator;
    this.rotateCameraButton = rotateCameraButton;
    this.previewView = previewView;
    this.recordButton = recordButton;
    this.livenessVideo = livenessVideo;
    this.eSignText = eSignText;
    this.noseInstructionText = noseInstructionText;
    this.livenessOverlay = livenessOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessRecordBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; the code after the labeled block reads it only when a
    // break has left the block.
    int id;
    missingId: {
      // Cast before any search, so a root that is not a ConstraintLayout fails here even if
      // children are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivActionPrimary;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ViewIds.ivRecordingIndicator;
      ImageView recordingIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordingIndicator == null) {
        break missingId;
      }

      id = ViewIds.ivRotateCameraCTA;
      ImageView rotateCameraButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      id = ViewIds.pvPreviewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.recordButton;
      RecordButton recordButton = (RecordButton) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = ViewIds.rvvLivenessHint;
      RoundVideoView livenessVideo = (RoundVideoView) ViewBindings.findChildViewById(rootView, id);
      if (livenessVideo == null) {
        break missingId;
      }

      id = ViewIds.tvEsign;
      TextView eSignText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eSignText == null) {
        break missingId;
      }

      id = ViewIds.tvMakeTwoCirclesWithNoseTxt;
      TextView noseInstructionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noseInstructionText == null) {
        break missingId;
      }

      id = ViewIds.voLiveness;
      VideoOverlay livenessOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (livenessOverlay == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in contentLayout.
      return new LivenessRecordBinding((ConstraintLayout) rootView, contentLayout, actionIcon,
          recordingIndicator, rotateCameraButton, previewView, recordButton, livenessVideo,
          eSignText, noseInstructionText, livenessOverlay);
    }
    // Example: with every view present except voLiveness, the last check breaks with id equal to
    // ViewIds.voLiveness, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
