/*
 * Wraps optional user feedback as a home-screen section whose emptiness depends only on the
 * feedback being null, but whose size comes from its responseOffer.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class Feedback(
    val customTitle: String,
    val sectionData: UserFeedbackData?,
    override val sort: Int
) : HomeSectionsDataUiModel {
    val empty = sectionData == null
    /**
     * A present feedback with no responseOffer entries gives size 0 while isEmpty stays false;
     * null feedback also gives 0.
     */
    val itemCount = sectionData?.responseOffer?.size ?: 0
    val sections: List<FeedbackSection> = if (empty) {
        emptyList()
    } else {
        listOf(
            FeedbackSection(
                title = if (customTitle.isNotBlank()) UiText.Text(customTitle) else
                    UiText.StringResource(R.string.home_feedback_title),
                item = requireNotNull(sectionData)
            )
        )
    }

    override val size: Int
        get() = itemCount

    override fun isEmpty(): Boolean = empty
}
