/*
 * Tells DiffUtil how chat events relate between an old and a new list. areItemsTheSame decides
 * identity. It also matches a pending local message, image or file to the remote event that
 * replaces it, so that row is treated as changed rather than removed and reinserted. DiffUtil asks
 * areContentsTheSame only for pairs judged the same item. It asks getChangePayload only for those
 * whose contents differ, where a non-null payload allows a partial rebind.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.telemed.model.ChatEvent

class TelemedChatDiffUtilCallback : DiffUtil.ItemCallback<ChatEvent>() {

  /**
   * Most same-type pairs compare with equals, so any field difference counts as a change.
   * Mixed-type pairs, such as a Local matched to its UserRemoteMessageEvent, reach else and are
   * always reported as changed.
   */
  override fun areContentsTheSame(
    oldItem: ChatEvent,
    newItem: ChatEvent
  ): Boolean {
    return when {
      oldItem is ChatEvent.DateHeader && newItem is ChatEvent.DateHeader -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.UserRemoteMessageEvent && newItem is ChatEvent.UserRemoteMessageEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.UserRemoteImageEvent && newItem is ChatEvent.UserRemoteImageEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.UserRemoteFileEvent && newItem is ChatEvent.UserRemoteFileEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.OpponentRemoteEvent && newItem is ChatEvent.OpponentRemoteEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.OpponentRemoteImageEvent && newItem is ChatEvent.OpponentRemoteImageEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.OpponentRemoteFileEvent && newItem is ChatEvent.OpponentRemoteFileEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.Local && newItem is ChatEvent.Local -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.LocalImage && newItem is ChatEvent.LocalImage -> {
        // Only localId, status and medDocFileUUID are compared, so other changes to a local image or
        // file do not rebind the row on their own.
        oldItem.localId == newItem.localId &&
          oldItem.status == newItem.status &&
          oldItem.medDocFileUUID == newItem.medDocFileUUID
      }

      oldItem is ChatEvent.LocalFile && newItem is ChatEvent.LocalFile -> {
        oldItem.localId == newItem.localId &&
          oldItem.status == newItem.status &&
          oldItem.medDocFileUUID == newItem.medDocFileUUID
      }

      oldItem is ChatEvent.OperatorJoinedEvent && newItem is ChatEvent.OperatorJoinedEvent -> {
        oldItem == newItem
      }

      oldItem is ChatEvent.System && newItem is ChatEvent.System -> {
        oldItem == newItem
      }

      else -> false
    }
  }

  /**
   * Kinds not paired below return false, so a DateHeader never matches a System row even with
   * equal text.
   */
  override fun areItemsTheSame(
    oldItem: ChatEvent,
    newItem: ChatEvent
  ): Boolean {
    return when {
      // Headers are identified by text alone, so a changed header text shows as a remove plus an
      // insert rather than a change.
      oldItem is ChatEvent.DateHeader && newItem is ChatEvent.DateHeader -> {
        oldItem.text == newItem.text
      }

      oldItem is ChatEvent.UserRemoteMessageEvent && newItem is ChatEvent.UserRemoteMessageEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is ChatEvent.UserRemoteImageEvent && newItem is ChatEvent.UserRemoteImageEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is ChatEvent.UserRemoteFileEvent && newItem is ChatEvent.UserRemoteFileEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is ChatEvent.OpponentRemoteEvent && newItem is ChatEvent.OpponentRemoteEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is ChatEvent.OpponentRemoteImageEvent && newItem is ChatEvent.OpponentRemoteImageEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is ChatEvent.OpponentRemoteFileEvent && newItem is ChatEvent.OpponentRemoteFileEvent -> {
        oldItem.id == newItem.id
      }

      oldItem is ChatEvent.Local && newItem is ChatEvent.Local -> {
        oldItem.localId == newItem.localId
      }

      // A sent text is matched to its server copy by text and parent id. For example, a Local "hi"
      // with no parent matches a remote "hi" with no parent, because both parent ids are null.
      oldItem is ChatEvent.Local && newItem is ChatEvent.UserRemoteMessageEvent -> {
        oldItem.text == newItem.text &&
          oldItem.parent?.id == newItem.parent?.id
      }

      oldItem is ChatEvent.LocalImage && newItem is ChatEvent.LocalImage -> {
        oldItem.localId == newItem.localId
      }

      // A local image matches the remote image whose attachment id equals its medDocFileUUID, and
      // files below use the same rule.
      oldItem is ChatEvent.LocalImage && newItem is ChatEvent.UserRemoteImageEvent -> {
        oldItem.medDocFileUUID == newItem.attachment.id
      }

      oldItem is ChatEvent.LocalFile && newItem is ChatEvent.LocalFile -> {
        oldItem.localId == newItem.localId
      }

      oldItem is ChatEvent.LocalFile && newItem is ChatEvent.UserRemoteFileEvent -> {
        oldItem.medDocFileUUID == newItem.attachment.id
      }

      oldItem is ChatEvent.OperatorJoinedEvent && newItem is ChatEvent.OperatorJoinedEvent -> {
        oldItem.doctorId == newItem.doctorId
      }

      oldItem is ChatEvent.System && newItem is ChatEvent.System -> {
        oldItem.text == newItem.text
      }

      else -> false
    }
  }

  /**
   * Kinds not listed return null, which means DiffUtil rebinds without a payload.
   */
  override fun getChangePayload(
    oldItem: ChatEvent,
    newItem: ChatEvent
  ): Any? {
    return when {
      oldItem is ChatEvent.UserRemoteMessageEvent && newItem is ChatEvent.UserRemoteMessageEvent -> {
        when {
          // An edit, a text change or an isActive change on the user's own message carries only
          // the new isActive as viewed. For example, isActive going from false to true gives
          // ChatMessageUpdatePayload(viewed = true).
          oldItem.isActive != newItem.isActive ||
            oldItem.isEdited != newItem.isEdited ||
            oldItem.text != newItem.text -> ChatMessageUpdatePayload(viewed = newItem.isActive)

          else -> null
        }
      }

      // Images and files give a payload only when isActive flips. Other content changes return
      // null and get a full rebind.
      oldItem is ChatEvent.UserRemoteImageEvent && newItem is ChatEvent.UserRemoteImageEvent -> {
        when {
          oldItem.isActive != newItem.isActive -> ChatMessageUpdatePayload(viewed = newItem.isActive)
          else -> null
        }
      }

      oldItem is ChatEvent.UserRemoteFileEvent && newItem is ChatEvent.UserRemoteFileEvent -> {
        when {
          oldItem.isActive != newItem.isActive -> ChatMessageUpdatePayload(viewed = newItem.isActive)
          else -> null
        }
      }

      oldItem is ChatEvent.LocalImage && newItem is ChatEvent.LocalImage -> {
        when {
          // A new medDocFileUUID gives ChatMessageEmptyPayload. A status-only change, which
          // areContentsTheSame also detects, returns null instead.
          oldItem.medDocFileUUID != newItem.medDocFileUUID -> ChatMessageEmptyPayload()
          else -> null
        }
      }

      oldItem is ChatEvent.LocalFile && newItem is ChatEvent.LocalFile -> {
        when {
          oldItem.medDocFileUUID != newItem.medDocFileUUID -> ChatMessageEmptyPayload()
          else -> null
        }
      }

      oldItem is ChatEvent.OpponentRemoteEvent && newItem is ChatEvent.OpponentRemoteEvent -> {
        when {
          // Opponent rows carry the whole new event when the decoration differs. Changes to other
          // fields alone return null.
          oldItem.decoration != newItem.decoration -> ChatMessageOpponentPayload(
            event = newItem
          )

          else -> null
        }
      }

      oldItem is ChatEvent.OpponentRemoteImageEvent && newItem is ChatEvent.OpponentRemoteImageEvent -> {
        when {
          oldItem.decoration != newItem.decoration -> ChatMessageOpponentImagePayload(
            event = newItem
          )

          else -> null
        }
      }

      oldItem is ChatEvent.OpponentRemoteFileEvent && newItem is ChatEvent.OpponentRemoteFileEvent -> {
        when {
          oldItem.decoration != newItem.decoration -> ChatMessageOpponentFilePayload(
            event = newItem
          )

          else -> null
        }
      }

      else -> null
    }
  }

}
