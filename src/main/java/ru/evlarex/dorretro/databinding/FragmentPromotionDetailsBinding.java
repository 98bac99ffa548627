/*
 * Inflates or wraps the promotion-details layout and resolves each of its thirteen required child
 * views into a final field, so callers reach those views without further lookups. Both inflate
 * overloads end in bind. bind looks the ids up one by one in a fixed order, stops at the first
 * absent one and reports its resource name in a NullPointerException. The toolbar is an included
 * layout, so its view is handed to LayoutToolbarShareBinding and kept as that nested binding
 * rather than as a plain view. Instances are built only by bind, after every lookup has succeeded.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.NpDotsIndicatorView;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_promotion_details: the views its code looks up, by id.
 */
public final class FragmentPromotionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree. It is kept private and exposed only through getRoot, which
   * returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the included share toolbar; that toolbar's own views are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final LayoutToolbarShareBinding toolbarShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NpDotsIndicatorView dotsIndicator;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ButtonWithBonusesView buttonWithBonuses;

  @NonNull
  public final Button btnCallOnly;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final TextView textExpandDescription;

  /**
   * Private, so a binding only exists once bind has found every view; the constructor just stores
   * the references and checks nothing.
   */
  private FragmentPromotionDetailsBinding(@NonNull FrameLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutToolbarShareBinding toolbarShare, @NonNull RecyclerView recyclerView, @NonNull NpDotsIndicatorView dotsIndicator, @NonNull ComposeView composeView, @NonNull TextView counterTextView, @NonNull LinearLayout buttonsContainer, @NonNull Button bottomButton, @NonNull ButtonWithBonusesView buttonWithBonuses, @NonNull Button btnCallOnly, @NonNull ProgressBar progressBar, @NonNull FrameLayout errorView, @NonNull TextView textExpandDescription) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarShare = toolbarShare;
    this.recyclerView = recyclerView;
    this.dotsIndicator = dotsIndicator;
    this.composeView = composeView;
    this.counterTextView = counterTextView;
    this.buttonsContainer = buttonsContainer;
    this.bottomButton = bottomButton;
    this.buttonWithBonuses = buttonWithBonuses;
    this.btnCallOnly = btnCallOnly;
    this.progressBar = progressBar;
    this.errorView = errorView;
    this.textExpandDescription = textExpandDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the inflater has no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so it returns the layout's own root and
    // uses parent only to build fitting LayoutParams. Attaching is done by hand below, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_promotion_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found. For example, if the dots indicator is absent, id still equals R.id.dots_indicator
    // when control leaves the block.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path below, while a
    // complete run returns from inside and never reaches that path.
    missingId: {
      id = R.id.coordinator_layout;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when the root is not a ViewGroup, in which case the error names coordinator_layout.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_share;
      View toolbarShareView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareView == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped in its own binding at once, before the remaining
      // ids here are checked.
      LayoutToolbarShareBinding toolbarShare = LayoutToolbarShareBinding.bind(toolbarShareView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      NpDotsIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.counter_text_view;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.button_with_bonuses;
      ButtonWithBonusesView buttonWithBonuses = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithBonuses == null) {
        break missingId;
      }

      id = R.id.btn_call_only;
      Button btnCallOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnCallOnly == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.text_expand_description;
      TextView textExpandDescription = ViewBindings.findChildViewById(rootView, id);
      if (textExpandDescription == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups pass, so a missing view is
      // reported before a root of the wrong type could raise ClassCastException.
      return new FragmentPromotionDetailsBinding((FrameLayout) rootView, coordinatorLayout, toolbarShare, recyclerView, dotsIndicator, composeView, counterTextView, buttonsContainer, bottomButton, buttonWithBonuses, btnCallOnly, progressBar, errorView, textExpandDescription);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
