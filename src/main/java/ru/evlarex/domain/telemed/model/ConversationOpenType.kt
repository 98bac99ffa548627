/*
 * Distinguishes the two targets a conversation can be opened with.
 */
package ru.evlarex.domain.telemed.model

enum class ConversationOpenType {

  OPERATOR,

  SPECIALITIES;
}
