/*
 * Picks chat bubble drawable resources for feedback chat events, with 0 meaning no background. The
 * instance method picks between two resource ids given at construction, depending on whether the
 * event's decoration separates it from the previous item. The static companion method maps each
 * event kind and its first-in-group flag to a fixed drawable.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.feedback.model.ChatBubble
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.R

class FeedbackChatCommonUiState(
  private val tailedBubbleRes: Int,
  private val plainBubbleRes: Int,
) {
  /**
   * A non-ChatBubble event gives 0; a bubble with null decoration gets plainBubbleRes, because the
   * null-safe comparison with true is false.
   */
  fun bubbleRes(event: FeedbackChatEvent): Int {
    return (event as? ChatBubble)?.run {
      if (decoration?.separateFromPreviousItem == true) {
        tailedBubbleRes
      } else {
        plainBubbleRes
      }
    } ?: 0
  }

  companion object {
    @JvmStatic
    fun bubbleBackgroundRes(event : FeedbackChatEvent) :Int {

      // Events that are not bubbles, and bubbles without decoration, get no background at all.
      val bubble = event as? ChatBubble ?: return 0
      val decoration = bubble.decoration ?: return 0

      // values are drawable resource ids
      return when (bubble) {
        is FeedbackChatEvent.OpponentRemoteFileEvent, is FeedbackChatEvent.OpponentRemoteEvent -> if (decoration.isFirstBubbleInGroup) {
          R.drawable.bg_chat_message_outgoing
        } else {
          R.drawable.bg_chat_message_incoming
        }

        is FeedbackChatEvent.LocalFile,
        is FeedbackChatEvent.Local,
        is FeedbackChatEvent.UserRemoteMessageEvent,
        is FeedbackChatEvent.UserRemoteFileEvent,
          -> if (decoration.isFirstBubbleInGroup) {
          R.drawable.bg_chat_message_outgoing_last
        } else {
          R.drawable.bg_chat_message_incoming_last
        }

        // This when has no else branch, so it must stay exhaustive and any new bubble event type
        // has to be added to one of these branches.
        FeedbackChatEvent.Invalid,
        is FeedbackChatEvent.OpponentRemoteImageEvent,
        is FeedbackChatEvent.LocalImage,
        is FeedbackChatEvent.UserRemoteImageEvent,
          -> 0
      }
    }
  }
}
