/*
 * Gives typed access to one required-document list item: an image and three text views inside a
 * ConstraintLayout root. inflate builds the item from its layout resource, attaches it if asked,
 * and passes it to bind. bind casts the root, looks up the four children by ID in order, and
 * throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.LayoutResourceIds;
import com.bravirex.metamap_sdk.ViewIds;

public final class RequiredDocumentsItemBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind, so it is the object getRoot returns.
   */
  public final ConstraintLayout itemLayout;

  public final ImageView documentImage;

  public final TextView documentIndexView;

  public final TextView documentTypeView;

  public final TextView orDocView;

  /**
   * Private; instances come from bind, directly or through inflate.
   */
  private RequiredDocumentsItemBinding(ConstraintLayout rootView,
      ConstraintLayout itemLayout, ImageView documentImage,
      TextView documentIndexView, TextView documentTypeView,
      TextView orDocView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.documentImage = documentImage;
    this.documentIndexView = documentIndexView;
    this.documentTypeView = documentTypeView;
    this.orDocView = orDocView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding for a freshly inflated item. The caller chooses whether it is also added to
   * parent.
   */
  public static RequiredDocumentsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is then done only by the explicit addView below.
    View root = inflater.inflate(LayoutResourceIds.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Any missing child in the inflated layout makes bind throw, so inflate never returns a partly
    // filled binding.
    return bind(root);
  }

  public static RequiredDocumentsItemBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    missingId: {
      // The cast is done before any lookup, so a root of another class fails first with
      // ClassCastException.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = ViewIds.ivDocument;
      ImageView documentImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = ViewIds.tvDocIndex;
      TextView documentIndexView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (documentIndexView == null) {
        break missingId;
      }

      id = ViewIds.tvDocumentType;
      TextView documentTypeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (documentTypeView == null) {
        break missingId;
      }

      id = ViewIds.tvOrDoc;
      TextView orDocView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orDocView == null) {
        break missingId;
      }

      return new RequiredDocumentsItemBinding((ConstraintLayout) rootView, itemLayout, documentImage,
          documentIndexView, documentTypeView, orDocView);
    }
    // Reached only by a break. For example, if tvDocIndex is absent, the message names it and the
    // two later lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
