/*
 * Binds fragment_survey_question_image_view, a layout that is a single ComposeView used as both
 * root and content. The one-argument inflate forwards with a null parent and false. The
 * three-argument form inflates, optionally attaches and calls bind, which checks for null and then
 * casts.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSurveyQuestionImageViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentSurveyQuestionImageViewBinding(@NonNull ComposeView rootView,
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
  public static FragmentSurveyQuestionImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyQuestionImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root; any attaching is done just after, by hand.
    View root = inflater.inflate(R.layout.fragment_survey_question_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyQuestionImageViewBinding bind(@NonNull View rootView) {
    // A null root would survive the cast, so this explicit check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    // Any other root type throws ClassCastException here; the same object fills both fields.
    return new FragmentSurveyQuestionImageViewBinding(composeView, composeView);
  }
}
