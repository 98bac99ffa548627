/*
 * Wraps the articles search layout as typed references: the query field and its search icon, the
 * tabs with their pager, and the views for the initial, loading, empty and error states. Creation
 * flows from either inflate overload into bind. bind resolves the nine ids in a fixed order and
 * throws on the first one it cannot find, so a returned binding always has every field set.
 * Nothing here decides which state view is shown; the fields only give callers direct access to
 * them.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.evlarex.dorretro.R;

/**
 * Articles search: the search field, the section tabs and their pages.
 */
public final class ActivityArticlesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView textInitialPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollViewEmpty;

  @NonNull
  public final NestedScrollView scrollViewError;

  /**
   * A project view looked up directly by id, with no nested binding around it.
   */
  @NonNull
  public final FullScreenErrorView fullScreenError;

  /**
   * Private. Only bind calls it, after every argument has passed its null check.
   */
  private ActivityArticlesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch,
      @NonNull ImageView buttonSearch,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager,
      @NonNull TextView textInitialPlaceholder,
      @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollViewEmpty,
      @NonNull NestedScrollView scrollViewError,
      @NonNull FullScreenErrorView fullScreenError) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.buttonSearch = buttonSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.textInitialPlaceholder = textInitialPlaceholder;
    this.progressBar = progressBar;
    this.scrollViewEmpty = scrollViewEmpty;
    this.scrollViewError = scrollViewError;
    this.fullScreenError = fullScreenError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root is created without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and parent is used only for layout params. When the
    // caller asks for attaching, addView does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_articles_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed. Lookups run top to bottom and stop at the first null. Example: with
    // view_pager absent, edit_search, button_search and tab_layout resolve, then the break skips
    // the remaining five and the message names view_pager.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.text_initial_placeholder;
      TextView textInitialPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textInitialPlaceholder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view_empty;
      NestedScrollView scrollViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmpty == null) {
        break missingId;
      }

      id = R.id.scroll_view_error;
      NestedScrollView scrollViewError = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewError == null) {
        break missingId;
      }

      id = R.id.full_screen_error;
      FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      // All nine views exist at this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityArticlesSearchBinding((LinearLayout) rootView, editSearch, buttonSearch, tabLayout, viewPager, textInitialPlaceholder, progressBar, scrollViewEmpty, scrollViewError, fullScreenError);
    }
    // Turns the failing numeric id into its resource name, so the NullPointerException text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
