/*
 * Binds a result screen made of a primary button, a main image, a subtitle and a title inside a
 * BackgroundConstraintLayout root. bind fetches each child by id under the root and either builds
 * the binding or throws a NullPointerException naming the first missing id. The root serves both
 * as getRoot's value and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class ResultBinding implements ViewBinding {
  /**
   * Private; the same object as contentLayout.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton actionPrimary;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final SubTitleTextView subtitle;

  @NonNull
  public final TitleTextView title;

  /**
   * Used only by bind after all four lookups succeed, so every field is non-null.
   */
  private ResultBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionPrimary, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ImageView mainImage, @NonNull SubTitleTextView subtitle,
      @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.contentLayout = contentLayout;
    this.mainImage = mainImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches btnActionPrimary, ivMain, tvSubtitle and tvTitle in that order, casting the root once
   * the first lookup has passed. Only the first missing id reaches the message.
   */
  @NonNull
  public static ResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      // Not searched: the root itself is reused, and the cast fails with ClassCastException if the
      // root is not a BackgroundConstraintLayout.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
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

      return new ResultBinding((BackgroundConstraintLayout) rootView, actionPrimary, contentLayout,
          mainImage, subtitle, title);
    }
    // id still holds the lookup that broke out of the block. For example, a missing ivMain yields
    // a message ending with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
