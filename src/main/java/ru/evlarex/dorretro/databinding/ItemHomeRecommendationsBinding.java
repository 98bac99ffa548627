/*
 * Binding whose root is itself the HomeRecommendationView, so rootView and recommendationView are
 * the same object. inflate loads the layout with the parent's layout params, attaches it on
 * request, and passes the root to bind. bind rejects null and then casts. The one-argument inflate
 * passes no parent and never attaches.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.HomeRecommendationView;

public final class ItemHomeRecommendationsBinding implements ViewBinding {
  @NonNull
  public final HomeRecommendationView rootView;

  @NonNull
  public final HomeRecommendationView recommendationView;

  public ItemHomeRecommendationsBinding(@NonNull HomeRecommendationView rootView,
      @NonNull HomeRecommendationView recommendationView) {
    this.rootView = rootView;
    this.recommendationView = recommendationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recommendations, parent, false);
    // Unlike some sibling bindings, parent is not checked here. With attachToParent true it must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendationsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, because the cast below would accept null
    // and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    HomeRecommendationView recommendationView = (HomeRecommendationView) rootView;
    return new ItemHomeRecommendationsBinding(recommendationView, recommendationView);
  }
}
