/*
 * The stored session kinds; each value string equals its constant's name.
 */
package ru.evlarex.data.db.session

enum class SessionTypeEntity(val value: String) {
    USER("USER"),
    GUEST("GUEST"),
}
