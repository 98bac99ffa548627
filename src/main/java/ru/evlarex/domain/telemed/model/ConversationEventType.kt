/*
 * Lists the kinds of event that can appear in a conversation timeline.
 */
package ru.evlarex.domain.telemed.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class ConversationEventType {
  OPENED,
  CLOSED,
  MESSAGE_SENT,
  OPERATOR_JOINED,
  OPERATOR_LEFT,
  ASSIGNEE_OPERATOR_LEFT,
  SYSTEM
}
