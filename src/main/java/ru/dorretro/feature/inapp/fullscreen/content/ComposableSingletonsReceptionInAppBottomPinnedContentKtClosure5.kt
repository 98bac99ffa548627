/*
 * Shows UiStateCrossfade for a state whose model comes from InAppUiModel.Builder wrapping an
 * InAppBannerBuilder for GUIDE_RULES with the argument 5. A skip check guards the body. One
 * replaceable group then remembers ContentActionLambda 27 to 29, FullScreenFunction2(18), and
 * ContentLambda 8 to 11, creating each one only while its slot is empty. Once the group closes,
 * the state and callbacks are passed to UiStateCrossfade.
 */
package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.runtime.Composer
import app.banners.InAppBannerBuilder
import composeutils.RememberHelper
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.fullscreen.FullScreenFunction2
import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppStateImpl
import ru.dorretro.feature.inapp.fullscreen.UiStateCrossfade
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

internal class ComposableSingletonsReceptionInAppBottomPinnedContentKtClosure5 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only if the low two bits of i equal 2 and the composer permits it.
        // For example, i = 14 gives 2, and i = 1 gives 1 and runs.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The builder chain runs again on every run that is not skipped. Unlike the callbacks, the
        // state is not remembered.
        val inAppFullScreenViewState: FullScreenInAppStateImpl = FakeInAppDataProvider.createFullScreenState(InAppUiModel.Builder(InAppBannerBuilder(InAppTemplateType.GUIDE_RULES, 5)).build())
        // Each callback is created once and then kept in the composition
        composer.startReplaceableGroup(1849434622)
        // The first slot is read with composer.rememberedValue(). The following slots use
        // RememberHelper.readComposerValue and the same group key.
        var firstActionValue = composer.rememberedValue()
        val companion = Composer.Empty
        // A callback is created and written only when the slot is still Composer.Empty. On later
        // runs the stored object is reused.
        if (firstActionValue == companion) {
            firstActionValue = ContentActionLambda(27)
            composer.updateRememberedValue(firstActionValue)
        }
        // The cast throws if the slot holds another type. Reordering the reads would hand stored
        // values to the wrong variables.
        val firstAction = firstActionValue as Function0<Unit>
        var secondActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondActionValue == companion) {
            secondActionValue = ContentActionLambda(28)
            composer.updateRememberedValue(secondActionValue)
        }
        val secondAction = secondActionValue as Function0<Unit>
        var thirdActionValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdActionValue == companion) {
            thirdActionValue = ContentActionLambda(29)
            composer.updateRememberedValue(thirdActionValue)
        }
        val thirdAction = thirdActionValue as Function0<Unit>
        var copyClickValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (copyClickValue == companion) {
            copyClickValue = FullScreenFunction2(18)
            composer.updateRememberedValue(copyClickValue)
        }
        // This callback takes two untyped parameters, while the actions take none and the
        // listeners take one.
        val copyClick = copyClickValue as Function2<Any?, Any?, Unit>
        var firstListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (firstListenerValue == companion) {
            firstListenerValue = ContentLambda(8)
            composer.updateRememberedValue(firstListenerValue)
        }
        // ContentLambda 8 to 11 fill the four single-argument listener positions.
        val firstListener = firstListenerValue as Function1<Any?, Unit>
        var secondListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (secondListenerValue == companion) {
            secondListenerValue = ContentLambda(9)
            composer.updateRememberedValue(secondListenerValue)
        }
        val secondListener = secondListenerValue as Function1<Any?, Unit>
        var thirdListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (thirdListenerValue == companion) {
            thirdListenerValue = ContentLambda(10)
            composer.updateRememberedValue(thirdListenerValue)
        }
        val thirdListener = thirdListenerValue as Function1<Any?, Unit>
        var fourthListenerValue = RememberHelper.readComposerValue(composer, 1849434622)
        if (fourthListenerValue == companion) {
            fourthListenerValue = ContentLambda(11)
            composer.updateRememberedValue(fourthListenerValue)
        }
        val fourthListener = fourthListenerValue as Function1<Any?, Unit>
        // The group is closed here, so UiStateCrossfade composes outside it.
        composer.endReplaceableGroup()
        // The callbacks are passed in the order they were read, after the state and before the
        // composer and a fixed int.
        UiStateCrossfade(inAppFullScreenViewState, firstAction, secondAction, thirdAction, copyClick, firstListener, secondListener, thirdListener, fourthListener, composer, 115043760)
    }
}
