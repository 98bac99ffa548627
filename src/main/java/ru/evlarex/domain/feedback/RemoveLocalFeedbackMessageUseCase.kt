package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase

/**
 * Remove local feedback message.
 */
interface RemoveLocalFeedbackMessageUseCase : FlowUseCase<Int, Unit>
