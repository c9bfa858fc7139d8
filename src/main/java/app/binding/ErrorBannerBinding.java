/*
 * Binds a banner whose ConstraintLayout root holds one child found by the errorComponent ID. That
 * child is bound in turn by ErrorContentBinding.bind. The nested binding is stored so callers
 * reach its button, image and text views through errorContent.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;

public final class ErrorBannerBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts the root into it.
   */
  public final ConstraintLayout container;

  /**
   * Built by ErrorContentBinding.bind on the child found by ID, not stored as a plain view.
   */
  public final ErrorContentBinding errorContent;

  private ErrorBannerBinding(ConstraintLayout rootView,
      ConstraintLayout container, ErrorContentBinding errorContent) {
    this.rootView = rootView;
    this.container = container;
    this.errorContent = errorContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorBannerBinding bind(View rootView) {
    // Holds the ID of the lookup a break is reporting; here only errorComponent can be missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.errorComponent;
      View errorContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }
      // If the child exists but lacks one of its own views, the nested bind throws its own error
      // naming that inner ID. That error passes through here uncaught.
      ErrorContentBinding errorContentBinding = ErrorContentBinding.bind(errorContent);

      return new ErrorBannerBinding((ConstraintLayout) rootView, contentLayout, errorContentBinding);
    }
    // Reached only when no errorComponent child is found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
