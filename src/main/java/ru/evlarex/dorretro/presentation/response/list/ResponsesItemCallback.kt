package ru.evlarex.dorretro.presentation.response.list

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.response.clinicordoctor.model.Response

class ResponsesItemCallback : DiffUtil.ItemCallback<Response>() {
  /**
   * Items count as the same when their ids match; contents are compared as a whole.
   */
  override fun areItemsTheSame(oldItem: Response, newItem: Response) = oldItem.id == newItem.id
  override fun areContentsTheSame(oldItem: Response, newItem: Response) =
    oldItem == newItem
}
