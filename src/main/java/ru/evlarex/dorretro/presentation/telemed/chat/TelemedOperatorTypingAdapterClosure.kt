/*
 * Diffs operators: two items count as the same operator when their avatars match, and as unchanged
 * only when equals reports them equal.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.recyclerview.widget.DiffUtil

class TelemedOperatorTypingAdapterClosure : DiffUtil.ItemCallback<OperatorInfo.Operator>() {
  override fun areItemsTheSame(
    oldItem: OperatorInfo.Operator,
    newItem: OperatorInfo.Operator,
  ): Boolean = newItem.avatar == oldItem.avatar

  override fun areContentsTheSame(
    oldItem: OperatorInfo.Operator,
    newItem: OperatorInfo.Operator,
  ): Boolean = newItem == oldItem
}
