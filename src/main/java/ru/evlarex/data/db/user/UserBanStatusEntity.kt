/*
 * Lists the stored user ban states, each with its string value.
 */
package ru.evlarex.data.db.user

enum class UserBanStatusEntity(val value: String) {
    HARD("hard"),
    SOFT("soft"),
    FULL("full"),
    NONE("none"),
    REFRESH("refresh"),
    ;

    companion object
}
