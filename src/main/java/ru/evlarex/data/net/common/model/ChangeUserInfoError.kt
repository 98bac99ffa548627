/*
 * Error that exposes a single message for user info changes.
 */
package ru.evlarex.data.net.common.model

interface ChangeUserInfoError : BaseApiError {
    val userInfoMessage: String
}
