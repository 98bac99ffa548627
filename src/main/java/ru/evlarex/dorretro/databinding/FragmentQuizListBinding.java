/*
 * Binds the quiz-list layout, rooted in a LinearLayout, to five required children: the app bar,
 * its back image, the quiz RecyclerView, and the error and loading views. inflate hands the
 * detached root to bind. bind looks each id up in order and throws a NullPointerException naming
 * the first one absent, and it builds the binding only when all five are found.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.dorretro.core.ui.view.FullScreenErrorView;

/**
 * Binding of fragment_quiz_list.xml: the app bar with the back arrow above the quiz list, its error
 * view and its loading view.
 */
public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerQuiz;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Stores views that bind has already found; bind is the only caller.
   */
  private FragmentQuizListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerQuiz,
      @NonNull FullScreenErrorView errorView, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imgBack = imgBack;
    this.recyclerQuiz = recyclerQuiz;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root rather than the parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break reports exactly that view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Searches the root's descendants only; the root's own id is never matched here.
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_quiz;
      RecyclerView recyclerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuiz == null) {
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

      // The LinearLayout cast comes last, so a missing view is reported even when the root has
      // another type.
      return new FragmentQuizListBinding((LinearLayout) rootView, appBar, imgBack, recyclerQuiz,
          errorView, loadingView);
    }
    // The numeric id becomes its resource name, for example the entry for recycler_quiz when the
    // list is absent while app_bar and img_back were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
