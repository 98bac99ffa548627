/*
 * Binds R.layout.activity_newest_articles, whose sole view is the FragmentContainerView exposed as
 * fragmentContainer and as the root. The short inflate overload passes a null parent and false.
 * The long overload inflates, optionally attaches, and delegates to bind.
 */
package ru.evlarex.dorretro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewestArticlesBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityNewestArticlesBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }

  @NonNull
  public static ActivityNewestArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewestArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated attached; the addView below does the attaching. That call
    // throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_newest_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewestArticlesBinding bind(@NonNull View rootView) {
    // A null root fails fast with a message naming rootView, while a non-null root of another type
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityNewestArticlesBinding((FragmentContainerView) rootView);
  }
}
