/*
 * Binds the views of a voice liveness screen: an action icon, a camera PreviewView, a
 * RecordButton, two text views and a VideoOverlay. bind casts the root to ConstraintLayout, looks
 * up those six children by ID, and passes them to the private constructor. If one is absent, it
 * throws a NullPointerException naming the first missing ID. contentLayout and getRoot return the
 * same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceLivenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Looked up under ViewIds.pvPreviewView, the same ID LivenessRecordBinding uses for its
   * PreviewView.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecordButton recordButton;

  /**
   * Found under ViewIds.tvDigits; bind checks only that it exists and is a TextView, not its text.
   */
  @NonNull
  public final TextView digitsText;

  @NonNull
  public final TextView titleText;

  /**
   * Found under ViewIds.voVoiceLiveNessUpload, not the overlay IDs used by LivenessRecordBinding
   * or VideoUploadBinding.
   */
  @NonNull
  public final VideoOverlay voiceOverlay;

  private VoiceLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView actionIcon,
      @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
      @NonNull TextView digitsText, @NonNull TextView titleText,
      @NonNull VideoOverlay voiceOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionIcon = actionIcon;
    this.previewView = previewView;
    this.recordButton = recordButton;
    this.digitsText = digitsText;
    this.titleText = titleText;
    this.voiceOverlay = voiceOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceLivenessBinding bind(@NonNull View rootView) {
    // Set just before each search so that a break leaves it holding the missing view's ID.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivActionPrimary;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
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

      id = ViewIds.tvDigits;
      TextView digitsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digitsText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.voVoiceLiveNessUpload;
      VideoOverlay voiceOverlay = (VideoOverlay) ViewBindings.findChildViewById(rootView, id);
      if (voiceOverlay == null) {
        break missingId;
      }

      return new VoiceLivenessBinding((ConstraintLayout) rootView, contentLayout, actionIcon,
          previewView, recordButton, digitsText, titleText, voiceOverlay);
    }
    // Example: with recordButton absent, the third check breaks with id equal to
    // ViewIds.recordButton, and tvDigits, tvTitle and voVoiceLiveNessUpload are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
