/*
 * Shows UiStateCrossfade for a full-screen state made from the GUIDE template. The state is
 * rebuilt on each run that is not skipped. Nine callbacks are held in one replaceable group:
 * ContentActionLambda2 6 to 8, FullScreenFunction2(21), and ContentLambda 20 to 23. Each callback
 * is created only while its slot is empty and then reused. The group closes before the state and
 * callbacks reach UiStateCrossfade.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtLambda327987772x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body returns early only when i and 3 equals 2 and composer.skipping is true. For
        // example, i = 10 gives 2 and may skip, and i = 9 gives 1 and runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This uses the same template path as OFFER and the BENEFITS variants, here with GUIDE.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(FakeInAppDataProvider.createInAppUiModelFromTemplate(InAppTemplateType.GUIDE))
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // Only this read goes directly to the composer. The eight after it use
        // RememberHelper.readComposerValue.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // A new callback is written only when the slot is Composer.Empty. Otherwise the stored one
        // is returned unchanged.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda2(6)
            composer.updateRememberedValue(firstActionValue)
        }
        // If the slot holds another type, the cast throws. The reads must stay in the same order
        // as the writes.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda2(7)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda2(8)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(21)
            composer.updateRememberedValue(copyClickValue)
        }
        // This callback takes two untyped arguments and is passed fifth to UiStateCrossfade.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = ContentLambda(20)
            composer.updateRememberedValue(firstListenerValue)
        }
        // ContentLambda 20 to 23 supply the four single-argument listeners.
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = ContentLambda(21)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = ContentLambda(22)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = ContentLambda(23)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // This ends the group before UiStateCrossfade composes, so the group calls stay balanced.
        composer.endReplaceableGroup()
        // The arguments go in the same order as in every sibling variant: the state, three
        // actions, the two-argument callback, four listeners, then the composer and a fixed int.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
