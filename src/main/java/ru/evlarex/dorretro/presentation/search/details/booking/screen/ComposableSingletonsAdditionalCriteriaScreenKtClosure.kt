package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import composeutils.ComposerUtils
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria

/**
 * Preview closure that builds its own state and callbacks and hands them to
 * AdditionalCriteriaScreen.
 */
internal class ComposableSingletonsAdditionalCriteriaScreenKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            composer.N(1849434622)
            // The list is stored in the composer slot so the same instance survives
            // recompositions. A new list would drop the selection on every pass.
            var rememberedList = composer.y()
            val empty = Composer.Companion.a
            // The empty sentinel means this slot was never written, so the value is created and
            // stored once.
            if (rememberedList === empty) {
                rememberedList = SnapshotStateList<BookingCriteria>()
                composer.q(rememberedList)
            }
            val selectedCriteria = rememberedList as SnapshotStateList<BookingCriteria>
            // Closes the group opened above. The N/H calls must stay paired, or slot reads shift
            // and cached values come back under the wrong keys.
            composer.H()
            val bookingCriteria = BookingCriteria.Closeness
            composer.N(1849434622)
            var rememberedOpenSheet = composer.y()
            if (rememberedOpenSheet === empty) {
                rememberedOpenSheet = PreviewAction(0)
                composer.q(rememberedOpenSheet)
            }
            val openSheet = rememberedOpenSheet as Function0<Unit>
            var rememberedToggle = ComposerUtils.readComposerValue(composer, 5004770)
            if (rememberedToggle === empty) {
                // The toggle captures selectedCriteria, so it has to be created after that list is
                // remembered.
                rememberedToggle = ActionDispatcher(22, selectedCriteria)
                composer.q(rememberedToggle)
            }
            val toggleCardSelection = rememberedToggle as Function1<Any?, Unit>
            var rememberedBack = ComposerUtils.readComposerValue(composer, 1849434622)
            if (rememberedBack === empty) {
                rememberedBack = PreviewAction(1)
                composer.q(rememberedBack)
            }
            val onBackClick = rememberedBack as Function0<Unit>
            // One H closes the second N. All three callbacks above are read inside that single
            // group.
            composer.H()
            // 224694 is the changed mask passed in for these six arguments. If the argument list
            // changes, this mask has to change with it.
            AdditionalCriteriaScreen(
                false,
                bookingCriteria,
                selectedCriteria,
                openSheet,
                toggleCardSelection,
                onBackClick,
                composer,
                224694,
            )
        }
    }
}
