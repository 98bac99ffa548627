package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

/**
 * Checks if express feedback is available for the given chat
 */
interface IsChatExpressFeedbackAvailableUseCase : FlowUseCase<String, Boolean>
