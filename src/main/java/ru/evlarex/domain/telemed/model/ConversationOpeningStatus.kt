/*
 * Enumerates the possible results of checking whether a conversation can be opened, with DEFAULT
 * as a further value.
 */
package ru.evlarex.domain.telemed.model

enum class ConversationOpeningStatus() {

  ACTIVE_CONVERSATION_EXISTS,
  CAN_BE_OPENED,
  CAN_BE_OPENED_EXTENDED,
  USER_DOESNT_HAVE_SUBSCRIPTION,
  TARIFF_DOESNT_HAVE_ACCESS,
  OUTDATED,
  CAN_BE_OPENED_WITH_BUYING_EXTENDED_SUBSCRIPTION,
  DEFAULT
}
