package ru.evlarex.dorretro.presentation.main.home.web2app.model

import androidx.compose.ui.text.AnnotatedString

/**
 * Both variants carry the shared fields through the base constructor, so code holding a plain
 * Web2AppState can read points, title, button text and description without checking which variant
 * it has.
 */
internal sealed class Web2AppState(
    open val points: Int,
    open val title: String,
    open val buttonText: String,
    open val description: List<AnnotatedString>,
) {
    /**
     * Adds a day count, a content title and instruction lines to the shared fields.
     */
    data class Promo(
        override val title: String,
        override val description: List<AnnotatedString>,
        override val buttonText: String,
        override val points: Int,
        val daysLeft: Int,
        val contentTitle: String,
        val instructions: List<AnnotatedString>,
    ) : Web2AppState(
        points = points,
        title = title,
        buttonText = buttonText,
        description = description,
    )

    data class Common(
        override val title: String,
        override val description: List<AnnotatedString>,
        override val buttonText: String,
        override val points: Int,
    ) : Web2AppState(
        points = points,
        title = title,
        buttonText = buttonText,
        description = description,
    )
}
