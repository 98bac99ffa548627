package ru.evlarex.dorretro.presentation.telemed.operators

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import kotlin.jvm.internal.Lambda
import ru.dorretro.core.ui.compose.modifier.TestLazyListItemPosinitonKt

class ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsIndexedDefaultClosure15x14x3(
    @JvmField val items: List<*>,
    @JvmField val state: ChooseOperatorStateImpl,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Indexed variant of the doctor item: same card and spacer, plus a test position tag.
     */
    override fun invoke(
        itemsIndexed: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty: Int
        // When the caller has not settled whether scope changed, it is compared here: 4 means
        // changed, 2 means same.
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.M(itemsIndexed)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The same check for index in bits 0x30: 32 changed, 16 same; the index matters here
        // because it feeds the position tag.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // Mask 0x93 equal to 0x92 means neither argument changed and nothing forces a run, so the
        // card may be skipped.
        if (composer.p(dirty and 0x1, (dirty and 0x93) != 0x92)) {
            // The list must hold only DraftDoctorUiModel entries or this cast throws.
            val item = items[index] as DraftDoctorUiModel
            composer.N(-353368352)
            val state = this.state
            val canStartChat = state.canStartChat()
            composer.N(5004770)
            val doctorClickChanged = composer.M(state)
            var onDoctorClick = composer.y()
            val empty = Composer.Companion.a
            // Callbacks are remembered per state instance so the card sees stable lambdas across
            // recompositions.
            if (doctorClickChanged || onDoctorClick === empty) {
                val reference = ChooseOperatorScreenChooseOperatorClosure1x1x3x1x1(
                    1,
                    this.state,
                    ChooseOperatorState::class.java,
                    "onDoctorClick",
                    "onDoctorClick(I)V",
                    0
                )
                composer.q(reference)
                onDoctorClick = reference
            }
            composer.H()
            composer.N(5004770)
            val responsesClickChanged = composer.M(state)
            var onDoctorResponsesClick = composer.y()
            if (responsesClickChanged || onDoctorResponsesClick === empty) {
                val reference = ChooseOperatorScreenChooseOperatorClosure1x1x3x2x1(
                    1,
                    this.state,
                    ChooseOperatorState::class.java,
                    "onDoctorResponsesClick",
                    "onDoctorResponsesClick(I)V",
                    0
                )
                composer.q(reference)
                onDoctorResponsesClick = reference
            }
            composer.H()
            composer.N(5004770)
            val startChatChanged = composer.M(state)
            var onStartChatClick = composer.y()
            if (startChatChanged || onStartChatClick === empty) {
                val reference = ChooseOperatorScreenChooseOperatorClosure1x1x3x3x1(
                    1,
                    this.state,
                    ChooseOperatorState::class.java,
                    "onStartChatWithDoctorClick",
                    "onStartChatWithDoctorClick(Lru/evlarex/dorretro/presentation/telemed/operators/DraftDoctorUiModel;)V",
                    0
                )
                composer.q(reference)
                onStartChatClick = reference
            }
            composer.H()
            val modifierCompanion = Modifier.Companion
            val cardTag = Modifier.sentryTag("<anonymous>")
            // Test positions are counted from one
            val positionModifier = TestLazyListItemPosinitonKt.testLazyListItemPosition(modifierCompanion, index + 1)
            // Unlike the plain list, every modifier argument is supplied here, so the mask is 0.
            DraftDoctorCardKt.DraftDoctorCard(
                item,
                canStartChat,
                onDoctorClick as (Int) -> Unit,
                onDoctorResponsesClick as (Int) -> Unit,
                onStartChatClick as (DraftDoctorUiModel) -> Unit,
                androidx.compose.material3.c.g(cardTag as ModifierNodeElement<*>, positionModifier),
                composer,
                0,
                0
            )
            val spacerTag = Modifier.sentryTag("<anonymous>")
            val spacerModifier = SizeKt.f(modifierCompanion, 16f)
            SpacerKt.a(composer, androidx.compose.material3.c.g(spacerTag as ModifierNodeElement<*>, spacerModifier))
            // Closes the group opened for this item.
            composer.H()
        } else {
            composer.F()
        }
    }
}
