package ru.evlarex.domain.common.model

/**
 * REFRESH: the session must be renewed; FULL: the account is blocked.
 */
enum class UserBanStatus {
    NONE,
    REFRESH,
    FULL,
}
