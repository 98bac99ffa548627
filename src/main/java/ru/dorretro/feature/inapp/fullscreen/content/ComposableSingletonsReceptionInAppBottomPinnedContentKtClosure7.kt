/*
 * Shows UiStateCrossfade for a full-screen state made from the OFFER template. The state is built
 * again on each run that is not skipped. Inside one replaceable group, ContentActionLambda2 3 to
 * 5, FullScreenFunction2(20) and ContentLambda 16 to 19 are each created once and then reused. The
 * group ends before they are passed on.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure7 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when both tests pass. For example, i = 2 with composer.skipping
        // true skips, and i = 4 gives 0 and runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This uses the template path through createInAppUiModelFromTemplate, with OFFER as the
        // template type.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(FakeInAppDataProvider.createInAppUiModelFromTemplate(InAppTemplateType.OFFER))
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // The first slot is read through the composer itself. Later slots use
        // RememberHelper.readComposerValue with the same key.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // The slot is filled only while it is Composer.Empty, so a callback stored on the first
        // run is kept for later runs.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda2(3)
            composer.updateRememberedValue(firstActionValue)
        }
        // The cast requires a Function0 in the slot. Adding or moving a read would misalign the
        // slots on later compositions.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda2(4)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda2(5)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(20)
            composer.updateRememberedValue(copyClickValue)
        }
        // This is the only callback taking two arguments. It fills the fifth parameter of
        // UiStateCrossfade.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = ContentLambda(16)
            composer.updateRememberedValue(firstListenerValue)
        }
        // ContentLambda 16 to 19 become the four single-argument listeners.
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = ContentLambda(17)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = ContentLambda(18)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = ContentLambda(19)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // The group is closed before UiStateCrossfade runs, keeping the start and end calls
        // paired.
        composer.endReplaceableGroup()
        // The state and the nine callbacks are passed in a fixed order, followed by the composer
        // and a fixed int.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
