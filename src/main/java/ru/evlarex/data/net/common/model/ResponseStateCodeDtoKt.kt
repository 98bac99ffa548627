/*
 * Maps each wire response state code to the domain code of the same name.
 */
package ru.evlarex.data.net.common.model

import ru.evlarex.domain.common.model.ResponseStateCode

/**
 * Since there is no else branch, any constant added to ResponseStateCodeDto must be mapped here
 * before this compiles.
 */
fun ResponseStateCodeDto.toResponseStateCode(): ResponseStateCode = when (this) {
    ResponseStateCodeDto.FROM_CALL_CENTER -> ResponseStateCode.FROM_CALL_CENTER
    ResponseStateCodeDto.FROM_SITE -> ResponseStateCode.FROM_SITE
    ResponseStateCodeDto.FROM_FORUM -> ResponseStateCode.FROM_FORUM
    ResponseStateCodeDto.NOT_RELEVANT -> ResponseStateCode.NOT_RELEVANT
    ResponseStateCodeDto.BLOCKED -> ResponseStateCode.BLOCKED
    ResponseStateCodeDto.VERIFIED_BY_MODERATOR -> ResponseStateCode.VERIFIED_BY_MODERATOR
    ResponseStateCodeDto.ON_MODERATION -> ResponseStateCode.ON_MODERATION
}
