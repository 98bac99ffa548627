/*
 * Contract that turns an unread-messages app event into its unread messages data.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.feedback.model.FeedbackUnreadMessagesData

public interface GetFeedbackUnreadMessagesUseCase :
    FlowUseCase<AppEvent.FeedbackUnreadMessages, FeedbackUnreadMessagesData>
