/*
 * Holds the screen state as one of two variants. Both pass points, title, button text and
 * description up to the sealed parent, so callers can read those fields without checking the
 * variant.
 */
package ru.evlarex.dorretro.presentation.main.home.web2app.model


internal sealed class Web2AppState(
    open val points: Int,
    open val title: String,
    open val buttonText: String,
    open val description: List<String>,
) {
    /**
     * Adds a day count, a content title and instruction lines to the shared fields.
     */
    data class Promo(
        override val title: String,
        override val description: List<String>,
        override val buttonText: String,
        override val points: Int,
        val daysLeft: Int,
        val contentTitle: String,
        val instructions: List<String>,
    ) : Web2AppState(
        points = points,
        title = title,
        buttonText = buttonText,
        description = description,
    )

    /**
     * Carries only the shared fields.
     */
    data class Common(
        override val title: String,
        override val description: List<String>,
        override val buttonText: String,
        override val points: Int,
    ) : Web2AppState(
        points = points,
        title = title,
        buttonText = buttonText,
        description = description,
    )
}
