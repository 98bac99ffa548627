/*
 * Converts feedback network DTOs into domain models. Missing optional values are replaced with
 * defaults, and an item is rejected as null when it lacks a required type, action or id. Message
 * lists pass through mapNotNull, so rejected messages simply disappear from the result. A case
 * whose navigator category has no action still maps, with navigator set to null.
 */
package ru.evlarex.data.net.feedback

import ru.evlarex.data.net.common.converters.joinLines
import ru.evlarex.data.net.feedback.model.FeedbackMessageDto
import ru.evlarex.data.net.feedback.model.FeedbackMessageTypeDto
import ru.evlarex.data.net.feedback.model.FeedbackMessagesResponseDto
import ru.evlarex.data.net.feedback.model.FeedbackNavigatorActionDto
import ru.evlarex.data.net.feedback.model.FeedbackNavigatorCategoryDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestDto
import ru.evlarex.data.net.feedback.model.FeedbackRequestStatusDto
import ru.evlarex.data.net.feedback.model.FeedbackUnreadMessagesResponseDto
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.feedback.model.FeedbackMessage
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.domain.feedback.model.FeedbackMessageType
import ru.evlarex.domain.feedback.model.FeedbackMessagesResponse
import ru.evlarex.domain.feedback.model.FeedbackNavigatorAction
import ru.evlarex.domain.feedback.model.FeedbackNavigatorCategory
import ru.evlarex.domain.feedback.model.FeedbackRequest
import ru.evlarex.domain.feedback.model.FeedbackRequestStatus
import ru.evlarex.domain.feedback.model.FeedbackUnreadMessagesData

fun FeedbackRequestDto.toFeedbackRequest(): FeedbackRequest {
  // A missing status counts as OPEN. Because this when covers every DTO value with no else branch,
  // adding a new status value breaks compilation until it is mapped here.
  val status = when (status ?: FeedbackRequestStatusDto.OPEN) {
    FeedbackRequestStatusDto.OPEN -> FeedbackRequestStatus.OPEN
    FeedbackRequestStatusDto.QUEUED -> FeedbackRequestStatus.QUEUED
    FeedbackRequestStatusDto.CLOSED -> FeedbackRequestStatus.CLOSED
  }
  return FeedbackRequest(
    uuid = uuid ?: "",
    status = status,
    navigator = navigator?.toFeedbackNavigatorCategory(),
    createdAt = AppDateTime.parseZoned(createdAt),
    unreadMessagesCount = unreadMessagesCount ?: 0,
    userId = userId,
  )
}

fun FeedbackMessageDto.toFeedbackMessage(): FeedbackMessage? {
  // A message without a type makes the whole function return null, and the list converter then
  // drops that message.
  val type = when (type) {
    FeedbackMessageTypeDto.MESSAGE_SENT -> FeedbackMessageType.MESSAGE_SENT
    FeedbackMessageTypeDto.SYSTEM -> FeedbackMessageType.SYSTEM
    FeedbackMessageTypeDto.CLOSED -> FeedbackMessageType.CLOSED
    null -> return null
  }
  // When the server omits isMedia, it is derived from the text. Null or blank text, such as "  ",
  // gives true, and "hi" gives false. A missing viewed flag counts as not viewed.
  return FeedbackMessage(
    // a message without an id cannot be stored (the id is its key), so it is dropped as well
    id = id ?: return null,
    userId = userId,
    type = type,
    viewed = viewed ?: false,
    text = text?.joinLines(),
    createdAt = AppDateTime.parseZoned(createdAt),
    isMedia = isMedia ?: text.isNullOrBlank(),
    attachment = attachments?.firstOrNull()?.let {
      // Only the first attachment is kept. A null or empty attachments list produces a null
      // attachment.
      FeedbackMessageAttachment(
        id = it.id,
        name = it.name,
        ext = it.ext,
        url = it.url,
        sizeBytes = it.sizeBytes,
      )
    },
  )
}

/**
 * The id, title and parentId pass through as received, and missing description or icon URLs become
 * empty strings. A category without an action returns null, which also clears the navigator of any
 * case that uses it.
 */
fun FeedbackNavigatorCategoryDto.toFeedbackNavigatorCategory(): FeedbackNavigatorCategory? {
  val id = id
  val title = title
  val description = description ?: ""
  val iconUrl = iconUrl ?: ""
  val action = when (action) {
    FeedbackNavigatorActionDto.FAQ -> FeedbackNavigatorAction.FAQ
    FeedbackNavigatorActionDto.CHAT -> FeedbackNavigatorAction.CHAT
    null -> return null
  }
  val parentId = parentId
  val bottomIconUrl = bottomIconUrl ?: ""
  return FeedbackNavigatorCategory(
    id = id,
    title = title,
    description = description,
    iconUrl = iconUrl,
    parentId = parentId,
    action = action,
    bottomIconUrl = bottomIconUrl,
  )
}

/**
 * Messages of a type this app does not know are left out.
 */
fun FeedbackMessagesResponseDto.toFeedbackMessagesResponse(): FeedbackMessagesResponse =
  FeedbackMessagesResponse(
    cursor = cursor,
    messages = messages?.mapNotNull { it.toFeedbackMessage() } ?: emptyList(),
  )

/**
 * Missing counters become 0, so the result always holds two non-null numbers.
 */
fun FeedbackUnreadMessagesResponseDto.toFeedbackUnreadMessages(): FeedbackUnreadMessagesData =
  FeedbackUnreadMessagesData(
    unreadMessages = unreadMessages ?: 0,
    casesCount = casesCount ?: 0,
  )
