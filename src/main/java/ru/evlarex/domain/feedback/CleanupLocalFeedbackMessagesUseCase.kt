package ru.evlarex.domain.feedback

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase

/**
 * Use case that removes locally stored feedback messages.
 */
public interface CleanupLocalFeedbackMessagesUseCase : FlowUseCase<Unit, Unit>
