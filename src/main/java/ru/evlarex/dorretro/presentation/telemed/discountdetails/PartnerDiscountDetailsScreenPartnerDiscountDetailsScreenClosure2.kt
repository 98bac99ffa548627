@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold body that crossfades between UiState renderings, with the scaffold padding passed down.
 */
internal class PartnerDiscountDetailsScreenPartnerDiscountDetailsScreenClosure2(
    val onPrimaryAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
    val onPromoCodeChange: Function1<String?, Unit>,
    val state: UiState<PartnerDiscountDetailsData>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The padding is compared to decide dirtiness, because the inner lambda captures it.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            // The lambda is kept under a fixed key, so Crossfade gets a stable content instance
            // across recompositions.
            val content: ComposableLambdaImpl = ComposableLambdaKt.c(
                252260319,
                true,
                PartnerDiscountDetailsStateLambda(
                    padding,
                    onPrimaryAction, onSecondaryAction, onPromoCodeChange
                ),
                composer
            )
            // The crossfade is keyed on the whole state object, so a new state value, even of the
            // same type, starts a transition.
            Crossfade(state, modifier, null, "UiState Crossfade", content, composer, 27648, 6)
        }
    }
}
