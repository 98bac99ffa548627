package ru.evlarex.data.db.feedback.chat

@Suppress("EnumNaming")
enum class FeedbackMessageTypeEntity(val value: String) {
  /**
   * The value strings are what gets stored, so renaming a constant leaves existing rows readable.
   */
  MESSAGE_SENT("MESSAGE_SENT"),
  SYSTEM("SYSTEM"),
  CLOSED("CLOSED"),
  ;

  companion object {
    // Looks up the entry whose stored value matches, or null if none does
    fun fromValue(value: String): FeedbackMessageTypeEntity? {
      // Returns null for an unknown stored value instead of throwing.
      return entries.find { it.value == value }
    }
  }
}
