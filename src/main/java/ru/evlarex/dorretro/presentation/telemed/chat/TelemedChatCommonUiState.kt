/*
 * Picks drawable backgrounds for chat bubbles from their decoration. The instance method chooses
 * between the two resources given at construction. The companion function maps each bubble kind to
 * a fixed drawable. Both return Resources.ID_NULL for events that are not a ChatBubble.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.content.res.Resources
import androidx.annotation.DrawableRes
import ru.evlarex.domain.telemed.model.ChatBubble
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.R

class TelemedChatCommonUiState(
  @DrawableRes val primaryBubbleRes: Int,
  @DrawableRes val secondaryBubbleRes: Int
) {

  fun resolveBubbleRes(event: ChatEvent): Int {
    return if (event is ChatBubble) {
      // A null decoration counts as not separated, so such a bubble gets secondaryBubbleRes.
      if (event.decoration?.separateFromPreviousItem == true) {
        primaryBubbleRes
      } else {
        secondaryBubbleRes
      }
    } else {
      Resources.ID_NULL
    }
  }

  companion object {

    @DrawableRes
    fun getBubbleBackgroundRes(event: ChatEvent): Int {
      val bubble = event as? ChatBubble ?: return Resources.ID_NULL
      val decoration = bubble.decoration ?: return Resources.ID_NULL
      // Opponent events and user or local events use different drawable pairs, each chosen by
      // isFirstBubbleInGroup. Image kinds and Invalid get ID_NULL.
      return when (bubble) {
        is ChatEvent.OpponentRemoteFileEvent,
        is ChatEvent.OpponentRemoteEvent -> {
          if (decoration.isFirstBubbleInGroup) {
            R.drawable.bg_chat_message_outgoing
          } else {
            R.drawable.bg_chat_message_incoming
          }
        }

        is ChatEvent.Local,
        is ChatEvent.LocalFile,
        is ChatEvent.UserRemoteMessageEvent,
        is ChatEvent.UserRemoteFileEvent -> {
          if (decoration.isFirstBubbleInGroup) {
            R.drawable.bg_chat_message_outgoing_last
          } else {
            R.drawable.bg_chat_message_incoming_last
          }
        }

        is ChatEvent.LocalImage,
        is ChatEvent.OpponentRemoteImageEvent,
        is ChatEvent.UserRemoteImageEvent,
        ChatEvent.Invalid -> Resources.ID_NULL
      }
    }

  }

}
