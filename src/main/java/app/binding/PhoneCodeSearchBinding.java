/*
 * Gives typed access to a phone code search screen: a RecyclerView of codes, a bordered search
 * field and a title under a BackgroundConstraintLayout root. bind casts the root into container,
 * then looks up the three children by ID in order. The first missing child aborts with an error
 * naming its ID; otherwise the private constructor stores all of them.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class PhoneCodeSearchBinding implements androidx.viewbinding.ViewBinding {
  private final BackgroundConstraintLayout rootView;

  /**
   * The root itself, cast in bind, not a separate child view.
   */
  public final BackgroundConstraintLayout container;

  public final RecyclerView phoneCodeList;

  public final BorderedEditText searchField;

  public final TitleTextView titleView;

  /**
   * Private so only bind, after all null checks, can build instances.
   */
  private PhoneCodeSearchBinding(BackgroundConstraintLayout rootView,
      BackgroundConstraintLayout container, RecyclerView phoneCodeList,
      BorderedEditText searchField, TitleTextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.phoneCodeList = phoneCodeList;
    this.searchField = searchField;
    this.titleView = titleView;
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static PhoneCodeSearchBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    missingId: {
      // The cast comes first, so a wrong root class fails before any child is checked.
      BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

      id = ViewIds.rvPhoneCode;
      RecyclerView phoneCodeList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeList == null) {
        break missingId;
      }

      id = ViewIds.svSearch;
      // The view under svSearch is cast to BorderedEditText. A layout holding another class under
      // that ID throws ClassCastException instead of the missing-view error.
      BorderedEditText searchField = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PhoneCodeSearchBinding((BackgroundConstraintLayout) rootView, container,
          phoneCodeList, searchField, titleView);
    }
    // Reached only by a break, with id at the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
