/*
 * Wraps the FragmentContainerView root of R.layout.activity_quiz. inflate inflates the layout with
 * no parent and passes the view to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class ActivityQuizBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  public ActivityQuizBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }

  public static ActivityQuizBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_quiz, null, false));
  }

  public static ActivityQuizBinding bind(View rootView) {
    // There is no null or type check here. A null root gives a binding whose root is null, and a
    // wrong type throws ClassCastException.
    return new ActivityQuizBinding((FragmentContainerView) rootView);
  }
}
