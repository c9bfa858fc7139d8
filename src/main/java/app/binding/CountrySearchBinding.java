/*
 * Gives typed access to a country search screen: a bordered search field, a RecyclerView of
 * countries and a title inside a BackgroundConstraintLayout root. bind casts the root, then looks
 * up the three children by ID in order. It throws on the first one not found and otherwise builds
 * the instance through the private constructor.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class CountrySearchBinding implements androidx.viewbinding.ViewBinding {
  private final BackgroundConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it with a cast, not a lookup.
   */
  public final BackgroundConstraintLayout contentLayout;

  public final BorderedEditText searchField;

  public final RecyclerView countryList;

  public final TitleTextView titleView;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private CountrySearchBinding(BackgroundConstraintLayout rootView,
      BackgroundConstraintLayout contentLayout, BorderedEditText searchField,
      RecyclerView countryList, TitleTextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchField = searchField;
    this.countryList = countryList;
    this.titleView = titleView;
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static CountrySearchBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    missingId: {
      // The root cast comes first here, so a root of another class fails with ClassCastException
      // before any child is checked.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      // id is updated before every lookup, so it always names the view a failed lookup was for.
      id = ViewIds.etSearchCountry;
      BorderedEditText searchField = (BorderedEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ViewIds.rvCountries;
      RecyclerView countryList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CountrySearchBinding((BackgroundConstraintLayout) rootView, contentLayout,
          searchField, countryList, titleView);
    }
    // Reached only by a break. For example, if the search field and list exist but tvTitle does
    // not, the message names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
