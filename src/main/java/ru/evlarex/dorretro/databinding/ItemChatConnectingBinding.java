/*
 * Inflates and binds item_chat_connecting, a ConstraintLayout row whose children are not exposed.
 * inflate creates the root detached and adds it to the parent on request, and bind wraps it
 * without any id lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemChatConnectingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemChatConnectingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ItemChatConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConnectingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation through addView, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_chat_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConnectingBinding bind(@NonNull View rootView) {
    // No child ids are checked; the only requirement is a ConstraintLayout root, otherwise
    // ClassCastException.
    return new ItemChatConnectingBinding((ConstraintLayout) rootView);
  }
}
