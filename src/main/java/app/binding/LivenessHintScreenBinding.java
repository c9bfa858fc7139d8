/*
 * Binds the views of a liveness hint screen whose root is a ScrollView. bind looks up eight
 * required children by ID, in the order their fields are declared, and passes them to the private
 * constructor. There is no contentLayout field, and the root is cast only in the final constructor
 * call. The first missing child ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessHintScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MetamapIconButton primaryButton;

  /**
   * Found under ViewIds.clSelfieHintParentLayout; it is a child of the ScrollView root, not the
   * root itself.
   */
  @NonNull
  public final BackgroundConstraintLayout selfieHintLayout;

  /**
   * The three LivenessHintItem fields share one type but use distinct IDs, so swapping their IDs
   * in bind would attach each field to another item without any failure.
   */
  @NonNull
  public final LivenessHintItem confirmRecordHint;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  /**
   * Found under ViewIds.rvvLivenessHint, the same ID that LivenessRecordBinding uses for its own
   * livenessVideo field.
   */
  @NonNull
  public final RoundVideoView livenessVideo;

  @NonNull
  public final BodyTextView startRecordHint;

  @NonNull
  public final TitleTextView titleText;

  private LivenessHintScreenBinding(@NonNull ScrollView rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull BackgroundConstraintLayout selfieHintLayout,
      @NonNull LivenessHintItem confirmRecordHint, @NonNull LivenessHintItem recordHint,
      @NonNull LivenessHintItem recordStopHint, @NonNull RoundVideoView livenessVideo,
      @NonNull BodyTextView startRecordHint, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.selfieHintLayout = selfieHintLayout;
    this.confirmRecordHint = confirmRecordHint;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.livenessVideo = livenessVideo;
    this.startRecordHint = startRecordHint;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessHintScreenBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the first view not found.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.clSelfieHintParentLayout;
      BackgroundConstraintLayout selfieHintLayout = (BackgroundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selfieHintLayout == null) {
        break missingId;
      }

      id = ViewIds.confirmRecordHint;
      LivenessHintItem confirmRecordHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = ViewIds.recordHint;
      LivenessHintItem recordHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = ViewIds.recordStopHint;
      LivenessHintItem recordStopHint = (LivenessHintItem) ViewBindings.findChildViewById(rootView, id);
      if (recordStopHint == null) {
        break missingId;
      }

      id = ViewIds.rvvLivenessHint;
      RoundVideoView livenessVideo = (RoundVideoView) ViewBindings.findChildViewById(rootView, id);
      if (livenessVideo == null) {
        break missingId;
      }

      id = ViewIds.tvStartRecordHint;
      BodyTextView startRecordHint = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
      if (startRecordHint == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleText = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only here is the root cast to ScrollView, so a root of another type passes every lookup
      // and then fails with ClassCastException; missing children are reported before that.
      return new LivenessHintScreenBinding((ScrollView) rootView, primaryButton, selfieHintLayout,
          confirmRecordHint, recordHint, recordStopHint, livenessVideo, startRecordHint,
          titleText);
    }
    // Example: a layout lacking recordStopHint but holding the earlier views breaks with id equal
    // to ViewIds.recordStopHint, and the message names that resource; the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
