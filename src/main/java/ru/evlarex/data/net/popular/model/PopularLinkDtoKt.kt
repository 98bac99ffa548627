/*
 * Turns a network link into the domain PopularLink. Null text fields become empty strings, and the
 * nested action and parameters are converted only when present.
 */
package ru.evlarex.data.net.popular.model

import ru.evlarex.data.net.helpers.model.toParsedLinkParameters
import ru.evlarex.data.net.helpers.model.toParsedLinkType
import ru.evlarex.domain.popular.model.PopularLink

/**
 * id and price stay nullable in the result, and a missing action or parameters object stays null.
 */
internal fun PopularLinkDto.toPopularLink(): PopularLink {
    return PopularLink(
        id = id,
        name = name.orEmpty(),
        description = description.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        action = action?.toParsedLinkType(),
        parameters = parameters?.toParsedLinkParameters(),
        isMock = false,
        price = price,
    )
}
