package ru.dorretro.feature.subscription.backoffer.general

import androidx.compose.runtime.Composer

internal class ComposableSingletonsBackOfferGeneralBenefitsScreenKtClosure2 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        if ((changed and 3) == 2 && composer.j()) composer.F() else {
            // This uses a listener whose callbacks do nothing, so back, continue and keep taps
            // have no effect here.
            BackOfferGeneralBenefitsScaffold(
                listener = FakeBackOfferGeneralBenefitsUiListener(),
                composer, 0
            )
        }

    }
}
