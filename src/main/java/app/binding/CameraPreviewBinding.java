/*
 * Gives typed, final references to the views of a camera preview screen. The static bind method is
 * the only way to build one. It casts the root to ConstraintLayout, looks up eight required
 * children by their ViewIds, and builds a nested VideoTimerBinding from the timer's root. It then
 * passes all of these to the private constructor, and getRoot returns the same object held in
 * contentLayout. A missing child stops bind at the first gap and raises a NullPointerException
 * naming that view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast once in bind and exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MetamapIconButton actionButton;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final RelativeLayout ctaLayout;

  /**
   * Held as a plain View, so any view type under this ID is accepted without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Wraps the timer section; that section's child views are reached through this nested binding,
   * not through fields here.
   */
  @NonNull
  public final VideoTimerBinding progressWithTimeBinding;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView titleText;

  private CameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MetamapIconButton actionButton,
      @NonNull ImageView cancelIcon, @NonNull RelativeLayout ctaLayout,
      @NonNull View overlayView, @NonNull PreviewView previewView,
      @NonNull VideoTimerBinding progressWithTimeBinding, @NonNull TextView consentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.cancelIcon = cancelIcon;
    this.ctaLayout = ctaLayout;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.progressWithTimeBinding = progressWithTimeBinding;
    this.consentText = consentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after a break out of the labeled block,
    // id still holds the view that was missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivActionPrimary;
      // Casting a null result is legal, so a missing view reaches the null check; a view with this
      // ID but another type fails here with ClassCastException instead.
      MetamapIconButton actionButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.ivCancel;
      ImageView cancelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = ViewIds.llCTALayout;
      RelativeLayout ctaLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }

      id = ViewIds.overlay;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.previewView;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.progressWithTime;
      // Only the nested root's presence is checked here. Its own children are left to
      // VideoTimerBinding.bind.
      View progressWithTimeView = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTimeView == null) {
        break missingId;
      }
      VideoTimerBinding progressWithTimeBinding = VideoTimerBinding.bind(progressWithTimeView);

      id = ViewIds.tvConsentText;
      TextView consentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CameraPreviewBinding((ConstraintLayout) rootView, contentLayout, actionButton,
          cancelIcon, ctaLayout, overlayView, previewView, progressWithTimeBinding, consentText,
          titleText);
    }
    // Reached only through a break. Example: if every view before tvConsentText is found but
    // tvConsentText is not, id equals ViewIds.tvConsentText and getResourceName turns it into the
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
