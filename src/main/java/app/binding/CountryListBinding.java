/*
 * Gives typed access to the child views of a country list screen whose root is a
 * BackgroundConstraintLayout. The static bind method is the only way to build an instance. It
 * looks up seven required children of the given root by ID, in a fixed order, and passes them with
 * the root to the private constructor. It throws as soon as one lookup comes back null. getRoot
 * returns the same root that was bound, for attaching the screen to a window or parent.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class CountryListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the declared return type to the
   * layout class.
   */
  private final BackgroundConstraintLayout rootView;

  public final MetamapIconButton actionButton;

  /**
   * Not found by ID: bind casts the root itself into this field, so it is the very object getRoot
   * returns.
   */
  public final BackgroundConstraintLayout contentLayout;

  public final ProgressBar progressBar;

  public final RecyclerView documentsList;

  public final SubTitleTextView countryLabelView;

  public final BorderedTextView selectedCountryView;

  public final TitleTextView titleView;

  public final UnderlineTextView skipView;

  /**
   * Private so that every instance comes from bind, which has already checked each child argument
   * for null.
   */
  private CountryListBinding(BackgroundConstraintLayout rootView,
      MetamapIconButton actionButton, BackgroundConstraintLayout contentLayout,
      ProgressBar progressBar, RecyclerView documentsList,
      SubTitleTextView countryLabelView,
      BorderedTextView selectedCountryView, TitleTextView titleView,
      UnderlineTextView skipView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.documentsList = documentsList;
    this.countryLabelView = countryLabelView;
    this.selectedCountryView = selectedCountryView;
    this.titleView = titleView;
    this.skipView = skipView;
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryListBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is reassigned
    // just before each lookup, so after a break it holds the ID that failed.
    missingId: {
      id = ViewIds.btnActionPrimary;
      // findChildViewById searches below the root. The cast throws ClassCastException rather than
      // the missing-view error if the ID names a view of another class.
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This root cast sits between lookups. A root of another class fails here with
      // ClassCastException once the action button has been found.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rvDocuments;
      RecyclerView documentsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = ViewIds.tvLabelCountry;
      SubTitleTextView countryLabelView = (SubTitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countryLabelView == null) {
        break missingId;
      }

      id = ViewIds.tvSelectedCountry;
      BorderedTextView selectedCountryView = (BorderedTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedCountryView == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipView = (UnderlineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the rootView
      // parameter.
      return new CountryListBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, progressBar, documentsList, countryLabelView, selectedCountryView,
          titleView, skipView);
    }
    // Reached only by a break. For example, if the action button and progress bar exist but
    // rvDocuments does not, id is left at rvDocuments. Its resource name, in package:type/entry
    // form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
