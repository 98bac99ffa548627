package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.ResponseState

/**
 * The moderation state of a response; a missing code stays null.
 */
fun ResponseStateDto.toState(): ResponseState = ResponseState(
    code = code?.toResponseStateCode(),
    title = title,
    subtitle = subtitle,
)
