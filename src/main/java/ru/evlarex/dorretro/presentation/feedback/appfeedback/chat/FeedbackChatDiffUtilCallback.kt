/*
 * Tells RecyclerView's DiffUtil how feedback chat events match and change between list
 * submissions. areItemsTheSame pairs events of the same kind by a key (id, localId, header text or
 * message), with one cross-kind match from a local message to its remote version. DiffUtil asks
 * areContentsTheSame only for matched pairs; it compares whole values, except for local images and
 * files. getChangePayload, called when contents differ, returns a partial-update payload for
 * viewed or decoration changes and otherwise null.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.feedback.model.FeedbackChatEvent
import ru.evlarex.dorretro.presentation.telemed.chat.ChatMessageUpdatePayload

class FeedbackChatDiffUtilCallback : DiffUtil.ItemCallback<FeedbackChatEvent>() {
  /**
   * Same-kind pairs compare with ==; a Local paired with a UserRemoteMessageEvent falls to else,
   * so after the cross-kind match in areItemsTheSame that row is always treated as changed.
   */
  override fun areContentsTheSame(oldItem: FeedbackChatEvent, newItem: FeedbackChatEvent): Boolean {
    return when {
      oldItem is FeedbackChatEvent.DateHeader
        && newItem is FeedbackChatEvent.DateHeader -> oldItem == newItem

      oldItem is FeedbackChatEvent.UserRemoteMessageEvent
        && newItem is FeedbackChatEvent.UserRemoteMessageEvent -> oldItem == newItem

      oldItem is FeedbackChatEvent.UserRemoteImageEvent
        && newItem is FeedbackChatEvent.UserRemoteImageEvent -> oldItem == newItem

      oldItem is FeedbackChatEvent.UserRemoteFileEvent
        && newItem is FeedbackChatEvent.UserRemoteFileEvent -> oldItem == newItem

      oldItem is FeedbackChatEvent.OpponentRemoteEvent
        && newItem is FeedbackChatEvent.OpponentRemoteEvent -> oldItem == newItem

      oldItem is FeedbackChatEvent.OpponentRemoteImageEvent
        && newItem is FeedbackChatEvent.OpponentRemoteImageEvent -> oldItem == newItem

      oldItem is FeedbackChatEvent.OpponentRemoteFileEvent
        && newItem is FeedbackChatEvent.OpponentRemoteFileEvent -> oldItem == newItem

      oldItem is FeedbackChatEvent.Local
        && newItem is FeedbackChatEvent.Local -> oldItem == newItem

      // Only localId and status count here, so a change in any other field of a LocalImage does
      // not make DiffUtil report a change.
      oldItem is FeedbackChatEvent.LocalImage
        && newItem is FeedbackChatEvent.LocalImage ->
        oldItem.localId == newItem.localId && oldItem.status == newItem.status

      // Same rule as LocalImage: only a status change on the same localId marks a LocalFile row as
      // changed.
      oldItem is FeedbackChatEvent.LocalFile
        && newItem is FeedbackChatEvent.LocalFile ->
        oldItem.localId == newItem.localId && oldItem.status == newItem.status

      oldItem is FeedbackChatEvent.System
        && newItem is FeedbackChatEvent.System -> oldItem == newItem

      else -> false
    }
  }

  /**
   * Apart from the Local-to-UserRemoteMessageEvent case, any mixed pair returns false, so DiffUtil
   * removes the old row and inserts the new one instead of updating it.
   */
  override fun areItemsTheSame(oldItem: FeedbackChatEvent, newItem: FeedbackChatEvent): Boolean {
    return when {
      oldItem is FeedbackChatEvent.DateHeader
        && newItem is FeedbackChatEvent.DateHeader -> oldItem.text == newItem.text

      oldItem is FeedbackChatEvent.UserRemoteMessageEvent && newItem is FeedbackChatEvent.UserRemoteMessageEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is FeedbackChatEvent.UserRemoteImageEvent && newItem is FeedbackChatEvent.UserRemoteImageEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is FeedbackChatEvent.UserRemoteFileEvent && newItem is FeedbackChatEvent.UserRemoteFileEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is FeedbackChatEvent.OpponentRemoteEvent && newItem is FeedbackChatEvent.OpponentRemoteEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is FeedbackChatEvent.OpponentRemoteImageEvent && newItem is FeedbackChatEvent.OpponentRemoteImageEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is FeedbackChatEvent.OpponentRemoteFileEvent && newItem is FeedbackChatEvent.OpponentRemoteFileEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is FeedbackChatEvent.Local && newItem is FeedbackChatEvent.Local -> oldItem.localId == newItem.localId

      // a sent local message is matched to its remote counterpart by text
      oldItem is FeedbackChatEvent.Local && newItem is FeedbackChatEvent.UserRemoteMessageEvent -> {
        // Matching is by message text alone, so with duplicate texts a remote message may be
        // paired with any local message carrying the same text.
        oldItem.message == newItem.message
      }

      oldItem is FeedbackChatEvent.LocalImage && newItem is FeedbackChatEvent.LocalImage -> {
        oldItem.localId == newItem.localId
      }

      oldItem is FeedbackChatEvent.LocalFile && newItem is FeedbackChatEvent.LocalFile -> {
        oldItem.localId == newItem.localId
      }

      // System events are keyed by their message, so two system rows with the same text count as
      // the same item.
      oldItem is FeedbackChatEvent.System && newItem is FeedbackChatEvent.System -> oldItem.message == newItem.message

      else -> false
    }
  }

  /**
   * DiffUtil calls this only for pairs where areItemsTheSame is true and areContentsTheSame is
   * false; a null result leaves the adapter to rebind the row without a payload.
   */
  override fun getChangePayload(oldItem: FeedbackChatEvent, newItem: FeedbackChatEvent): Any? {
    if (oldItem is FeedbackChatEvent.UserRemoteMessageEvent
      && newItem is FeedbackChatEvent.UserRemoteMessageEvent
    ) {
      // For user text messages, either a viewed change or a text change yields a payload built
      // from newItem.viewed alone.
      if (oldItem.viewed != newItem.viewed || oldItem.message != newItem.message) {
        return ChatMessageUpdatePayload(newItem.viewed)
      }
    }

    // User image and file events get a payload only when viewed differs; any other difference
    // falls through to null.
    if (oldItem is FeedbackChatEvent.UserRemoteImageEvent && newItem is FeedbackChatEvent.UserRemoteImageEvent) {
      if (oldItem.viewed != newItem.viewed) {
        return ChatMessageUpdatePayload(newItem.viewed)
      }
    }

    if (oldItem is FeedbackChatEvent.UserRemoteFileEvent && newItem is FeedbackChatEvent.UserRemoteFileEvent) {
      if (oldItem.viewed != newItem.viewed) {
        return ChatMessageUpdatePayload(newItem.viewed)
      }
    }

    // Opponent events get a payload holding the whole new event, but only when decoration differs.
    if (oldItem is FeedbackChatEvent.OpponentRemoteEvent
      && newItem is FeedbackChatEvent.OpponentRemoteEvent
    ) {
      if (oldItem.decoration != newItem.decoration) {
        return FeedbackChatMessageOpponentPayload(newItem)
      }
    }

    if (oldItem is FeedbackChatEvent.OpponentRemoteImageEvent
      && newItem is FeedbackChatEvent.OpponentRemoteImageEvent
    ) {
      if (oldItem.decoration != newItem.decoration)
        return FeedbackChatMessageOpponentImagePayload(newItem)
    }

    if (oldItem is FeedbackChatEvent.OpponentRemoteFileEvent
      && newItem is FeedbackChatEvent.OpponentRemoteFileEvent
    ) {
      if (oldItem.decoration != newItem.decoration) {
        return FeedbackChatMessageOpponentFilePayload(newItem)
      }
    }

    // Every other change reaches here and gets null: any Local, LocalImage, LocalFile, DateHeader
    // or System change, the switch from Local to its remote message, and opponent changes with
    // equal decoration.
    return null
  }
}
