/*
 * Lists the three themes, each paired with its lowercase string value.
 */
package ru.evlarex.domain.settings.model

enum class AppTheme(val value: String) {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark")
}
