/*
 * Builds a binding over R.layout.fragment_conversation_history, whose root is a ComposeView. That
 * view is the root and the content of both fields. Calls flow from either inflate overload into
 * bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentConversationHistoryBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public FragmentConversationHistoryBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static FragmentConversationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the optional addView below is the only
    // attachment step.
    View root = inflater.inflate(R.layout.fragment_conversation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationHistoryBinding bind(@NonNull View rootView) {
    // Any root that is not a ComposeView throws ClassCastException. Otherwise the same view fills
    // both fields.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentConversationHistoryBinding(composeView, composeView);
  }
}
