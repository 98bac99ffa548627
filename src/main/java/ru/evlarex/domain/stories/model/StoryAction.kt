/*
 * Action of a frame or of closing a story: label, parsed link, optional URL.
 */
package ru.evlarex.domain.stories.model

import ru.evlarex.domain.helpers.model.ParsedLinkParameters
import ru.evlarex.domain.helpers.model.ParsedLinkType

data class StoryAction(
    val text: String,
    val action: ParsedLinkType?,
    val parameters: ParsedLinkParameters?,
    val textUrl: String?
)
