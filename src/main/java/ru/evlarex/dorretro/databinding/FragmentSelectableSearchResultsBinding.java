/*
 * Binds the views of fragment_selectable_search_results: a frame holding a content column with a
 * title, a search field, a close button and a results list. inflate builds the tree from the
 * layout and hands it to bind. bind resolves the five ids in order and only then calls the private
 * constructor, so every instance has all five views. A missing id ends in a NullPointerException
 * that names it, and a root that is not a FrameLayout ends in a ClassCastException.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

/**
 * Each public field is final and fixed at construction. getRoot returns the FrameLayout that the
 * other views sit under.
 */
public final class FragmentSelectableSearchResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The LinearLayout found by the content id, a separate view from the root FrameLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText textSearch;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  private FragmentSelectableSearchResultsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content,
      @NonNull TextView title,
      @NonNull EditText textSearch,
      @NonNull ImageView closeButton,
      @NonNull RecyclerView resultsRecyclerView) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.textSearch = textSearch;
    this.closeButton = closeButton;
    this.resultsRecyclerView = resultsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectableSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectableSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so that root is the layout's own root when it is passed to bind.
    View root = inflater.inflate(R.layout.fragment_selectable_search_results, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectableSearchResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps past the return to the error path below, with the failing id left
    // in id.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text_search;
      EditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.results_recycler_view;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      // All five lookups passed. The cast assumes the layout's root is a FrameLayout.
      return new FragmentSelectableSearchResultsBinding((FrameLayout) rootView, content, title, textSearch, closeButton, resultsRecyclerView);
    }
    // Example: with content and title present but text_search absent, id holds R.id.text_search
    // here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
