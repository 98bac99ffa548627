/*
 * Holds one FAQ entry for the subscription landing screen: a title, a description, and an optional
 * highlight with its own clickability and action.
 */
package ru.dorretro.feature.subscription.extended.landing.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionFaqAction
import ru.dorretro.core.ui.model.UiText

@Immutable
data class ExtendedSubscriptionFaqUiModel(
    val title: UiText,
    val description: UiText,
    val highlight: UiText?,
    val highlightClickable: Boolean,
    val highlightAction: ExtendedSubscriptionFaqAction,
) {
    /**
     * Builds a plain entry from string resources, with no highlight, not clickable, and the action
     * set to None.
     */
    constructor(
        title: UiText.StringResource,
        description: UiText.StringResource,
    ) : this(
        title = title,
        description = description,
        highlight = null,
        highlightClickable = false,
        highlightAction = ExtendedSubscriptionFaqAction.None,
    )
}
