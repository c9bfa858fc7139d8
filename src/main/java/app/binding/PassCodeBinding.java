/*
 * Binds a passcode-entry screen: an underlined primary action, a progress layout, the passcode
 * input, an error hint, a resend timer, a subtitle and a title, all under a
 * BackgroundConstraintLayout root. bind resolves each child by id in a fixed order, returning a
 * populated instance or throwing on the first missing view. The root doubles as contentLayout, so
 * getRoot and contentLayout always return the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class PassCodeBinding implements ViewBinding {
  /**
   * Private and non-null; getRoot is its only accessor.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final UnderlineTextView actionPrimary;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  /**
   * Looked up with the pbProgress id but typed as ProgressBarLayout. A view of another class under
   * that id fails at the implicit cast in findChildViewById's generic return.
   */
  @NonNull
  public final ProgressBarLayout progressLayout;

  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final ErrorTextView errorHint;

  @NonNull
  public final BodyTextView resendTimer;

  @NonNull
  public final SubTitleTextView subtitle;

  @NonNull
  public final TitleTextView title;

  /**
   * Called only by bind with the results of successful lookups. Both BackgroundConstraintLayout
   * arguments are the same root view.
   */
  private PassCodeBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull UnderlineTextView actionPrimary, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ProgressBarLayout progressLayout, @NonNull PassCodeView passCodeView,
      @NonNull ErrorTextView errorHint, @NonNull BodyTextView resendTimer,
      @NonNull SubTitleTextView subtitle, @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.contentLayout = contentLayout;
    this.progressLayout = progressLayout;
    this.passCodeView = passCodeView;
    this.errorHint = errorHint;
    this.resendTimer = resendTimer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is btnActionPrimary, the root cast, pbProgress, pcvPassCode, tvErrorHint,
   * tvResendTimer, tvSubtitle, tvTitle. The first failure stops the rest, and only it is reported.
   */
  @NonNull
  public static PassCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Every break from this block happens after id has been set, so id is definitely assigned when
    // the exception code reads it.
    missingId: {
      id = ViewIds.btnActionPrimary;
      UnderlineTextView actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      // The cast comes right after the first lookup, so a root of another type throws
      // ClassCastException before the remaining six views are searched.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      ProgressBarLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.pcvPassCode;
      PassCodeView passCodeView = ViewBindings.findChildViewById(rootView, id);
      if (passCodeView == null) {
        break missingId;
      }

      id = ViewIds.tvErrorHint;
      ErrorTextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = ViewIds.tvResendTimer;
      BodyTextView resendTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendTimer == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PassCodeBinding((BackgroundConstraintLayout) rootView, actionPrimary, contentLayout,
          progressLayout, passCodeView, errorHint, resendTimer, subtitle, title);
    }
    // Example: if tvResendTimer is missing, the earlier four lookups have succeeded, id equals
    // ViewIds.tvResendTimer, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
