/*
 * Shows the REVIEWS template of the full-screen in-app, built from fake data, as a composable
 * function object. invoke asks FakeInAppDataProvider for a state, passes that state a
 * TimerCountdown through updateCountdown, and then draws it through UiStateCrossfade with eight
 * remembered handler objects.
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

internal class ComposableSingletonsInAppBottomPinnedContentKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val impl = FakeInAppDataProvider.createFullScreenState(
            FakeInAppDataProvider.createInAppUiModelForTemplate(InAppTemplateType.REVIEWS)
        )
        // 2.days + 2.hours adds up to 50 hours. It is applied before UiStateCrossfade is called.
        impl.updateCountdown(TimerCountdown(2.days + 2.hours))
        // A remember with no key keeps its object for as long as this call stays in the
        // composition, so each recomposition passes the same instances. The integers here (0–2, 9,
        // 2–5) do not repeat in any other shown file.
        impl.UiStateCrossfade(
            remember { ContentActionLambda(0) },
            remember { ContentActionLambda(1) },
            remember { ContentActionLambda(2) },
            remember { FullScreenFunction2(9) },
            remember { InAppActionCallback(2) },
            remember { InAppActionCallback(3) },
            remember { InAppActionCallback(4) },
            remember { InAppActionCallback(5) }
        )
    }
}
