/*
 * Gives typed access to a language list screen: an action button, a RecyclerView of languages and
 * a title under a BackgroundConstraintLayout root. bind looks up the button, casts the root into
 * contentLayout, then looks up the list and the title. It throws on the first null and otherwise
 * passes everything to the private constructor.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class LanguageListBinding implements androidx.viewbinding.ViewBinding {
  private final BackgroundConstraintLayout rootView;

  public final MetamapIconButton actionButton;

  /**
   * Same object as the root; bind fills it by casting, not by lookup.
   */
  public final BackgroundConstraintLayout contentLayout;

  public final RecyclerView languagesList;

  public final TitleTextView titleView;

  /**
   * Private, so only bind, after its checks, creates instances.
   */
  private LanguageListBinding(BackgroundConstraintLayout rootView,
      MetamapIconButton actionButton, BackgroundConstraintLayout contentLayout,
      RecyclerView languagesList, TitleTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.languagesList = languagesList;
    this.titleView = titleView;
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  public static LanguageListBinding bind(View rootView) {
    // A missing child view breaks out to the error below, reported by its ID.
    int id;
    // id is reassigned before each lookup, so it names the failed view when a break leaves the
    // block.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionButton = (MetamapIconButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, but only after the action button
      // was found.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.rvLanguages;
      RecyclerView languagesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView titleView = (TitleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LanguageListBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, languagesList, titleView);
    }
    // Reached only by a break. For example, with rvLanguages absent, the message carries
    // rvLanguages' resource name and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
