/*
 * Payload holding only a viewed flag, so data-class equality compares that one Boolean.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

data class ChatMessageUpdatePayload(val viewed: Boolean)
