/*
 * Gives typed access to the search layout's views under a LinearLayout root. inflate creates the
 * layout and hands the root to bind, or bind takes a root inflated elsewhere. bind reuses the root
 * as the container field and then looks up ten ids in field order. It returns a binding only when
 * all of them are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;
import ru.evlarex.dorretro.R;

/**
 * Search screen: the query field with its clear icon and action button, the city suggestion, the
 * section tabs, the default suggestions list and the result pages under a state view.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind passes the root itself, so this field and rootView are one view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed TextInputLayout; it is the view with id clear, not a separate icon view.
   */
  @NonNull
  public final TextInputLayout clear;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ComposeView composeCategories;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NestedScrollView searchNestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewGroup viewState;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextInputLayout clear, @NonNull TextInputEditText searchEditText,
      @NonNull MaterialButton actionButton, @NonNull ComposeView composeCategories,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout messageContainer,
      @NonNull NestedScrollView searchNestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull StateViewGroup viewState, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.clear = clear;
    this.searchEditText = searchEditText;
    this.actionButton = actionButton;
    this.composeCategories = composeCategories;
    this.tabLayout = tabLayout;
    this.messageContainer = messageContainer;
    this.searchNestedScroll = searchNestedScroll;
    this.recyclerView = recyclerView;
    this.viewState = viewState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, since the inflater is told not to attach. addView then
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Set before each lookup below, so a break leaves it holding the id that was not found.
    int id;
    missingId: {
      // The cast comes before id is first set. A root that is not a LinearLayout throws
      // ClassCastException here, and the code never reaches the missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      // From here each lookup stops at the first null. If both tab_layout and view_pager were
      // absent, only tab_layout is named and the later steps never run.
      id = R.id.clear;
      TextInputLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.compose_categories;
      ComposeView composeCategories = ViewBindings.findChildViewById(rootView, id);
      if (composeCategories == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.search_nested_scroll;
      NestedScrollView searchNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchNestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_state;
      StateViewGroup viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Last check. Passing it guarantees every constructor argument is non-null.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so container and rootView end up as the
      // same object.
      return new ActivitySearchBinding((LinearLayout) rootView, container, clear, searchEditText,
          actionButton, composeCategories, tabLayout, messageContainer, searchNestedScroll,
          recyclerView, viewState, viewPager);
    }
    // Reached only by a break; getResourceName maps the remembered id to a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
