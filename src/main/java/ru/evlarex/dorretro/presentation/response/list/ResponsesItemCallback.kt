package ru.evlarex.dorretro.presentation.response.list

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ResponsesItemCallback : DiffUtil.ItemCallback<Response>() {
  /**
   * Items count as the same only when equal as a whole; contents are compared by id alone.
   */
  override fun areItemsTheSame(oldItem: Response, newItem: Response) = oldItem == newItem
  override fun areContentsTheSame(oldItem: Response, newItem: Response) =
    oldItem.id == newItem.id
}
