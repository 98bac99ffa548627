/*
 * One landing FAQ entry that may include a highlighted fragment, which can be clickable and tied
 * to an action.
 */
package ru.evlarex.domain.subscription.model

data class ExtendedSubscriptionLandingFaq(
    val title: String,
    val description: String,
    val highlight: String?,
    val highlightClickable: Boolean,
    val highlightAction: ExtendedSubscriptionFaqAction,
) {
    /**
     * Short form for FAQs with no highlight: the highlight is null, it is not clickable and its
     * action is None.
     */
    constructor(
        title: String,
        description: String,
    ) : this(
        title = title,
        description = description,
        highlight = null,
        highlightClickable = false,
        highlightAction = ExtendedSubscriptionFaqAction.None,
    )
}
