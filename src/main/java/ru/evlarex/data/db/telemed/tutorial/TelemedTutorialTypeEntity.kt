package ru.evlarex.data.db.telemed.tutorial

/**
 * Tutorial kinds, each carrying the string that TelemedTutorialTypeEntityConverter writes to the
 * type column.
 */
enum class TelemedTutorialTypeEntity(val value: String) {
  CHAT_ATTACH("CHAT_ATTACH"),
  CHAT_RESPOND_TO_DOCTOR("CHAT_RESPOND_TO_DOCTOR"),
  CHAT_VOICE_INPUT("CHAT_VOICE_INPUT"),
  CHAT_EDIT_AND_DELETE("CHAT_EDIT_AND_DELETE");

  companion object
}
