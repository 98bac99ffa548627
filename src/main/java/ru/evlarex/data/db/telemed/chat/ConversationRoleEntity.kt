/*
 * Conversation roles, each tied to the string its converter matches.
 */
package ru.evlarex.data.db.telemed.chat

enum class ConversationRoleEntity(val value: String) {
  DOCTOR("doctor"),
  CONCIERGE("concierge"),
  PATIENT("patient"),
  UNKNOWN("unknown"),
  ;

  companion object
}
