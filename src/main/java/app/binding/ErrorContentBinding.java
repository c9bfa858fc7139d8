/*
 * Gives typed access to an error panel with an action button, an error image, a message and a
 * title, under a BackgroundConstraintLayout root. bind looks up the four children by ID in order
 * and throws on the first one missing. ErrorBannerBinding and ErrorPanelBinding call bind on their
 * errorComponent child, so its failures surface through them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import com.bravirex.metamap_sdk.ViewIds;

public final class ErrorContentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Stored only through the constructor's cast in bind; there is no separate content field here.
   */
  private final BackgroundConstraintLayout rootView;

  public final MetamapIconButton actionButton;

  public final ImageView errorImage;

  public final SubTitleTextView errorMessageView;

  public final TitleTextView errorTitleView;

  /**
   * Private; instances come only from bind, after all four lookups succeed.
   */
  private ErrorContentBinding(BackgroundConstraintLayout rootView,
      MetamapIconButton actionButton, ImageView errorImage,
      SubTitleTextView errorMessageView, TitleTextView errorTitleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorImage = errorImage;
    this.errorMessageView = errorMessageView;
    this.errorTitleView = errorTitleView;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type.
   */
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorContentBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    // id follows each lookup, so a break reports the view that was just searched for.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.ivErrorImage;
      ImageView errorImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = ViewIds.tvErrorMessage;
      SubTitleTextView errorMessageView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = ViewIds.tvErrorTitle;
      TitleTextView errorTitleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root of another class therefore
      // fails with ClassCastException only when all four children exist.
      return new ErrorContentBinding((BackgroundConstraintLayout) rootView, actionButton, errorImage,
          errorMessageView, errorTitleView);
    }
    // Reached only by a break. For example, if tvErrorMessage is missing, the message names it,
    // and any outer binding calling this method sees the same exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
