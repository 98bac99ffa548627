/*
 * Gives the quiz screen typed access to its ten required child views: the content column with the
 * step pager, error and loading views, the bottom bar with previous and next buttons, and the
 * toolbar's close, title and share views. inflate always inflates detached, optionally adds the
 * root to the parent and then calls bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one not found. A binding is constructed only once every
 * lookup has succeeded, and the fields are final, so each public field stays non-null for the
 * binding's lifetime.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * Binding of fragment_quiz.xml: the toolbar with the close button, title and share button over the
 * steps pager, its error and loading views and the bottom bar with the previous and next buttons.
 */
public final class FragmentQuizBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout; bind casts the given view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView shareButton;

  /**
   * Only bind calls this, passing views it has already checked; nothing is validated here.
   */
  private FragmentQuizBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView,
      @NonNull ViewPager2 pager,
      @NonNull FullScreenErrorView errorView,
      @NonNull ProgressBar loadingView,
      @NonNull LinearLayout bottomBar,
      @NonNull MaterialButton prevButton,
      @NonNull MaterialButton nextButton,
      @NonNull ImageView closeButton,
      @NonNull TextView toolbarTitle,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.pager = pager;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.bottomBar = bottomBar;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.toolbarTitle = toolbarTitle;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the value returned is the layout root.
    // parent, when given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; when a lookup returns null, the break leaves this value in place
    // for the error message.
    int id;
    missingId: {
      id = R.id.content_view;
      // The lookup covers the root's descendants but not the root itself, and yields null if the
      // root is not a ViewGroup.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.prev_button;
      // The field type is checked on assignment: a view under this id that is not a MaterialButton
      // raises ClassCastException here instead of the missing-view error.
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all ten lookups succeed, so a root of another
      // type fails with ClassCastException only when no view is missing.
      return new FragmentQuizBinding((FrameLayout) rootView, contentView, pager, errorView,
          loadingView, bottomBar, prevButton, nextButton, closeButton, toolbarTitle, shareButton);
    }
    // Example: if prev_button is absent, the four earlier lookups pass, id still equals
    // R.id.prev_button here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
