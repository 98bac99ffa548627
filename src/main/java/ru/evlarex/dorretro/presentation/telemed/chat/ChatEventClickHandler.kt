/*
 * Routes a click on a user's unsent chat item to the error-click callback of its view holder: id 0
 * for files, 1 for images, any other id for text messages. Each callback gets the matching view
 * from the binding and the event; holder, binding and event must all fit the id, or a
 * ClassCastException is thrown on click.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.evlarex.domain.telemed.model.ChatEvent
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalFileBinding
import ru.evlarex.dorretro.databinding.ItemChatEventUserLocalImageBinding

/**
 * Нажатия на локальные (ещё не отправленные) сообщения пользователя, выбираются по [id].
 */
class ChatEventClickHandler(
  private val holder: RecyclerView.ViewHolder,
  private val binding: ViewBinding,
  private val event: ChatEvent,
  private val id: Int,
) : View.OnClickListener {

  /**
   * The clicked view v is ignored; the view passed on comes from binding instead.
   */
  override fun onClick(v: View?) {
    when (id) {
      0 -> (holder as TelemedChatAdapter.UserLocalFileViewHolder).onUserLocalFileErrorClick.invoke(
        (binding as ItemChatEventUserLocalFileBinding).textFileName,
        (event as ChatEvent.LocalFile),
      )
      1 -> (holder as TelemedChatAdapter.UserLocalImageViewHolder).onUserLocalImageErrorClick.invoke(
        (binding as ItemChatEventUserLocalImageBinding).imgUserEvent,
        (event as ChatEvent.LocalImage),
      )
      else -> (holder as TelemedChatAdapter.UserLocalViewHolder).onUserLocalMessageErrorClick.invoke(
        (binding as ItemChatEventUserLocalBinding).textMessage,
        (event as ChatEvent.Local),
      )
    }
  }
}
