/*
 * Bundles one ConversationResponse with a ConversationEventUser, an optional navigator category
 * and an optional doctor. TelemedDataSource.getResponses returns a list of these.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.telemed.model.ConversationEventUser
import ru.evlarex.domain.telemed.model.ConversationResponse
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.TelemedDoctor

data class TelemedResponse(
    val navigator: NavigatorCategoryData?,
    val user: ConversationEventUser,
    val doctor: TelemedDoctor?,
    val response: ConversationResponse
)
