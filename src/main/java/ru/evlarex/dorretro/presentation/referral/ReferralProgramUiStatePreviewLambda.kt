package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composer

// Превью состояний экрана с тестовым слушателем.
internal class ReferralProgramUiStatePreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same as the scaffold preview: null state with a fake listener.
        if ((changed and 3) != 2 || !composer.skipping) {
            ReferralProgramScreenKt.ReferralProgramScaffold(
                null,
                FakeReferralDataProvider.getReferralProgramListener(),
                composer,
                0,
            )
            // Always throws after composing, so this call never completes normally.
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
