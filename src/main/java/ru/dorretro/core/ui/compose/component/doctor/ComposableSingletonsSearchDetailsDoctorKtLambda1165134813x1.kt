/*
 * Composes a preview of the doctor search details card from fake data: one workplace holding two
 * entries with null price strings, both with 22 as last argument, and appointment mode
 * createRtaAppointmentMode(1). The doctor from FakeDoctorCardDataProvider passes through
 * rememberSearchDetailsState. Twelve callbacks, all SearchDetailsSimpleCallback,
 * ClinicItemNoOpHandler or WorkplaceNoOpHandler instances, are then remembered inside one replace
 * group so they persist across recompositions. showDoctorDetails receives the state and callbacks
 * together. A skipping composer bypasses the body entirely.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import helpers.ReplaceGroupHelper
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

/**
 * Preview content of the doctor search details card built from fake data.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtLambda1165134813x1 : Function2<Composer, Int, Unit> {
    /**
     * Emits the card into `composer` as a side effect; `$changed`, together with
     * composer.skipping, decides whether anything is recomposed.
     */
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Only `$changed` values whose low two bits are 2, such as 2 or 6 (6 and 3 = 2), allow
        // skipping, and even then only when composer.skipping is true.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            var uiState = rememberSearchDetailsState(
                FakeDoctorCardDataProvider.createDoctor(
                    null,
                    null,
                    null,
                    listOf(
                        FakeDoctorCardDataProvider.createWorkplace(
                            null,
                            listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, null, 22),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога", null, null, 22),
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
                FakeDoctorCardDataProvider.createRtaAppointmentMode(1),
                composer,
                0,
                62
            )
            // Callbacks are remembered once, each in its own replace group
            composer.startReplaceGroup(1849434622)
            // The first slot of the group is read straight from the composer; the eleven after it
            // go through ReplaceGroupHelper.
            var detailClick = composer.rememberedValue()
            // Empty is a single sentinel object, so the checks compare by identity.
            val empty = Composer.Empty
            if (detailClick === empty) {
                // Created only on the first pass and stored immediately, which keeps the
                // callback's identity stable for showDoctorDetails across recompositions.
                detailClick = SearchDetailsSimpleCallback(8)
                composer.updateRememberedValue(detailClick)
            }
            var linkClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (linkClick === empty) {
                linkClick = SearchDetailsSimpleCallback(10)
                composer.updateRememberedValue(linkClick)
            }
            var serviceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (serviceClick === empty) {
                serviceClick = SearchDetailsSimpleCallback(11)
                composer.updateRememberedValue(serviceClick)
            }
            var enrollOnlineClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollOnlineClick === empty) {
                enrollOnlineClick = SearchDetailsSimpleCallback(12)
                composer.updateRememberedValue(enrollOnlineClick)
            }
            // The stored value is later cast to a one-argument function, so the instance created
            // here has to satisfy that cast.
            var priceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (priceClick === empty) {
                priceClick = ClinicItemNoOpHandler(11)
                composer.updateRememberedValue(priceClick)
            }
            // This and the two-argument callbacks below are cast to (Any?, Any?) -> Unit before
            // use, so the instance stored here must be a two-argument function.
            var enrollClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollClick === empty) {
                enrollClick = WorkplaceNoOpHandler(20)
                composer.updateRememberedValue(enrollClick)
            }
            var onClickMap = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onClickMap === empty) {
                onClickMap = SearchDetailsSimpleCallback(13)
                composer.updateRememberedValue(onClickMap)
            }
            var onPhoneClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onPhoneClick === empty) {
                onPhoneClick = ClinicItemNoOpHandler(12)
                composer.updateRememberedValue(onPhoneClick)
            }
            var onEnrollByChatClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onEnrollByChatClick === empty) {
                onEnrollByChatClick = WorkplaceNoOpHandler(17)
                composer.updateRememberedValue(onEnrollByChatClick)
            }
            var onBookAnywayClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onBookAnywayClick === empty) {
                onBookAnywayClick = WorkplaceNoOpHandler(18)
                composer.updateRememberedValue(onBookAnywayClick)
            }
            var onOnlineAppointmentClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onOnlineAppointmentClick === empty) {
                onOnlineAppointmentClick = WorkplaceNoOpHandler(19)
                composer.updateRememberedValue(onOnlineAppointmentClick)
            }
            var navigateToMyNotes = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (navigateToMyNotes === empty) {
                navigateToMyNotes = SearchDetailsSimpleCallback(9)
                composer.updateRememberedValue(navigateToMyNotes)
            }
            // Closes the group opened before detailClick was read; leaving it out would unbalance
            // the composer's groups.
            composer.endReplaceGroup()
            // An object of the wrong arity in any slot fails at its cast with ClassCastException;
            // parameter types are erased, so only arity is checked.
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
            // Reuses this group's previous output without reading any remembered slot.
            composer.skipToGroupEnd()
        }
    }
}
