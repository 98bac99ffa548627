/*
 * Binding for a popup layout that exposes only its root ConstraintLayout through getRoot. It has
 * no inflate or bind, so an instance comes only from calling the constructor directly.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemChatPopupExtendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChatPopupExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView timeText,
      @NonNull TextView regardingTitleText, @NonNull TextView regardingMessageText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
