/*
 * Whether the session belongs to a signed-in user or to a guest.
 */
package ru.evlarex.domain.session.model

enum class SessionType {
    USER,
    GUEST,
}
