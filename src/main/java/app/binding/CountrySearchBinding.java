package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * View holder for the country search screen: search field, result list and title.
 */
public final class CountrySearchBinding implements a7.a_2 {
  private final BackgroundConstraintLayout rootView;

  public final BackgroundConstraintLayout contentLayout;

  public final BorderedEditText searchField;

  public final RecyclerView countryList;

  public final TitleTextView titleView;

  private CountrySearchBinding(BackgroundConstraintLayout rootView,
      BackgroundConstraintLayout contentLayout, BorderedEditText searchField,
      RecyclerView countryList, TitleTextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchField = searchField;
    this.countryList = countryList;
    this.titleView = titleView;
  }

  /**
   * The root cast comes first, so a root of the wrong type throws ClassCastException before any
   * missing-ID check. Lookups then run search field, list, then title.
   */
  public static CountrySearchBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    missingId: {
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.etSearchCountry;
      BorderedEditText searchField = (BorderedEditText) a7.b_2.a(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ViewIds.rvCountries;
      RecyclerView countryList = (RecyclerView) a7.b_2.a(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) a7.b_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CountrySearchBinding((BackgroundConstraintLayout) rootView, contentLayout,
          searchField, countryList, titleView);
    }
    // id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
