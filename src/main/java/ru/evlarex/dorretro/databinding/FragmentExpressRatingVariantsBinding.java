/*
 * Binds the fragment_express_rating_variants layout, whose single view is a ComposeView acting as
 * both root and content. inflate with only an inflater uses no parent and no attaching; the fuller
 * form inflates, optionally adds the root to parent, then calls bind, which only casts the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;

public final class FragmentExpressRatingVariantsBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentExpressRatingVariantsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressRatingVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressRatingVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the root itself, so bind receives the ComposeView and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_express_rating_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressRatingVariantsBinding bind(@NonNull View rootView) {
    // A layout root that is not a ComposeView throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentExpressRatingVariantsBinding(composeView, composeView);
  }
}
