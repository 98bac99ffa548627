/*
 * Binding for a chat system message row whose root is itself the message TextView, so rootView and
 * messageText hold the same object. inflate creates the row unattached with the parent's layout
 * params. The three-argument overload may then add it to the parent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class ItemChatSystemMessageBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView messageText;

  public ItemChatSystemMessageBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_chat_system_message, parent, false);
    // This guard runs before the casts, so a null result fails here with the message rootView and
    // no binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts target the same view, so the layout root must be a TextView; otherwise a
    // ClassCastException follows.
    return new ItemChatSystemMessageBinding((TextView) rootView, (TextView) rootView);
  }

  /** Inflates with parent's layout params; attachToParent adds the row to parent. */
  public static ItemChatSystemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it.
    ItemChatSystemMessageBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
