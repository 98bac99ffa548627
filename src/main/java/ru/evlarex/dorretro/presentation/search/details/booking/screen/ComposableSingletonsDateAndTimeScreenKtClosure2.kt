package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composer
import composeutils.ComposerUtils
import ru.evlarex.domain.common.model.SourceType

/**
 * Preview of DateAndTimeScreen built from a fixed state with CLINICS as the source.
 */
internal class ComposableSingletonsDateAndTimeScreenKtClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val sourceType = SourceType.CLINICS
            // The state is rebuilt on every composition. Only the two callbacks below are
            // remembered.
            val state = DateAndTimeStateImpl(PreviewHandler(7), true, true)
            composer.N(1849434622)
            var rememberedBack = composer.y()
            val empty = Composer.Companion.a
            if (rememberedBack === empty) {
                rememberedBack = PreviewAction(2)
                composer.q(rememberedBack)
            }
            val onBackClick = rememberedBack as Function0<Unit>
            // The second read stays inside the group opened above, so both callbacks live under
            // one key.
            var rememberedRetry = ComposerUtils.readComposerValue(composer, 1849434622)
            if (rememberedRetry === empty) {
                rememberedRetry = PreviewAction(3)
                composer.q(rememberedRetry)
            }
            val onRetryClick = rememberedRetry as Function0<Unit>
            composer.H()
            // 27702 is the changed mask for these arguments. It must match the parameter order of
            // DateAndTimeScreen.
            DateAndTimeScreen(false, sourceType, state, onBackClick, onRetryClick, composer, 27702)
        }
    }
}
