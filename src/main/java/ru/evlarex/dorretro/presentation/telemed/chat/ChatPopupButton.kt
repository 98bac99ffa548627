/*
 * Pairs a popup button's title with the action to run when it is clicked.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

data class ChatPopupButton(val title: String, val onClick: () -> Unit)
