/*
 * Gives typed access to a form with four bordered edit fields and an error text view, all inside a
 * plain ConstraintLayout root. bind first casts the root into container. It then looks up the et1
 * to et4 fields and the error view, in that order. The first null lookup ends in a
 * NullPointerException naming that ID; otherwise all five views go to the private constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;

public final class EditFieldsBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, cast in bind, not to a separate child.
   */
  public final ConstraintLayout container;

  public final BorderedEditText firstField;

  public final BorderedEditText secondField;

  public final BorderedEditText thirdField;

  public final BorderedEditText fourthField;

  public final ErrorTextView errorView;

  /**
   * Private, so every instance comes from bind with non-null fields.
   */
  private EditFieldsBinding(ConstraintLayout rootView,
      ConstraintLayout container, BorderedEditText firstField,
      BorderedEditText secondField, BorderedEditText thirdField,
      BorderedEditText fourthField, ErrorTextView errorView) {
    this.rootView = rootView;
    this.container = container;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.fourthField = fourthField;
    this.errorView = errorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditFieldsBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Fields are checked in order et1, et2, et3, et4. If both et3 and et4 are absent, only et3
      // is reported.
      id = ViewIds.et1;
      BorderedEditText firstField = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = ViewIds.et2;
      BorderedEditText secondField = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = ViewIds.et3;
      BorderedEditText thirdField = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdField == null) {
        break missingId;
      }

      id = ViewIds.et4;
      BorderedEditText fourthField = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourthField == null) {
        break missingId;
      }

      id = ViewIds.tvTextError;
      ErrorTextView errorView = (ErrorTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast again for the rootView parameter.
      return new EditFieldsBinding((ConstraintLayout) rootView, container, firstField, secondField,
          thirdField, fourthField, errorView);
    }
    // Reached only by a break, with id left at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
