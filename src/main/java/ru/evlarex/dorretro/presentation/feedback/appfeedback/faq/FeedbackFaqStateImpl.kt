/*
 * Holds the FAQ list the screen observes, filled from initialData, and forwards every listener
 * callback to the given listener by delegation.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel

@Stable
internal class FeedbackFaqStateImpl(private val listener: FeedbackFaqListener, initialData: List<FaqUiModel>) : FeedbackFaqState, FeedbackFaqListener by listener {

  /**
   * A snapshot list, so Compose redraws readers when items change.
   */
  override val faqs: SnapshotStateList<FaqUiModel> = mutableStateListOf()

  init {
    faqs.clear()
    faqs.addAll(initialData)
  }
}
