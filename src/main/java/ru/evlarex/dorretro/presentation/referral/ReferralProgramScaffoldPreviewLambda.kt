package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composer

// Превью экрана с тестовым слушателем.
internal class ReferralProgramScaffoldPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The preview renders the scaffold with null state and a fake listener unless the call can
        // be skipped.
        if ((changed and 3) != 2 || !composer.skipping) {
            ReferralProgramScreenKt.ReferralProgramScaffold(
                null,
                FakeReferralDataProvider.getReferralProgramListener(),
                composer,
                0,
            )
            // Reaching this line after composing always throws, so the preview never returns
            // normally.
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
