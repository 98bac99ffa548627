/*
 * Gives the promotion-service search screen typed access to seven views: a back button, an
 * empty-content text, the search field, a full-screen error view, the query layout and two lists
 * for popular entries and results. inflate turns fragment_search_promotion_service into a view
 * tree and passes its root to bind. bind looks each id up in order and either returns a fully
 * filled binding or throws, naming the first id it could not find. The root itself must be a
 * LinearLayout.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;

import ru.evlarex.dorretro.R;

/**
 * Binding for fragment_search_promotion_service: the views its code looks up, by id.
 */
public final class FragmentSearchPromotionServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields it is not found by id; it is the view handed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView contentEmptyView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final LinearLayout queryLayout;

  /**
   * Both lists are required, so bind fails if either recycler_search_popular or
   * recycler_search_result is absent from the layout.
   */
  @NonNull
  public final RecyclerView recyclerSearchPopular;

  @NonNull
  public final RecyclerView recyclerSearchResult;

  private FragmentSearchPromotionServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonBack, @NonNull TextView contentEmptyView, @NonNull EditText editSearch, @NonNull FullScreenErrorView errorView, @NonNull LinearLayout queryLayout, @NonNull RecyclerView recyclerSearchPopular, @NonNull RecyclerView recyclerSearchResult) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.contentEmptyView = contentEmptyView;
    this.editSearch = editSearch;
    this.errorView = errorView;
    this.queryLayout = queryLayout;
    this.recyclerSearchPopular = recyclerSearchPopular;
    this.recyclerSearchResult = recyclerSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPromotionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_* attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPromotionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always this layout's root view, never
    // parent, when it reaches bind.
    View root = inflater.inflate(R.layout.fragment_search_promotion_service, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPromotionServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null leaves the block with id still set to that view's
    // id.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.content_empty_view;
      TextView contentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.error_view;
      FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.query_layout;
      LinearLayout queryLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.recycler_search_popular;
      RecyclerView recyclerSearchPopular = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchPopular == null) {
        break missingId;
      }

      id = R.id.recycler_search_result;
      RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchResult == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentSearchPromotionServiceBinding((LinearLayout) rootView, buttonBack, contentEmptyView, editSearch, errorView, queryLayout, recyclerSearchPopular, recyclerSearchResult);
    }
    // Turns the failing numeric id back into its resource name, so a missing error_view is
    // reported by its name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
