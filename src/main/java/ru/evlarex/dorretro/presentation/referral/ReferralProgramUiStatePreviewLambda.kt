package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.model.UiState

// Превью состояний экрана с тестовым слушателем.
internal class ReferralProgramUiStatePreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same as the scaffold preview: the loading state with a fake listener.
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
