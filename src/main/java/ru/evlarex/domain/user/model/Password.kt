/*
 * Pairs an old password with a new one, both plain strings.
 */
package ru.evlarex.domain.user.model

data class Password(
    val oldPassword: String,
    val newPassword: String,
)
