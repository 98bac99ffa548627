/*
 * Shows the full-screen in-app with a model built directly instead of from a template type, as a
 * composable function object. invoke builds an InAppUiModel through its Builder, wraps it in a
 * full-screen state and draws it through UiStateCrossfade with eight remembered handlers. No
 * countdown is applied.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.banners.AuthModuleDefinition as InAppModelSetup
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionCallback
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsNoSurchargeInAppContentKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The model comes from InAppUiModel.Builder seeded with InAppModelSetup(5), not from
        // createInAppUiModelForTemplate, so no InAppTemplateType is chosen here.
        val impl = FakeInAppDataProvider.createFullScreenState(
            InAppUiModel.Builder(InAppModelSetup(5)).build()
        )
        // Remembered handlers keep their instances across recompositions. Their integers are
        // 15–17, 14 and 22–25.
        impl.UiStateCrossfade(
            remember { ContentActionLambda(15) },
            remember { ContentActionLambda(16) },
            remember { ContentActionLambda(17) },
            remember { FullScreenFunction2(14) },
            remember { InAppActionCallback(22) },
            remember { InAppActionCallback(23) },
            remember { InAppActionCallback(24) },
            remember { InAppActionCallback(25) }
        )
    }
}
