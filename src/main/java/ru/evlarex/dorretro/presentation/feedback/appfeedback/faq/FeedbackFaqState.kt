/*
 * The contract FeedbackFaqs reads: an observable FAQ list plus the onFaqSelected and onChatClick
 * callbacks inherited from FeedbackFaqListener.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel

@Stable
internal interface FeedbackFaqState : FeedbackFaqListener {
    /**
     * A snapshot list, so Compose recomposes the FAQ column when entries change.
     */
    val faqs: SnapshotStateList<FaqUiModel>
}
