/*
 * Shows UiStateCrossfade for a full-screen state made from the BENEFITS_TOP template. The state is
 * built anew on each run that is not skipped. The nine callbacks are kept in one replaceable
 * group: ContentActionLambda 24 to 26, FullScreenFunction2(17), and ContentLambda 4 to 7. Each
 * callback is stored the first time its slot is found empty and reused after that. The group ends
 * before all of them are handed to UiStateCrossfade.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import composeutils.RememberHelper
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Composition returns early only when i and 3 is 2 and composer.skipping is true. For
        // example, i = 10 gives 2 and may skip, while i = 0 gives 0 and always runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This is the same path as the BENEFITS_BOTTOM variant, with only the template type
        // changed.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(FakeInAppDataProvider.createInAppUiModelFromTemplate(InAppTemplateType.BENEFITS_TOP))
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // This is the one slot read directly through the composer. The rest use
        // RememberHelper.readComposerValue.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // Comparing with Composer.Empty is what makes creation happen once. A stored callback is
        // never replaced by this code.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda(24)
            composer.updateRememberedValue(firstActionValue)
        }
        // The cast succeeds only if the slot holds a Function0. The order of the reads within the
        // group has to match the order of the earlier writes.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda(25)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda(26)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(17)
            composer.updateRememberedValue(copyClickValue)
        }
        // This is the only two-argument callback. It goes into the fifth parameter position of
        // UiStateCrossfade.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = ContentLambda(4)
            composer.updateRememberedValue(firstListenerValue)
        }
        // Each listener accepts one value of any type and returns nothing.
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = ContentLambda(5)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = ContentLambda(6)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = ContentLambda(7)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // This ends the replaceable group started before the first read. Leaving it unpaired would
        // unbalance the composer's groups.
        composer.endReplaceableGroup()
        // The parameters are passed in the same order as in the other variants, so one callback
        // list fits all of them.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
