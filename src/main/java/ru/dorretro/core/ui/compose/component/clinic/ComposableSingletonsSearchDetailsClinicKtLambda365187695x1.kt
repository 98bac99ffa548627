/*
 * Composes SearchDetailsClinic with fakeRtaMode() and a richer price list. Two prices take
 * fakePrice's defaults beyond their titles, and a third has two ruble amounts and one excluded
 * service. invoke skips when allowed. Otherwise a composable block builds this state, reads or
 * creates ten callbacks in one replace group keyed 1849434622 in a fixed order, and passes them to
 * SearchDetailsClinic. Four callbacks come from PreviewActions and six from PreviewExtraCallbacks,
 * and each is stored in the composer so recomposition reuses it.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composehelper.ReplaceGroupHelper
import ru.evlarex.domain.common.model.ExcludedService
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

/**
 * Holds no state of its own; a caller runs it by passing the current composer and change bits.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda365187695x1 : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Both checks must hold to skip: changed and 3 must be 2, and composer.skipping must be
        // true. For example, changed = 7 gives 3 and runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The two ruble strings for the third price are positional, so their meaning follows
            // fakePrice's parameter order. The ExcludedService gets null first, then two strings,
            // and the third title uses a no-break space after "с".
            val content: @Composable () -> Unit = {
            val state: SearchDetailsClinicState = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = listOf(
                        FakeClinicCardDataProvider.fakePrice("КТ легких"),
                        FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом"),
                        FakeClinicCardDataProvider.fakePrice(
                            "КТ легких (с\u00A0функциональной пробой на выдохе)",
                            "1 900 ₽",
                            "2 000 ₽",
                            excludedServices = listOf(
                                ExcludedService(null, "Осмотр врача", "от 950 ₽")
                            )
                        ),
                    )), FakeClinicCardDataProvider.fakeRtaMode())
            // Each callback is created once and remembered in its own replace group
            composer.startReplaceGroup(1849434622)
            var showCallbackValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (showCallbackValue === empty) {
                // An identity match with Composer.Empty means the slot is unfilled, as on the
                // first composition, so a PreviewActions is created and stored; otherwise the
                // stored one is reused.
                showCallbackValue = PreviewActions(23)
                composer.updateRememberedValue(showCallbackValue)
            }
            val showCallback = showCallbackValue as () -> Unit
            var showZoomInPhotoValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (showZoomInPhotoValue === empty) {
                showZoomInPhotoValue = PreviewActions(24)
                composer.updateRememberedValue(showZoomInPhotoValue)
            }
            val showZoomInPhoto = showZoomInPhotoValue as () -> Unit
            var bookOnlineValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookOnlineValue === empty) {
                // PreviewExtraCallbacks fills every argument-taking slot here. Its result is cast
                // to (Any?) -> Unit, which throws if the stored object is not a one-argument
                // function.
                bookOnlineValue = PreviewExtraCallbacks(8)
                composer.updateRememberedValue(bookOnlineValue)
            }
            val bookOnline = bookOnlineValue as (Any?) -> Unit
            var moreNetworkedValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (moreNetworkedValue === empty) {
                moreNetworkedValue = PreviewExtraCallbacks(9)
                composer.updateRememberedValue(moreNetworkedValue)
            }
            val moreNetworked = moreNetworkedValue as (Any?) -> Unit
            var shareTextValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (shareTextValue === empty) {
                // All ten reads share key 1849434622 and run in one unbroken sequence, so
                // inserting a read midway shifts the slot that each later parameter receives.
                shareTextValue = PreviewActions(25)
                composer.updateRememberedValue(shareTextValue)
            }
            val shareText = shareTextValue as () -> Unit
            var bookByTelValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookByTelValue === empty) {
                bookByTelValue = PreviewExtraCallbacks(10)
                composer.updateRememberedValue(bookByTelValue)
            }
            val bookByTel = bookByTelValue as (Any?) -> Unit
            var stopRtaValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (stopRtaValue === empty) {
                stopRtaValue = PreviewActions(26)
                composer.updateRememberedValue(stopRtaValue)
            }
            val stopRta = stopRtaValue as () -> Unit
            var goToDetailsValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToDetailsValue === empty) {
                goToDetailsValue = PreviewExtraCallbacks(11)
                composer.updateRememberedValue(goToDetailsValue)
            }
            val goToDetails = goToDetailsValue as (Any?) -> Unit
            var goToServiceValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToServiceValue === empty) {
                goToServiceValue = PreviewExtraCallbacks(12)
                composer.updateRememberedValue(goToServiceValue)
            }
            val goToService = goToServiceValue as (Any?) -> Unit
            var ringViaTelephonyValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (ringViaTelephonyValue === empty) {
                // This is the last slot. After it the group closes and SearchDetailsClinic gets
                // the state followed by the ten callbacks in the order they were read.
                ringViaTelephonyValue = PreviewExtraCallbacks(13)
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
