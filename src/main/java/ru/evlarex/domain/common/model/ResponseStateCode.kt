/*
 * Seven plain enum constants with no extra data, used as ResponseState's code.
 */
package ru.evlarex.domain.common.model

enum class ResponseStateCode {
    FROM_CALL_CENTER,
    FROM_SITE,
    FROM_FORUM,
    NOT_RELEVANT,
    BLOCKED,
    VERIFIED_BY_MODERATOR,
    ON_MODERATION
}
