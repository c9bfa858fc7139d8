/*
 * Binds a screen whose only required child is an error section, wrapping that section in its own
 * ErrorContentBinding. bind casts the root, finds the section by ViewIds.errorComponent, and
 * throws a NullPointerException naming that ID when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ErrorContentBinding errorComponent;

  private ErrorComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ErrorContentBinding errorComponent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorComponentBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the root is cast first, so a wrong root type
    // fails with ClassCastException before the search.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id = ViewIds.errorComponent;
    View errorComponentView = ViewBindings.findChildViewById(rootView, id);
    if (errorComponentView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ErrorContentBinding errorComponent = ErrorContentBinding.bind(errorComponentView);

    // The same cast root fills both rootView and contentLayout, so getRoot and contentLayout
    // return one object.
    return new ErrorComponentBinding(contentLayout, contentLayout, errorComponent);
  }
}
