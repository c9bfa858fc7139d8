/*
 * Binds a video selfie capture screen: a capture button, a camera-switch button, a camera
 * PreviewView, a title and a VideoOverlay, under a ConstraintLayout root. bind resolves each child
 * by id beneath the root in order and either builds the binding or throws a NullPointerException
 * naming the first missing id. The root is both the value of getRoot and contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class VideoSelfieBinding implements ViewBinding {
  /**
   * Private; the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView rotateCameraButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoOverlay selfieOverlay;

  /**
   * Invoked only from bind after all five lookups succeed, so every field is non-null.
   */
  private VideoSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView captureButton,
      @NonNull ImageView rotateCameraButton, @NonNull PreviewView previewView,
      @NonNull TextView title, @NonNull VideoOverlay selfieOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.captureButton = captureButton;
    this.rotateCameraButton = rotateCameraButton;
    this.previewView = previewView;
    this.title = title;
    this.selfieOverlay = selfieOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one casts the root before any lookup, so a root that is not a
   * ConstraintLayout throws ClassCastException before any child is searched.
   */
  @NonNull
  public static VideoSelfieBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // No break can happen before id is first assigned, so the exception code always reads a set
    // id.
    missingId: {
      // id is still unassigned here; that is allowed because this step never breaks out of the
      // block.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivActionCapture;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = ViewIds.ivActionRotateCamera;
      ImageView rotateCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      id = ViewIds.pvPreviewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.voTakeSelfieFragment;
      VideoOverlay selfieOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selfieOverlay == null) {
        break missingId;
      }

      return new VideoSelfieBinding((ConstraintLayout) rootView, contentLayout, captureButton,
          rotateCameraButton, previewView, title, selfieOverlay);
    }
    // Example: if pvPreviewView is missing, the two button lookups passed, id equals
    // ViewIds.pvPreviewView, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
