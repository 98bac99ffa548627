package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase

/**
 * Hides the offer to respond to the conversation whose id it is given.
 */
interface HideConversationResponseOfferUseCase : FlowUseCase<String, Unit>
