/*
 * Chooses which tutorial tooltip to show from the tutorial result in the emitted pair and ignores
 * the pair's Boolean. A Collection shows its first item's tutorial, unless that item is a
 * CHAT_ATTACH already counted, and a Continue shows its own view's type. Any other result hides
 * the tooltip container.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.core.view.isVisible
import ru.evlarex.domain.telemed.model.AvailableTutorialResult
import ru.evlarex.domain.telemed.model.TelemedTutorialType
import timber.log.Timber

internal class TelemedChatFragmentSetObserversClosure1x25(
    private val fragment: TelemedChatFragment,
) : suspend (Pair<AvailableTutorialResult, Boolean>) -> Unit {
    override suspend fun invoke(
        value: Pair<AvailableTutorialResult, Boolean>,
    ) {
        with(fragment) {
            val result = value.first
            Timber.d("available tutorials $result")
            if (result is AvailableTutorialResult.Collection) {
                // An empty collection shows nothing and leaves the tooltip container as it was.
                result.items.let { items ->
                    if (items.isNotEmpty()) {
                        val item = items.first()
                        val type = item.type
                        // When the first item is CHAT_ATTACH with count 1 and the view model
                        // already counts tutorial steps, it skips to the second item; if there is
                        // no second item, nothing is shown.
                        if (type == TelemedTutorialType.CHAT_ATTACH && item.count == 1) {
                            if (viewModel.tutorialStepCount > 0) {
                                items.getOrNull(1)?.also {
                                    showTutorial(it.type)
                                }
                            } else {
                                showTutorial(item.type)
                            }
                        } else {
                            showTutorial(type)
                        }
                    }
                }
            } else if (result is AvailableTutorialResult.Continue) {
                showTutorial(result.tutorialView.type)
            } else {
                binding.containerTooltip.isVisible = false
            }
        }
    }
}
