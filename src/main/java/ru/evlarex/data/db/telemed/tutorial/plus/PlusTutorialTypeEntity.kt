/*
 * The plus tutorial kinds used in storage; each value string equals the constant's own name.
 */
package ru.evlarex.data.db.telemed.tutorial.plus

internal enum class PlusTutorialTypeEntity(
  val value: String
) {
  CONCLUSION(value = "CONCLUSION"),
  CONVERSATIONS_HISTORY(value = "CONVERSATIONS_HISTORY"),
  CHAT_HISTORY(value = "CHAT_HISTORY");

  companion object
}
