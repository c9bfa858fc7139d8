/*
 * Binds a document capture screen with two action buttons, a document image, three tinted step
 * images, separate photo and upload progress indicators, four text views, and omit and skip links,
 * all under a BackgroundConstraintLayout root. bind resolves the fourteen children by id in
 * sequence under the root. It returns only if every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first id not found. The root is stored twice, as the private
 * root returned by getRoot and as contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class TwoSidedDocumentBinding implements ViewBinding {
  /**
   * Private and non-null; the same view object as contentLayout.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton actionPrimary;

  @NonNull
  public final MetamapIconButton actionSecondary;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ImageView documentImage;

  /**
   * The three tinted images come from the end, middle and start ids. All three share one type, so
   * nothing but the id keeps them apart.
   */
  @NonNull
  public final TintedImageView twoSidedEndImage;

  @NonNull
  public final TintedImageView twoSidedMiddleImage;

  @NonNull
  public final TintedImageView twoSidedStartImage;

  /**
   * Two progress indicators with different types: photoProgress is a ProgressBarLayout found by
   * pbProgressPhoto, and uploadProgress is a plain ProgressBar found by pbProgressUpload.
   */
  @NonNull
  public final ProgressBarLayout photoProgress;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final SubTitleTextView documentHint;

  @NonNull
  public final BodyTextView docSide;

  @NonNull
  public final SubTitleTextView countryDocumentHint;

  @NonNull
  public final TitleTextView documentHintTitle;

  /**
   * omitButton and skipButton are both UnderlineTextView, bound from utvOmit and utvSkip
   * respectively.
   */
  @NonNull
  public final UnderlineTextView omitButton;

  @NonNull
  public final UnderlineTextView skipButton;

  /**
   * Many parameters share a type (two MetamapIconButton, three TintedImageView, two
   * SubTitleTextView, two UnderlineTextView, plus the root twice). Swapping two of them in the
   * call inside bind would still compile but would attach fields to the wrong views, so argument
   * order must match this list.
   */
  private TwoSidedDocumentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionPrimary, @NonNull MetamapIconButton actionSecondary,
      @NonNull BackgroundConstraintLayout contentLayout, @NonNull ImageView documentImage,
      @NonNull TintedImageView twoSidedEndImage, @NonNull TintedImageView twoSidedMiddleImage,
      @NonNull TintedImageView twoSidedStartImage, @NonNull ProgressBarLayout photoProgress,
      @NonNull ProgressBar uploadProgress, @NonNull SubTitleTextView documentHint,
      @NonNull BodyTextView docSide, @NonNull SubTitleTextView countryDocumentHint,
      @NonNull TitleTextView documentHintTitle, @NonNull UnderlineTextView omitButton,
      @NonNull UnderlineTextView skipButton) {
    this.rootView = rootView;
    this.actionPrimary = actionPrimary;
    this.actionSecondary = actionSecondary;
    this.contentLayout = contentLayout;
    this.documentImage = documentImage;
    this.twoSidedEndImage = twoSidedEndImage;
    this.twoSidedMiddleImage = twoSidedMiddleImage;
    this.twoSidedStartImage = twoSidedStartImage;
    this.photoProgress = photoProgress;
    this.uploadProgress = uploadProgress;
    this.documentHint = documentHint;
    this.docSide = docSide;
    this.countryDocumentHint = countryDocumentHint;
    this.documentHintTitle = documentHintTitle;
    this.omitButton = omitButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in a fixed order and stops at the first null, so a layout missing both
   * ivDocumentImage and utvSkip reports only ivDocumentImage. A root of the wrong type fails at
   * the cast after the two button lookups.
   */
  @NonNull
  public static TwoSidedDocumentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Any break leaves id set to the lookup just tried; the return at the end of the block is
    // reached only when all fourteen views were found.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton actionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimary == null) {
        break missingId;
      }

      id = ViewIds.btnActionSecondary;
      MetamapIconButton actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      // The root is reused as contentLayout without a search. This step cannot break, and it
      // throws ClassCastException if the root is not a BackgroundConstraintLayout.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivDocumentImage;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = ViewIds.ivTwoSidedDocumentEndImage;
      TintedImageView twoSidedEndImage = ViewBindings.findChildViewById(rootView, id);
      if (twoSidedEndImage == null) {
        break missingId;
      }

      id = ViewIds.ivTwoSidedDocumentMiddleImage;
      TintedImageView twoSidedMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (twoSidedMiddleImage == null) {
        break missingId;
      }

      id = ViewIds.ivTwoSidedDocumentStartImage;
      TintedImageView twoSidedStartImage = ViewBindings.findChildViewById(rootView, id);
      if (twoSidedStartImage == null) {
        break missingId;
      }

      id = ViewIds.pbProgressPhoto;
      ProgressBarLayout photoProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoProgress == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the variable, so a view under
      // pbProgressUpload that is not a ProgressBar throws ClassCastException here rather than
      // being reported as missing.
      id = ViewIds.pbProgressUpload;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = ViewIds.tvDescDocumentHint;
      SubTitleTextView documentHint = ViewBindings.findChildViewById(rootView, id);
      if (documentHint == null) {
        break missingId;
      }

      id = ViewIds.tvDocSide;
      BodyTextView docSide = ViewBindings.findChildViewById(rootView, id);
      if (docSide == null) {
        break missingId;
      }

      id = ViewIds.tvTitleCountryDocumentHint;
      SubTitleTextView countryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (countryDocumentHint == null) {
        break missingId;
      }

      id = ViewIds.tvTitleDocumentHint;
      TitleTextView documentHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentHintTitle == null) {
        break missingId;
      }

      id = ViewIds.utvOmit;
      UnderlineTextView omitButton = ViewBindings.findChildViewById(rootView, id);
      if (omitButton == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is passed both as
      // rootView and, through contentLayout, a second time.
      return new TwoSidedDocumentBinding((BackgroundConstraintLayout) rootView, actionPrimary,
          actionSecondary, contentLayout, documentImage, twoSidedEndImage, twoSidedMiddleImage,
          twoSidedStartImage, photoProgress, uploadProgress, documentHint, docSide,
          countryDocumentHint, documentHintTitle, omitButton, skipButton);
    }
    // Example: if utvOmit is missing, all earlier lookups passed, id equals ViewIds.utvOmit, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
