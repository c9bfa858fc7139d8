/*
 * Binds a panel whose ConstraintLayout root holds one child with the errorComponent ID. bind wraps
 * that child in an ErrorContentBinding. Callers then reach the error button, image and texts
 * through errorContent, and the outer root through getRoot or contentLayout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;

public final class ErrorPanelBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind, so it equals what getRoot returns.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Built by ErrorContentBinding.bind on the child view, not a raw view reference.
   */
  public final ErrorContentBinding errorContent;

  private ErrorPanelBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ErrorContentBinding errorContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorContent = errorContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorPanelBinding bind(View rootView) {
    // Set before the single lookup, so a break can report errorComponent by name.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.errorComponent;
      View errorContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }
      // An inner missing view makes this call throw with the inner ID. That exception is not
      // caught here and reaches the caller of this bind.
      ErrorContentBinding errorContentBinding = ErrorContentBinding.bind(errorContent);

      return new ErrorPanelBinding((ConstraintLayout) rootView, contentLayout,
          errorContentBinding);
    }
    // Reached only when errorComponent is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
