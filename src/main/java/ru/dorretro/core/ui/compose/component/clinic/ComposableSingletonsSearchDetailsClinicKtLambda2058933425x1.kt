/*
 * Composes SearchDetailsClinic with the same three sample prices, none with an old price or a
 * limit, but with fakeRtaMode() as the second argument to rememberSearchDetailsClinicState. invoke
 * either skips or runs a composable block. The block builds the state, fills ten callback slots in
 * one replace group keyed 1849434622, and passes the state and callbacks to SearchDetailsClinic.
 * Slots are positional, so the order of the reads decides which stored object each parameter gets.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composehelper.ReplaceGroupHelper
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

internal class ComposableSingletonsSearchDetailsClinicKtLambda2058933425x1 : (Composer, Int) -> Unit {
    /**
     * Covers the casts of remembered Any? values to function types, and of the content block to
     * (Composer, Int) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is redrawn only when the low two bits of changed are 2 and the composer is
        // skipping. For example, changed = 2 can skip, but changed = 1 cannot, because 1 and 3 =
        // 1.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content block is invoked below with this call's composer and changed value, so
            // its groups and slots belong to this invocation.
            val content: @Composable () -> Unit = {
            val state: SearchDetailsClinicState = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = listOf(
                        FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null),
                        FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00A0функциональной пробой)", oldPrice = null, limit = null),
                        FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null),
                    )), FakeClinicCardDataProvider.fakeRtaMode())
            // Each callback is created once and remembered in its own replace group
            composer.startReplaceGroup(1849434622)
            var showCallbackValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (showCallbackValue === empty) {
                // Composer.Empty, compared by identity, marks a slot with nothing stored. Only
                // then is a new PreviewActions made and saved, so later passes keep the first
                // instance.
                showCallbackValue = PreviewActions(15)
                composer.updateRememberedValue(showCallbackValue)
            }
            val showCallback = showCallbackValue as () -> Unit
            var showZoomInPhotoValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (showZoomInPhotoValue === empty) {
                showZoomInPhotoValue = PreviewActions(16)
                composer.updateRememberedValue(showZoomInPhotoValue)
            }
            val showZoomInPhoto = showZoomInPhotoValue as () -> Unit
            var bookOnlineValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookOnlineValue === empty) {
                bookOnlineValue = PreviewCallbacks(26)
                composer.updateRememberedValue(bookOnlineValue)
            }
            val bookOnline = bookOnlineValue as (Any?) -> Unit
            var moreNetworkedValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (moreNetworkedValue === empty) {
                moreNetworkedValue = PreviewCallbacks(27)
                composer.updateRememberedValue(moreNetworkedValue)
            }
            val moreNetworked = moreNetworkedValue as (Any?) -> Unit
            var shareTextValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (shareTextValue === empty) {
                shareTextValue = PreviewActions(17)
                composer.updateRememberedValue(shareTextValue)
            }
            val shareText = shareTextValue as () -> Unit
            var bookByTelValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookByTelValue === empty) {
                bookByTelValue = PreviewCallbacks(28)
                composer.updateRememberedValue(bookByTelValue)
            }
            val bookByTel = bookByTelValue as (Any?) -> Unit
            var stopRtaValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (stopRtaValue === empty) {
                // stopRta is supplied here alongside fakeRtaMode(). Like every () -> Unit slot in
                // this file, it comes from PreviewActions.
                stopRtaValue = PreviewActions(18)
                composer.updateRememberedValue(stopRtaValue)
            }
            val stopRta = stopRtaValue as () -> Unit
            var goToDetailsValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToDetailsValue === empty) {
                goToDetailsValue = PreviewCallbacks(29)
                composer.updateRememberedValue(goToDetailsValue)
            }
            val goToDetails = goToDetailsValue as (Any?) -> Unit
            var goToServiceValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToServiceValue === empty) {
                // From this slot on, the factory is PreviewExtraCallbacks, whose results are still
                // cast to (Any?) -> Unit like the PreviewCallbacks slots before it.
                goToServiceValue = PreviewExtraCallbacks(0)
                composer.updateRememberedValue(goToServiceValue)
            }
            val goToService = goToServiceValue as (Any?) -> Unit
            var ringViaTelephonyValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (ringViaTelephonyValue === empty) {
                // This is the last slot before endReplaceGroup. Adding a slot anywhere but the end
                // shifts every later read onto a value stored for a different parameter.
                ringViaTelephonyValue = PreviewExtraCallbacks(1)
                composer.updateRememberedValue(ringViaTelephonyValue)
            }
            val ringViaTelephony = ringViaTelephonyValue as (Any?) -> Unit
            composer.endReplaceGroup()
            SearchDetailsClinic(state, showCallback, showZoomInPhoto, bookOnline, moreNetworked, shareText, bookByTel, stopRta, goToDetails, goToService, ringViaTelephony)
            }
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }
}
