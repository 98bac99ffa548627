/*
 * Shows the BENEFITS_LIST template of the full-screen in-app, built from fake data, as a
 * composable function object. invoke builds the full-screen state from the template model, gives
 * it a 50-hour TimerCountdown, and then calls UiStateCrossfade with eight remembered handler
 * objects. The steps run in the same order as in the other template variants.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.fullscreen.component.InAppActionCallback
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsInAppBottomPinnedContentKtLambda1154495515x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val impl = FakeInAppDataProvider.createFullScreenState(
            FakeInAppDataProvider.createInAppUiModelForTemplate(InAppTemplateType.BENEFITS_LIST)
        )
        // The countdown is 2.days + 2.hours, which is 50 hours, or 180,000 seconds.
        impl.updateCountdown(TimerCountdown(2.days + 2.hours))
        // Each handler is created once by its remember block and reused on later recompositions.
        // The integers 6–8, 11 and 10–13 do not appear anywhere else in these files.
        impl.UiStateCrossfade(
            remember { ContentActionLambda(6) },
            remember { ContentActionLambda(7) },
            remember { ContentActionLambda(8) },
            remember { FullScreenFunction2(11) },
            remember { InAppActionCallback(10) },
            remember { InAppActionCallback(11) },
            remember { InAppActionCallback(12) },
            remember { InAppActionCallback(13) }
        )
    }
}
