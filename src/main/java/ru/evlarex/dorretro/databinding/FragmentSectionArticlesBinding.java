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
import com.google.android.material.textfield.TextInputLayout;

import ru.evlarex.dorretro.R;
import ru.dorretro.core.ui.view.ContentEmptyView;
import ru.dorretro.core.ui.view.FullScreenErrorView;

/** ViewBinding-обертка для фрагмента статей раздела. */
public final class FragmentSectionArticlesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView secondScrollView;

  @NonNull
  public final ContentEmptyView emptyView;

  public FragmentSectionArticlesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button,
      @NonNull TextInputEditText textInput,
      @NonNull FullScreenErrorView errorView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView,
      @NonNull ScrollView secondScrollView,
      @NonNull ContentEmptyView emptyView) {
    this.rootView = rootView;
    this.button = button;
    this.textInput = textInput;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondScrollView = secondScrollView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false, so parent only supplies layout params and the caller
    // attaches the root itself.
    View root = inflater.inflate(R.layout.fragment_section_articles, parent, false);
    int id;
    // Each lookup records its id before searching, so on break the id of the first absent view is
    // what gets reported.
    missingId: {
      id = 2131362201;
      MaterialButton button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.es_text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(root, id);
      if (textInput == null) {
        break missingId;
      }

      id = 2131362540;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(root, id);
      if (errorView == null) {
        break missingId;
      }

      // The layout must contain this view even though it is not kept in the binding; its absence
      // still fails inflation.
      id = R.id.es_text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(root, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131363008;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_scroll_view;
      ScrollView secondScrollView = ViewBindings.findChildViewById(root, id);
      if (secondScrollView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ContentEmptyView emptyView = ViewBindings.findChildViewById(root, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentSectionArticlesBinding((ConstraintLayout) root, button, textInput,
          errorView, progressBar, recyclerView, scrollView, secondScrollView, emptyView);
    }
    // Reached only through a break, with id holding the first missing view, which is named by its
    // resource name in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
