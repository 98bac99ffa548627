/*
 * Draws one doctor entry of a lazy list: it reads items[index] as a DraftDoctorUiModel and reads
 * state.canStartChat, then shows a DraftDoctorCard followed by a 16 dp spacer. The card's three
 * callbacks forward through remembered function references bound to the state. As their invoke
 * methods show, they reach onDoctorClick, onTabSelected and onDoctorSelected respectively.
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

class ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsDefaultClosure15x14x3(
    @JvmField val items: List<*>,
    @JvmField val state: ChooseOperatorStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items, or an element of another type, throws here before anything is
        // drawn.
        val item = items[index] as DraftDoctorUiModel
        val state = this.state
        // Read each time this item composes and handed to the card as a plain Boolean.
        val canStartChat = state.canStartChat
        // Each of the three callbacks is remembered and rebuilt only when the state instance changes, so the card does not recompose for fresh lambdas.
        val onDoctorClick = remember(state) {
            ChooseOperatorDoctorClickFunction(
                1,
                this.state,
                ChooseOperatorState::class.java,
                "onDoctorClick",
                "onDoctorClick(I)V",
                0
            )
        }
        val onDoctorResponsesClick = remember(state) {
            ChooseOperatorDoctorResponsesFunction(
                1,
                this.state,
                ChooseOperatorState::class.java,
                "onDoctorResponsesClick",
                "onDoctorResponsesClick(I)V",
                0
            )
        }
        val onStartChatClick = remember(state) {
            ChooseOperatorStartChatFunction(
                1,
                this.state,
                ChooseOperatorState::class.java,
                "onStartChatWithDoctorClick",
                "onStartChatWithDoctorClick(Lru/evlarex/dorretro/presentation/telemed/operators/DraftDoctorUiModel;)V",
                0
            )
        }

        // The card gets only the Sentry-tagged modifier, with no list position tag, unlike the
        // indexed variant.
        DraftDoctorCard(
            item,
            canStartChat,
            { id: Int -> onDoctorClick.invoke(id) },
            { id: Int -> onDoctorResponsesClick.invoke(id) },
            { doctor: DraftDoctorUiModel -> onStartChatClick.invoke(doctor) },
            Modifier.sentryTag("<anonymous>"),
        )
        // Keeps 16 dp between consecutive cards.
        Spacer(modifier = Modifier.sentryTag("<anonymous>").height(16.dp))
    }
}
