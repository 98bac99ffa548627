/*
 * Compares informer strings by value for both identity and contents, so equal texts are treated as
 * the same unchanged row.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.recyclerview.widget.DiffUtil

class TelemedChatExtendedRenewInformerAdapterClosure : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(
        oldItem: String,
        newItem: String
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: String,
        newItem: String
    ) = oldItem == newItem
}
