/*
 * Result of parsing a link: optional city data, whether it opens in the app, and the optional
 * action with its parameters.
 */
package ru.evlarex.domain.helpers.model

import ru.evlarex.domain.common.model.IdWithName

data class ParsedLink(
    val sameCity: Boolean?,
    val city: IdWithName?,
    val inApp: Boolean,
    val action: ParsedLinkType?,
    val parameters: ParsedLinkParameters?
) {
    /**
     * Shortcut for in-app results: city fields stay null and inApp is true.
     */
    constructor(type: ParsedLinkType?, parameters: ParsedLinkParameters?) : this(
        sameCity = null,
        city = null,
        inApp = true,
        action = type,
        parameters = parameters)
}
