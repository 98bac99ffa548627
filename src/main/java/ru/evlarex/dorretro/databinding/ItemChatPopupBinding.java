/*
 * Wraps a popup view that is already inflated. bind finds the two action TextViews among the
 * root's descendants and returns them together with the root cast to LinearLayout. There is no
 * inflate here, so callers inflate the layout themselves before calling bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of layout item_chat_popup.xml: the chat's long-click popup with its two actions.
 */
public final class ItemChatPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstAction;

  @NonNull
  public final TextView secondAction;

  public ItemChatPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView firstAction,
      @NonNull TextView secondAction) {
    this.rootView = rootView;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPopupBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, carrying the failed id.
    // Success returns from inside the block.
    missingId: {
      id = R.id.first_action;
      TextView firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.second_action;
      TextView secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemChatPopupBinding((LinearLayout) rootView, firstAction, secondAction);
    }
    // Reached only by break. For example, a missing second_action yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
