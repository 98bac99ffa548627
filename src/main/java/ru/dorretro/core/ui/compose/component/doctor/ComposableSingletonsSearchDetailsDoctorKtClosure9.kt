/*
 * Composes a preview of the doctor search details card from fixed fake data: one doctor, one
 * workplace and three price entries, only the last with a price string ("1 800 ₽").
 * FakeDoctorCardDataProvider builds the doctor and rememberSearchDetailsState turns it into UI
 * state. Twelve click callbacks are then fetched from or stored into the composer's remembered
 * slots within one replace group. The state and callbacks go to showDoctorDetails in a single
 * call. When the composer can skip, none of this runs and the earlier output stays.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import helpers.ReplaceGroupHelper
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

/**
 * Preview content of the doctor search details card built from fake data.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtClosure9 : Function2<Composer, Int, Unit> {
    /**
     * Receives the active composer and the `$changed` bit mask, returns nothing, and emits the
     * card into the composer.
     */
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Composes unless the low two bits of `$changed` equal 2 and the composer is skipping. For
        // example, `$changed` = 0 gives 0 != 2 and always composes, while `$changed` = 2 with
        // skipping true takes the else branch.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            // The last price entry differs from the other two in its price string and in its final
            // argument (28 against 30), so the data mixes entries with and without a price string.
            var uiState = rememberSearchDetailsState(
                FakeDoctorCardDataProvider.createDoctor(
                    null,
                    null,
                    null,
                    listOf(
                        FakeDoctorCardDataProvider.createWorkplace(
                            null,
                            listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, null, 30),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога", null, null, 30),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием венеролога", "1 800 ₽", null, 28),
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
            // Returns Composer.Empty while the slot holds nothing, as on the first composition,
            // and the stored instance afterwards.
            var detailClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (detailClick === empty) {
                // Built only for an empty slot and stored at once, so recompositions pass
                // showDoctorDetails the same instance rather than a fresh object each time.
                detailClick = ClickHandler(14)
                composer.updateRememberedValue(detailClick)
            }
            // Tested against the same Empty sentinel by identity, so a value stored here earlier
            // is reused. The reads must keep this order, since each variable expects back the
            // value stored for it on the previous pass.
            var linkClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (linkClick === empty) {
                linkClick = ClickHandler(16)
                composer.updateRememberedValue(linkClick)
            }
            var serviceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (serviceClick === empty) {
                serviceClick = ClickHandler(17)
                composer.updateRememberedValue(serviceClick)
            }
            var enrollOnlineClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollOnlineClick === empty) {
                enrollOnlineClick = ClickHandler(18)
                composer.updateRememberedValue(enrollOnlineClick)
            }
            var priceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (priceClick === empty) {
                priceClick = ClinicItemNoOpHandler(3)
                composer.updateRememberedValue(priceClick)
            }
            var enrollClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollClick === empty) {
                enrollClick = WorkplaceNoOpHandler(4)
                composer.updateRememberedValue(enrollClick)
            }
            var onClickMap = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onClickMap === empty) {
                onClickMap = ClickHandler(19)
                composer.updateRememberedValue(onClickMap)
            }
            var onPhoneClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onPhoneClick === empty) {
                onPhoneClick = ClinicItemNoOpHandler(4)
                composer.updateRememberedValue(onPhoneClick)
            }
            var onEnrollByChatClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onEnrollByChatClick === empty) {
                onEnrollByChatClick = WorkplaceNoOpHandler(1)
                composer.updateRememberedValue(onEnrollByChatClick)
            }
            var onBookAnywayClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onBookAnywayClick === empty) {
                onBookAnywayClick = WorkplaceNoOpHandler(2)
                composer.updateRememberedValue(onBookAnywayClick)
            }
            var onOnlineAppointmentClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onOnlineAppointmentClick === empty) {
                onOnlineAppointmentClick = WorkplaceNoOpHandler(3)
                composer.updateRememberedValue(onOnlineAppointmentClick)
            }
            var navigateToMyNotes = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (navigateToMyNotes === empty) {
                navigateToMyNotes = ClickHandler(15)
                composer.updateRememberedValue(navigateToMyNotes)
            }
            // Must pair with the startReplaceGroup before the first read, or the composer's group
            // nesting is left unbalanced.
            composer.endReplaceGroup()
            // Remembered values come back as Any?, hence the casts. Parameter types are erased, so
            // only the function arity is checked at runtime, and a stored object of another arity
            // fails here with ClassCastException.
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
            // Keeps the output of the previous pass for this group; no state or callbacks are
            // built.
            composer.skipToGroupEnd()
        }
    }
}
