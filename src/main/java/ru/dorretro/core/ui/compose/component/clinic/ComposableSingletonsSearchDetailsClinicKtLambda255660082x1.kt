/*
 * Composes SearchDetailsClinic from a state built with only the clinic argument: three sample
 * prices with a null old price and a null limit, and no second argument to
 * rememberSearchDetailsClinicState. invoke either skips or runs a composable block. The block
 * builds the state, reads or creates ten callbacks within one replace group keyed 1849434622, and
 * passes them on. Four slots hold PreviewActions values and six hold PreviewExtraCallbacks values,
 * and each is kept in the composer across recompositions.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composehelper.ReplaceGroupHelper
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState

/**
 * The class keeps no fields, so all per-composition data lives in the composer rather than in this
 * instance.
 */
internal class ComposableSingletonsSearchDetailsClinicKtLambda255660082x1 : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 10 gives 10 and 3 = 2.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Omitting the second argument leaves that part of the state to whatever
            // rememberSearchDetailsClinicState uses when it is left out.
            val content: @Composable () -> Unit = {
            val state: SearchDetailsClinicState = rememberSearchDetailsClinicState(FakeClinicCardDataProvider.fakeClinic(prices = listOf(
                        FakeClinicCardDataProvider.fakePrice("КТ легких", oldPrice = null, limit = null),
                        FakeClinicCardDataProvider.fakePrice("КТ легких (с\u00A0функциональной пробой)", oldPrice = null, limit = null),
                        FakeClinicCardDataProvider.fakePrice("КТ легких с контрастом", oldPrice = null, limit = null),
                    )))
            // Each callback is created once and remembered in its own replace group
            composer.startReplaceGroup(1849434622)
            var showCallbackValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (showCallbackValue === empty) {
                // Reading the first slot with composer.rememberedValue() returns Composer.Empty
                // when nothing is stored, so a PreviewActions is created and saved only on that
                // first pass.
                showCallbackValue = PreviewActions(19)
                composer.updateRememberedValue(showCallbackValue)
            }
            val showCallback = showCallbackValue as () -> Unit
            var showZoomInPhotoValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (showZoomInPhotoValue === empty) {
                showZoomInPhotoValue = PreviewActions(20)
                composer.updateRememberedValue(showZoomInPhotoValue)
            }
            val showZoomInPhoto = showZoomInPhotoValue as () -> Unit
            var bookOnlineValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookOnlineValue === empty) {
                // Argument-taking callbacks here come from PreviewExtraCallbacks and are cast to
                // (Any?) -> Unit. If a stored object were not a one-argument function, that cast
                // would throw.
                bookOnlineValue = PreviewExtraCallbacks(2)
                composer.updateRememberedValue(bookOnlineValue)
            }
            val bookOnline = bookOnlineValue as (Any?) -> Unit
            var moreNetworkedValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (moreNetworkedValue === empty) {
                moreNetworkedValue = PreviewExtraCallbacks(3)
                composer.updateRememberedValue(moreNetworkedValue)
            }
            val moreNetworked = moreNetworkedValue as (Any?) -> Unit
            var shareTextValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (shareTextValue === empty) {
                // Every slot after the first is fetched with
                // ReplaceGroupHelper.nextRememberedValue and the shared key 1849434622, never
                // through a separate group.
                shareTextValue = PreviewActions(21)
                composer.updateRememberedValue(shareTextValue)
            }
            val shareText = shareTextValue as () -> Unit
            var bookByTelValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (bookByTelValue === empty) {
                bookByTelValue = PreviewExtraCallbacks(4)
                composer.updateRememberedValue(bookByTelValue)
            }
            val bookByTel = bookByTelValue as (Any?) -> Unit
            var stopRtaValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (stopRtaValue === empty) {
                stopRtaValue = PreviewActions(22)
                composer.updateRememberedValue(stopRtaValue)
            }
            val stopRta = stopRtaValue as () -> Unit
            var goToDetailsValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToDetailsValue === empty) {
                goToDetailsValue = PreviewExtraCallbacks(5)
                composer.updateRememberedValue(goToDetailsValue)
            }
            val goToDetails = goToDetailsValue as (Any?) -> Unit
            var goToServiceValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (goToServiceValue === empty) {
                goToServiceValue = PreviewExtraCallbacks(6)
                composer.updateRememberedValue(goToServiceValue)
            }
            val goToService = goToServiceValue as (Any?) -> Unit
            var ringViaTelephonyValue = ReplaceGroupHelper.nextRememberedValue(composer, 1849434622)
            if (ringViaTelephonyValue === empty) {
                // This is the final slot. Keep the reads in the same positions on every pass,
                // because a changed read order would hand out values stored for other parameters.
                ringViaTelephonyValue = PreviewExtraCallbacks(7)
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
