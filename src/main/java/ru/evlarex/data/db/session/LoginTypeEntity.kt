package ru.evlarex.data.db.session

/**
 * How the stored session signed in; kept in the login_type column under its name.
 */
enum class LoginTypeEntity {
    EMAIL,
    PHONE,
    ANONYMOUS,
}
