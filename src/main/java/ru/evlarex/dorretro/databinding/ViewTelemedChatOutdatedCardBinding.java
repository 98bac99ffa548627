package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatOutdatedCardView;

/**
 * Binding for the outdated chat card, which exposes the root view and its content text. The close
 * button passed to the constructor is dropped.
 */
public final class ViewTelemedChatOutdatedCardBinding implements ViewBinding {
  @NonNull
  public final TelemedChatOutdatedCardView rootView;

  @NonNull
  public final TextView content;

  public ViewTelemedChatOutdatedCardBinding(@NonNull TelemedChatOutdatedCardView rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
