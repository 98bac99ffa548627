/*
 * Builds the binding for fragment_section_articles, a ConstraintLayout root with eight required
 * children. Both inflate overloads end in bind, which looks each child up by id in a fixed order.
 * Every lookup must succeed before the constructor runs, so each public field is non-null once a
 * binding exists. A missing child leaves the labelled block early, and the error names the first
 * id that failed.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.dorretro.core.ui.view.ContentEmptyView;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;

/**
 * Disease / symptom article list with its search field: list, progress, empty and error states (ids as the fragments read them).
 */
public final class FragmentSectionArticlesBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollViewEmpty;

  @NonNull
  public final ContentEmptyView emptyView;

  @NonNull
  public final ScrollView scrollViewError;

  @NonNull
  public final FullScreenErrorView fullScreenError;

  /**
   * The private constructor leaves bind as the only way to create an instance, so every field has
   * passed its lookup.
   */
  private FragmentSectionArticlesBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText editSearch, @NonNull MaterialButton button, @NonNull RecyclerView recyclerArticles, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollViewEmpty, @NonNull ContentEmptyView emptyView, @NonNull ScrollView scrollViewError, @NonNull FullScreenErrorView fullScreenError) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.button = button;
    this.recyclerArticles = recyclerArticles;
    this.progressBar = progressBar;
    this.scrollViewEmpty = scrollViewEmpty;
    this.emptyView = emptyView;
    this.scrollViewError = scrollViewError;
    this.fullScreenError = fullScreenError;
  }

  /**
   * The return type narrows View to ConstraintLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps inflate returning the root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionArticlesBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is the one to report when a break
    // leaves the block.
    int id;
    // Each break skips the return and falls through to the error code. For example, if edit_search
    // is found but button is not, id is R.id.button when the break runs, and the exception names
    // button.
    missingId: {
      id = R.id.edit_search;
      TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.recycler_articles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_empty;
      ScrollView scrollViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ContentEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.scroll_view_error;
      ScrollView scrollViewError = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewError == null) {
        break missingId;
      }

      id = R.id.full_screen_error;
      FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new FragmentSectionArticlesBinding((ConstraintLayout) rootView, editSearch, button, recyclerArticles, progressBar, scrollViewEmpty, emptyView, scrollViewError, fullScreenError);
    }
    // Only reachable through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
