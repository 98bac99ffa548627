/*
 * Result-extra keys that TelemedActivity sets and TelemedFeedbackContract reads back.
 */
package ru.evlarex.dorretro.presentation.telemed

const val KEY_IS_FEEDBACK_SENT = "is_feedback_sent"
const val KEY_IS_CHAT_STARTED = "is_chat_started"

class TelemedConstants
