/*
 * Draws one doctor entry of an indexed lazy list: items[index], as a DraftDoctorUiModel, goes into
 * a DraftDoctorCard with state.canStartChat and three callbacks, followed by a 16 dp spacer. Each
 * callback is a function reference remembered against the state and built with the names
 * onDoctorClick, onDoctorResponsesClick and onStartChatWithDoctorClick. The card also carries a
 * test position derived from the index.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

class ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsIndexedDefaultClosure15x14x3(
    @JvmField val items: List<*>,
    @JvmField val state: ChooseOperatorStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemsIndexed: LazyItemScope,
        index: Int,
    ) {
        // A missing index, or an element that is not a DraftDoctorUiModel, throws here.
        val item = items[index] as DraftDoctorUiModel
        val state = this.state
        val canStartChat = state.canStartChat
        // Like the two below, this is rebuilt only when the state instance changes, so
        // recompositions reuse the same reference object.
        val onDoctorClick = remember(state) {
            ChooseOperatorScreenChooseOperatorClosure1x1x3x1x1(
                1,
                this.state,
                ChooseOperatorState::class.java,
                "onDoctorClick",
                "onDoctorClick(I)V",
                0
            )
        }
        val onDoctorResponsesClick = remember(state) {
            ChooseOperatorScreenChooseOperatorClosure1x1x3x2x1(
                1,
                this.state,
                ChooseOperatorState::class.java,
                "onDoctorResponsesClick",
                "onDoctorResponsesClick(I)V",
                0
            )
        }
        val onStartChatClick = remember(state) {
            ChooseOperatorScreenChooseOperatorClosure1x1x3x3x1(
                1,
                this.state,
                ChooseOperatorState::class.java,
                "onStartChatWithDoctorClick",
                "onStartChatWithDoctorClick(Lru/evlarex/dorretro/presentation/telemed/operators/DraftDoctorUiModel;)V",
                0
            )
        }
        // Test positions are counted from one
        val positionModifier = Modifier.sentryTag("<anonymous>").testLazyListItemPosition(index + 1)
        // The card's modifier carries the position tag, so the doctor at index 2 is tagged 3.
        DraftDoctorCard(
            item,
            canStartChat,
            { id: Int -> onDoctorClick.invoke(id) },
            { id: Int -> onDoctorResponsesClick.invoke(id) },
            { doctor: DraftDoctorUiModel -> onStartChatClick.invoke(doctor) },
            positionModifier,
        )
        // Leaves 16 dp below each card, outside the tagged card itself.
        Spacer(modifier = Modifier.sentryTag("<anonymous>").height(16.dp))
    }
}
