/*
 * Binds R.layout.fragment_add_favorite_suggest, a layout made of one ComposeView. bind assigns
 * that view to both fields, which also makes it the result of getRoot. The inflate overloads
 * inflate detached and pass the view to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddFavoriteSuggestBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public FragmentAddFavoriteSuggestBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static FragmentAddFavoriteSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFavoriteSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_favorite_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFavoriteSuggestBinding bind(@NonNull View rootView) {
    // The same instance goes into both fields, and any other root type throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentAddFavoriteSuggestBinding(composeView, composeView);
  }
}
