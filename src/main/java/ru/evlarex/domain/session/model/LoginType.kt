package ru.evlarex.domain.session.model

/**
 * How the user signed in; ANONYMOUS for a session without a sign-in.
 */
enum class LoginType {
    EMAIL,
    PHONE,
    ANONYMOUS,
}
