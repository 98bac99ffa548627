/*
 * Calls ConclusionPartnerDiscountCard with the first card from FakeTelemedDataProvider, true, a
 * callback object, a modifier tagged "<anonymous>" through Sentry's Compose integration, and null.
 * The callback object is created only on the first pass and read back from the composer on later
 * passes.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatSavedStateInitializer
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel

internal class ComposableSingletonsConclusionPartnerDiscountCardKtLambda369616167x1 :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 3) == 2 holds for changed 2 or 6; for 0, 1 or 3 the else branch always
        // runs.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            // first() throws NoSuchElementException if partnerDiscountCards is empty.
            val it: PartnerDiscountCardUiModel = FakeTelemedDataProvider.partnerDiscountCards.first()
            composer.N(1849434622)
            var p0 = composer.y()
            // A new ChatSavedStateInitializer(1) is created and passed to composer.q only when the
            // read value is identical to Composer.Companion.a; any other value is used as it is.
            if (p0 === Composer.Companion.a) {
                p0 = ChatSavedStateInitializer(1)
                composer.q(p0)
            }
            val onDiscountInfoClick = p0 as Function0<Unit>
            composer.H()
            ConclusionPartnerDiscountCard(
                it,
                true,
                onDiscountInfoClick,
                Modifier.sentryTag("<anonymous>"),
                null,
                composer,
                432
            )
        }
    }
}
