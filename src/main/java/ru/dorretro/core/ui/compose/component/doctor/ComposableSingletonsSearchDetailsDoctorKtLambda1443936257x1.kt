/*
 * Composes a preview of the doctor search details card with one workplace holding a single price
 * entry and no appointment mode: null is passed where the other previews pass
 * createRtaAppointmentMode. The fake doctor from FakeDoctorCardDataProvider becomes UI state
 * through rememberSearchDetailsState. Twelve callbacks, including some ZeroArgHandler and
 * WorkplaceRotatedNoOpHandler instances, are remembered in one replace group and handed with the
 * state to showDoctorDetails. A skipping composer bypasses all of it.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import helpers.ReplaceGroupHelper
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

/**
 * Preview content of the doctor search details card with a single price and no appointment modes.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtLambda1443936257x1 : Function2<Composer, Int, Unit> {
    /**
     * Returns nothing; output goes into `composer` when the check below lets the body run.
     */
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Skipping needs both `$changed` and 3 == 2 and composer.skipping. `$changed` = 0 fails
        // the first test, so the body always composes then.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            // The appointment mode is null here and the final int argument is 126, unlike the 62
            // passed alongside a non-null mode in the other previews; in this code the two change
            // together.
            var uiState = rememberSearchDetailsState(
                FakeDoctorCardDataProvider.createDoctor(
                    null,
                    null,
                    null,
                    listOf(
                        FakeDoctorCardDataProvider.createWorkplace(
                            null,
                            listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, null, 18)
                            ),
                            null,
                            507
                        )
                    ),
                    null,
                    null,
                    895
                ),
                null,
                null,
                null,
                composer,
                0,
                126
            )
            // Callbacks are remembered once, each in its own replace group
            composer.startReplaceGroup(1849434622)
            // Read directly from the composer; Composer.Empty means the slot has no stored value
            // yet.
            var detailClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (detailClick === empty) {
                // Stored straight after creation so later passes reuse it and showDoctorDetails
                // keeps receiving the same object.
                detailClick = SearchDetailsSimpleCallback(26)
                composer.updateRememberedValue(detailClick)
            }
            var linkClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (linkClick === empty) {
                linkClick = SearchDetailsSimpleCallback(28)
                composer.updateRememberedValue(linkClick)
            }
            var serviceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (serviceClick === empty) {
                serviceClick = SearchDetailsSimpleCallback(29)
                composer.updateRememberedValue(serviceClick)
            }
            var enrollOnlineClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollOnlineClick === empty) {
                // Whatever class fills a slot, it has to match the arity of its cast below: zero
                // arguments here and for onClickMap.
                enrollOnlineClick = ZeroArgHandler(0)
                composer.updateRememberedValue(enrollOnlineClick)
            }
            var priceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (priceClick === empty) {
                priceClick = ClinicItemNoOpHandler(17)
                composer.updateRememberedValue(priceClick)
            }
            var enrollClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollClick === empty) {
                // Cast to (Any?, Any?) -> Unit below, as are onBookAnywayClick and
                // onOnlineAppointmentClick, so this instance must take two arguments.
                enrollClick = WorkplaceRotatedNoOpHandler(2)
                composer.updateRememberedValue(enrollClick)
            }
            var onClickMap = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onClickMap === empty) {
                onClickMap = ZeroArgHandler(1)
                composer.updateRememberedValue(onClickMap)
            }
            var onPhoneClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onPhoneClick === empty) {
                onPhoneClick = ClinicItemNoOpHandler(18)
                composer.updateRememberedValue(onPhoneClick)
            }
            var onEnrollByChatClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onEnrollByChatClick === empty) {
                onEnrollByChatClick = WorkplaceNoOpHandler(29)
                composer.updateRememberedValue(onEnrollByChatClick)
            }
            var onBookAnywayClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onBookAnywayClick === empty) {
                onBookAnywayClick = WorkplaceRotatedNoOpHandler(0)
                composer.updateRememberedValue(onBookAnywayClick)
            }
            var onOnlineAppointmentClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onOnlineAppointmentClick === empty) {
                onOnlineAppointmentClick = WorkplaceRotatedNoOpHandler(1)
                composer.updateRememberedValue(onOnlineAppointmentClick)
            }
            var navigateToMyNotes = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (navigateToMyNotes === empty) {
                navigateToMyNotes = SearchDetailsSimpleCallback(27)
                composer.updateRememberedValue(navigateToMyNotes)
            }
            // Balances the startReplaceGroup above. The slot reads before it must keep their
            // order, since each variable expects back the value stored for it last time.
            composer.endReplaceGroup()
            // Slot values are Any?; with parameter types erased, only arity is checked, so a
            // mismatched instance throws ClassCastException at its cast.
            showDoctorDetails(
                uiState,
                detailClick as () -> Unit,
                linkClick as () -> Unit,
                serviceClick as () -> Unit,
                enrollOnlineClick as () -> Unit,
                priceClick as (Any?) -> Unit,
                enrollClick as (Any?, Any?) -> Unit,
                onClickMap as () -> Unit,
                onPhoneClick as (Any?) -> Unit,
                onEnrollByChatClick as (Any?, Any?) -> Unit,
                onBookAnywayClick as (Any?, Any?) -> Unit,
                onOnlineAppointmentClick as (Any?, Any?) -> Unit,
                navigateToMyNotes as () -> Unit,
                null,
                composer,
                920350128,
                438,
                0x2000
            )
        } else {
            // Leaves this group's earlier output in place without reading any slot.
            composer.skipToGroupEnd()
        }
    }
}
