/*
 * Declares a parameterless FlowUseCase contract whose result is UserFeedbackData.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.userfeedback.model.UserFeedbackData

interface GetUserFeedbackDataUseCase : FlowUseCase<Unit, UserFeedbackData>
