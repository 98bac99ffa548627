package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.model.UiState

// Превью экрана с тестовым слушателем.
internal class ReferralProgramScaffoldPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The preview renders the scaffold in the loading state with a fake listener unless the call
        // can be skipped.
        if ((changed and 3) != 2 || !composer.skipping) {
            ReferralProgramScreenKt.ReferralProgramScaffold(
                UiState.Loading,
                FakeReferralDataProvider.getReferralProgramListener(),
                composer,
                0,
            )
            return
        }
        composer.skipToGroupEnd()
    }
}
