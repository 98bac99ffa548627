/*
 * Composes a preview of the doctor search details card for a workplace whose clinic carries a
 * promotion dated two days after the current moment. The fake doctor, clinic and prices come from
 * FakeDoctorCardDataProvider. They become UI state through rememberSearchDetailsState with
 * appointment mode createRtaAppointmentMode(3). Twelve click callbacks are then looked up or
 * created in the composer's remembered slots inside one replace group, and showDoctorDetails
 * receives them with the state. A skipping composer leaves the earlier output in place.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composer
import helpers.ReplaceGroupHelper
import java.time.LocalDateTime
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppDateTime
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

/**
 * Preview content of the doctor search details card for a clinic with a promotion.
 */
internal class ComposableSingletonsSearchDetailsDoctorKtLambda127942107x1 : Function2<Composer, Int, Unit> {
    /**
     * No return value; the card is emitted through `composer`, and `$changed` together with
     * composer.skipping decides whether that happens on this pass.
     */
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // For `$changed` = 1, 1 and 3 = 1, which is not 2, so the body composes regardless of
        // composer.skipping.
        if (`$changed` and 3 != 2 || !composer.skipping) {
            // Read from the system clock each time this branch runs, so the promotion date moves
            // with the current time. At any moment the value is that clock time two calendar days
            // later.
            val localDateTime = LocalDateTime.now().plusDays((2).toLong())
            // The clinic is built with a ClinicPromotion holding its text and an AppDateTime
            // wrapping localDateTime. Both price entries pass 0 as third argument and 18 as last,
            // and the workplace takes 506 where the other previews pass 507.
            var uiState = rememberSearchDetailsState(
                FakeDoctorCardDataProvider.createDoctor(
                    null,
                    null,
                    null,
                    listOf(
                        FakeDoctorCardDataProvider.createWorkplace(
                            FakeDoctorCardDataProvider.createClinic(
                                null,
                                ClinicPromotion(
                                    null,
                                    "Скидка 15% на КТ грудной клетки ночью!",
                                    AppDateTime(localDateTime)
                                ),
                                7
                            ),
                            listOf(
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием косметолога", null, 0, 18),
                                FakeDoctorCardDataProvider.createDefaultPrice("Прием дерматолога", null, 0, 18),
                            ),
                            null,
                            506
                        )
                    ),
                    null,
                    null,
                    895
                ),
                null,
                null,
                FakeDoctorCardDataProvider.createRtaAppointmentMode(3),
                composer,
                0,
                62
            )
            // Callbacks are remembered once, each in its own replace group
            composer.startReplaceGroup(1849434622)
            // Returns Composer.Empty until a value has been stored in this slot, so the creation
            // branch below runs on the first composition only.
            var detailClick = composer.rememberedValue()
            val empty = Composer.Empty
            if (detailClick === empty) {
                // Storing the new instance at once means the next pass finds it in the slot and
                // passes showDoctorDetails the same object.
                detailClick = SearchDetailsSimpleCallback(14)
                composer.updateRememberedValue(detailClick)
            }
            // Each helper read is checked against the same sentinel. Keep the reads in this order,
            // because each variable expects the value stored for it on the previous pass.
            var linkClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (linkClick === empty) {
                linkClick = SearchDetailsSimpleCallback(16)
                composer.updateRememberedValue(linkClick)
            }
            var serviceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (serviceClick === empty) {
                serviceClick = SearchDetailsSimpleCallback(17)
                composer.updateRememberedValue(serviceClick)
            }
            var enrollOnlineClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollOnlineClick === empty) {
                enrollOnlineClick = SearchDetailsSimpleCallback(18)
                composer.updateRememberedValue(enrollOnlineClick)
            }
            var priceClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (priceClick === empty) {
                // Must end up castable to (Any?) -> Unit, as must onPhoneClick below.
                priceClick = ClinicItemNoOpHandler(13)
                composer.updateRememberedValue(priceClick)
            }
            var enrollClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (enrollClick === empty) {
                enrollClick = WorkplaceNoOpHandler(24)
                composer.updateRememberedValue(enrollClick)
            }
            var onClickMap = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onClickMap === empty) {
                onClickMap = SearchDetailsSimpleCallback(19)
                composer.updateRememberedValue(onClickMap)
            }
            var onPhoneClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onPhoneClick === empty) {
                onPhoneClick = ClinicItemNoOpHandler(14)
                composer.updateRememberedValue(onPhoneClick)
            }
            var onEnrollByChatClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onEnrollByChatClick === empty) {
                onEnrollByChatClick = WorkplaceNoOpHandler(21)
                composer.updateRememberedValue(onEnrollByChatClick)
            }
            var onBookAnywayClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onBookAnywayClick === empty) {
                onBookAnywayClick = WorkplaceNoOpHandler(22)
                composer.updateRememberedValue(onBookAnywayClick)
            }
            var onOnlineAppointmentClick = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (onOnlineAppointmentClick === empty) {
                onOnlineAppointmentClick = WorkplaceNoOpHandler(23)
                composer.updateRememberedValue(onOnlineAppointmentClick)
            }
            var navigateToMyNotes = ReplaceGroupHelper.rememberedValueInNextGroup(composer, 1849434622)
            if (navigateToMyNotes === empty) {
                navigateToMyNotes = SearchDetailsSimpleCallback(15)
                composer.updateRememberedValue(navigateToMyNotes)
            }
            // Pairs with the startReplaceGroup above; every start needs this end before
            // showDoctorDetails composes.
            composer.endReplaceGroup()
            // The casts turn the Any? slot values into the function types showDoctorDetails takes.
            // With parameter types erased, only arity is checked, so an instance of the wrong
            // arity throws ClassCastException here.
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
            // Skip path: nothing is recomputed, including the clock read above, and the group's
            // last output remains.
            composer.skipToGroupEnd()
        }
    }
}
