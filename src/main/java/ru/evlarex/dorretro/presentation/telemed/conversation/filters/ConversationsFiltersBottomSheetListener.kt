/*
 * Two callbacks, apply and dismiss, that the sheet state forwards to a listener.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

interface ConversationsFiltersBottomSheetListener {
    fun onApply()
    fun onDismiss()
}
