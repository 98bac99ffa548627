/*
 * Lists the stored bottom navigation types, each with its string value.
 */
package ru.evlarex.data.db.user

enum class BottomNavTypeEntity(val value: String) {
    COMMERCIAL("commercial"),
    NON_COMMERCIAL("non_commercial"),
    NON_RESIDENTIAL("non_residential"),
    ;

    companion object
}
