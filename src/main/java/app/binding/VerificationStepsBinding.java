/*
 * Binds a screen that lists verification steps: a primary button, a merit container, a
 * RecyclerView of steps, a subtitle, terms text and a title, all under a
 * BackgroundConstraintLayout root. bind looks up each child by id beneath the root and returns a
 * populated instance only if every one is found. Otherwise it throws a NullPointerException naming
 * the first id it missed. contentLayout and getRoot both return the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class VerificationStepsBinding implements ViewBinding {
  /**
   * Private; accessed via getRoot and identical to contentLayout.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton actionPrimary;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout meritContainer;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are left to the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView verificationSteps;

  @NonNull
  public final SubTitleTextView subtitle;

  @NonNull
  public final BodyTextView termsText;

  @NonNull
  public final TitleTextView title;

  /**
   * Called solely from bind once all lookups succeed, so no field is null.
   */
  private VerificationStepsBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionPrimary, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull LinearLayout meritContainer, @NonNull RecyclerView verificationSteps,
      @NonNull SubTitleTextView subtitle, @NonNull BodyTextView termsText,
      @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.contentLayout = contentLayout;
    this.meritContainer = meritContainer;
    this.verificationSteps = verificationSteps;
    this.subtitle = subtitle;
    this.termsText = termsText;
    this.title = title;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is btnActionPrimary, the root cast, llStartVerificationMeritContainer,
   * rvVerificationStep, tvSubTitle, tvTermAndCondition, tvTitle. The first failure ends the
   * search.
   */
  @NonNull
  public static VerificationStepsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break here skips the return and leaves id pointing at the failed lookup, which the code
    // after the block reports.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it. This throws ClassCastException if the root
      // is not a BackgroundConstraintLayout, after the button lookup has passed.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.llStartVerificationMeritContainer;
      LinearLayout meritContainer = ViewBindings.findChildViewById(rootView, id);
      if (meritContainer == null) {
        break missingId;
      }

      id = ViewIds.rvVerificationStep;
      RecyclerView verificationSteps = ViewBindings.findChildViewById(rootView, id);
      if (verificationSteps == null) {
        break missingId;
      }

      // The id used here is tvSubTitle, with a capital T, unlike the tvSubtitle id used by the
      // other bindings; the field name is subtitle in both.
      id = ViewIds.tvSubTitle;
      SubTitleTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTermAndCondition;
      BodyTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VerificationStepsBinding((BackgroundConstraintLayout) rootView, actionPrimary,
          contentLayout, meritContainer, verificationSteps, subtitle, termsText, title);
    }
    // Example: if rvVerificationStep is missing, id equals ViewIds.rvVerificationStep, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
