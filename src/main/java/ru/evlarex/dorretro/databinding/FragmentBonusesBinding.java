/*
 * Holds typed references to the bonuses screen views: a progress bar, an error view and scrollable
 * content with cards, a pager and a promo code card. The three-argument inflate inflates
 * R.layout.fragment_bonuses and passes the root to bind. bind looks up twelve child views by id
 * and throws at the first one missing. stateProgressContainer is not looked up; it is the root
 * itself, so it and getRoot return the same FrameLayout. There is no one-argument inflate, so
 * callers always pass a parent argument, possibly null.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.main.bonuses.component.EarnCardView;
import ru.evlarex.dorretro.presentation.main.bonuses.component.PromoCodeCardView;
import ru.dorretro.core.ui.view.FullScreenErrorView;

/**
 * Binding of fragment_bonuses.xml: the root frame holds the progress, the error view and the
 * scrollable content with the points cards, the certificates pager and the promo code card.
 */
public final class FragmentBonusesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in stateProgressContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind assigns the root here, so any change applied through this field,
   * such as visibility, applies to the whole screen.
   */
  @NonNull
  public final FrameLayout stateProgressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FullScreenErrorView viewError;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ComposeView cvImageBanner;

  @NonNull
  public final ComposeView tipMain;

  /**
   * btnFiveHundredBanner, btnFaqBonuses and btnActiveBonuses share the EarnCardView type but are
   * bound to distinct ids, and each one is required.
   */
  @NonNull
  public final EarnCardView btnFiveHundredBanner;

  @NonNull
  public final EarnCardView btnFaqBonuses;

  @NonNull
  public final EarnCardView btnActiveBonuses;

  @NonNull
  public final TextView textHowToSpend;

  @NonNull
  public final ViewPager2 vpCertificates;

  @NonNull
  public final TextView textPromoCode;

  @NonNull
  public final PromoCodeCardView pcvGetPromoCode;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeds.
   */
  private FragmentBonusesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout stateProgressContainer,
      @NonNull ProgressBar progressBar,
      @NonNull FullScreenErrorView viewError,
      @NonNull NestedScrollView layoutContent,
      @NonNull ComposeView cvImageBanner,
      @NonNull ComposeView tipMain,
      @NonNull EarnCardView btnFiveHundredBanner,
      @NonNull EarnCardView btnFaqBonuses,
      @NonNull EarnCardView btnActiveBonuses,
      @NonNull TextView textHowToSpend,
      @NonNull ViewPager2 vpCertificates,
      @NonNull TextView textPromoCode,
      @NonNull PromoCodeCardView pcvGetPromoCode) {
    this.rootView = rootView;
    this.stateProgressContainer = stateProgressContainer;
    this.progressBar = progressBar;
    this.viewError = viewError;
    this.layoutContent = layoutContent;
    this.cvImageBanner = cvImageBanner;
    this.tipMain = tipMain;
    this.btnFiveHundredBanner = btnFiveHundredBanner;
    this.btnFaqBonuses = btnFaqBonuses;
    this.btnActiveBonuses = btnActiveBonuses;
    this.textHowToSpend = textHowToSpend;
    this.vpCertificates = vpCertificates;
    this.textPromoCode = textPromoCode;
    this.pcvGetPromoCode = pcvGetPromoCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is decided below. Inflating with a
    // null parent and false gives a detached root with no container params.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. A null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. On a break, id names exactly the view that was
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.progress_bar;
      // The lookup searches below the root only, which is why the root frame cannot be fetched by
      // id and is taken directly further down.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_error;
      FullScreenErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.cv_image_banner;
      ComposeView cvImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvImageBanner == null) {
        break missingId;
      }

      id = R.id.tip_main;
      ComposeView tipMain = ViewBindings.findChildViewById(rootView, id);
      if (tipMain == null) {
        break missingId;
      }

      id = R.id.btn_five_hundred_banner;
      EarnCardView btnFiveHundredBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnFiveHundredBanner == null) {
        break missingId;
      }

      id = R.id.btn_faq_bonuses;
      EarnCardView btnFaqBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqBonuses == null) {
        break missingId;
      }

      id = R.id.btn_active_bonuses;
      EarnCardView btnActiveBonuses = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveBonuses == null) {
        break missingId;
      }

      id = R.id.text_how_to_spend;
      TextView textHowToSpend = ViewBindings.findChildViewById(rootView, id);
      if (textHowToSpend == null) {
        break missingId;
      }

      id = R.id.vp_certificates;
      ViewPager2 vpCertificates = ViewBindings.findChildViewById(rootView, id);
      if (vpCertificates == null) {
        break missingId;
      }

      id = R.id.text_promo_code;
      TextView textPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textPromoCode == null) {
        break missingId;
      }

      id = R.id.pcv_get_promo_code;
      PromoCodeCardView pcvGetPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvGetPromoCode == null) {
        break missingId;
      }

      // The root frame doubles as the state container.
      FrameLayout stateProgressContainer = (FrameLayout) rootView;

      // rootView is cast twice, once as the root and once as stateProgressContainer. Both casts
      // throw ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentBonusesBinding((FrameLayout) rootView, stateProgressContainer, progressBar, viewError, layoutContent, cvImageBanner, tipMain, btnFiveHundredBanner, btnFaqBonuses, btnActiveBonuses, textHowToSpend, vpCertificates, textPromoCode, pcvGetPromoCode);
    }
    // Resolving the id to its name gives a readable message, for example one ending in
    // id/vp_certificates when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
