/*
 * Declares the contract for obtaining the conversation response offer, with no input beyond Unit.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.ConversationResponseOffer

public interface GetConversationResponseOfferUseCase : FlowUseCase<Unit, ConversationResponseOffer>
