/*
 * Composes SearchDetailsClinic with fixed sample data. The clinic comes from
 * FakeClinicCardDataProvider and holds three prices, each with a null old price and a null limit,
 * and callbackButton() is the second state argument. invoke either skips or runs a composable
 * block. That block builds the state, reads or creates ten callbacks inside one replace group
 * keyed 1849434622, then passes the state and the ten callbacks on in that same order. Each
 * callback is kept in the composer's remembered slots, so recomposition hands back the same
 * objects.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composehelper.ReplaceGroupHelper
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

internal class ComposableSingletonsSearchDetailsClinicKtLambda194959408x1 : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both checks: the low two bits of changed must equal 2, and the composer
        // must report skipping. For example, changed = 6 gives 6 and 3 = 2 and may skip, while
        // changed = 0 or 3 runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state is built before the replace group opens, so it stays outside the group
            // that holds the callbacks. In the second title, the no-break space keeps "с" on the
            // same line as the next word.
            val content: @Composable () -> Unit = {
            val state: SearchDetailsClinicState = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = listOf(
                        FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null),
                        FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00A0функциональной пробой)", oldPrice = null, limit = null),
                        FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null),
                    )), FakeClinicCardDataProvider.callbackButton())
            // Each callback is created once and remembered in its own replace group
            composer.startReplaceGroup(1849434622)
            var showCallbackValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (showCallbackValue === empty) {
                // The first slot is read with composer.rememberedValue(). An identity match with
                // Composer.Empty means nothing is stored yet, as on the first composition, so a
                // new PreviewActions is made and written back.
                showCallbackValue = PreviewActions(11)
                // Writing it back lets later compositions reuse this object instead of passing
                // SearchDetailsClinic a new callback.
                composer.updateRememberedValue(showCallbackValue)
            }
            val showCallback = showCallbackValue as () -> Unit
            var showZoomInPhotoValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (showZoomInPhotoValue === empty) {
                // Each following slot comes from ReplaceGroupHelper.nextRememberedValue with the
                // same key. Keep the reads in this exact order, because a reordered read would get
                // a value stored for another parameter.
                showZoomInPhotoValue = PreviewActions(12)
                composer.updateRememberedValue(showZoomInPhotoValue)
            }
            val showZoomInPhoto = showZoomInPhotoValue as () -> Unit
            var bookOnlineValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookOnlineValue === empty) {
                // PreviewCallbacks results are cast to (Any?) -> Unit, while PreviewActions
                // results are cast to () -> Unit.
                bookOnlineValue = PreviewCallbacks(20)
                composer.updateRememberedValue(bookOnlineValue)
            }
            val bookOnline = bookOnlineValue as (Any?) -> Unit
            var moreNetworkedValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (moreNetworkedValue === empty) {
                moreNetworkedValue = PreviewCallbacks(21)
                composer.updateRememberedValue(moreNetworkedValue)
            }
            val moreNetworked = moreNetworkedValue as (Any?) -> Unit
            var shareTextValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (shareTextValue === empty) {
                shareTextValue = PreviewActions(13)
                composer.updateRememberedValue(shareTextValue)
            }
            val shareText = shareTextValue as () -> Unit
            var bookByTelValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookByTelValue === empty) {
                bookByTelValue = PreviewCallbacks(22)
                composer.updateRememberedValue(bookByTelValue)
            }
            val bookByTel = bookByTelValue as (Any?) -> Unit
            var stopRtaValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (stopRtaValue === empty) {
                stopRtaValue = PreviewActions(14)
                composer.updateRememberedValue(stopRtaValue)
            }
            val stopRta = stopRtaValue as () -> Unit
            var goToDetailsValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToDetailsValue === empty) {
                goToDetailsValue = PreviewCallbacks(23)
                composer.updateRememberedValue(goToDetailsValue)
            }
            val goToDetails = goToDetailsValue as (Any?) -> Unit
            var goToServiceValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToServiceValue === empty) {
                goToServiceValue = PreviewCallbacks(24)
                composer.updateRememberedValue(goToServiceValue)
            }
            val goToService = goToServiceValue as (Any?) -> Unit
            var ringViaTelephonyValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (ringViaTelephonyValue === empty) {
                ringViaTelephonyValue = PreviewCallbacks(25)
                // This is the last of the ten slots. Right after it the group ends and
                // SearchDetailsClinic is called with the callbacks in read order.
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
