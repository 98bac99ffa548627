/*
 * Binds R.layout.fragment_conversation_symptomator_profile, whose single ComposeView root becomes
 * both public fields and the result of getRoot. The one-argument inflate passes a null parent and
 * false to the three-argument one. That overload inflates, attaches on request, and delegates to
 * bind.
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

public final class FragmentConversationSymptomatorProfileBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public FragmentConversationSymptomatorProfileBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static FragmentConversationSymptomatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationSymptomatorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_conversation_symptomator_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationSymptomatorProfileBinding bind(@NonNull View rootView) {
    // The root is cast once and passed twice, so firstComposeView and secondComposeView are one
    // object.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentConversationSymptomatorProfileBinding(composeView, composeView);
  }
}
