/*
 * Registers every destination of the doctor appointment flow on a navigation graph builder. It
 * connects each screen's callbacks either to ADFlowState methods or to top-level navigation
 * functions bound to the NavHostController. ADFlowNavGraph is itself a (NavGraphBuilder) -> Unit,
 * so it can be passed wherever a graph-building lambda is expected, and it does all its work in
 * invoke. Each callback is a separate closure object built from a bound receiver, an owner class,
 * a method name, a JVM descriptor and two integer flags. The held state and controller are only
 * handed to those closures here.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsNavigationHandler
import ru.dorretro.feature.appointment.doctor.chooseworkplace.addChooseWorkplaceScreen
import ru.dorretro.feature.appointment.doctor.decodeanalysis.decodeAnalysisScreen
import ru.dorretro.feature.appointment.doctor.notification.addAppointmentNotificationScreen
import ru.dorretro.feature.appointment.doctor.patientcontacts.addADPatientContactsScreen
import ru.dorretro.feature.appointment.doctor.postpone.adPostponeConfirmationScreen
import ru.dorretro.feature.appointment.doctor.screen.adRescheduleErrorScreen
import ru.dorretro.feature.appointment.doctor.selectservice.selectWorkplaceServiceScreen
import ru.dorretro.feature.appointment.doctor.serviceprepare.servicePrepareFullInfoScreen
import ru.dorretro.feature.appointment.doctor.serviceprepare.servicePrepareShortInfoScreen
import ru.dorretro.feature.appointment.doctor.success.btn.adBtnSuccessScreen
import ru.dorretro.feature.appointment.doctor.success.rta.adRtaSuccessScreen
import ru.dorretro.feature.appointment.doctor.suggest.suggestAddPatientScreen
import ru.dorretro.feature.appointment.doctor.suggest.suggestFirstAppointmentPointsScreen
import ru.dorretro.feature.appointment.doctor.suggest.suggestReferralProgramScreen

// File facade classes are not visible from Kotlin, so their owners are looked up by name.
internal class ADFlowNavGraph(private val state: ADFlowState, private val navController: NavHostController) :
    (NavGraphBuilder) -> Unit {

    /**
     * Each builder call adds one screen, and the closures it creates wait until that screen
     * invokes them. The closure arguments follow one pattern. For ADFlowState targets, the first
     * number equals the parameter count in the descriptor (0 for "()V", 1 for a one-argument
     * method) and the last number is 0. Controller targets pass 0 and 1 instead. Names and
     * descriptors are plain strings that the compiler does not check, so renaming a target method
     * or changing its signature means editing them too.
     */
    override fun invoke(builder: NavGraphBuilder): Unit {
        // The workplace chooser takes the most callbacks. Back and clinic navigation go to state.
        // The short preparation info, service selection and patient contacts functions are bound
        // to the controller, and a ResponseDetailsNavigationHandler on the same controller comes
        // last. Class.forName throws ClassNotFoundException if one of those navigation files is
        // renamed, because a facade class is named after its file with a Kt suffix.
        builder.addChooseWorkplaceScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x1(0, state, ADFlowState::class.java, "navigateBack", "navigateBack()V", 0),
            ADFlowNavHostADFlowNavHostClosure7x1x2(1, state, ADFlowState::class.java, "navigateToClinic", "navigateToClinic(Ljava/lang/Integer;)V", 0),
            ADFlowNavHostADFlowNavHostClosure7x1x3(
                0,
                navController,
                Class.forName("ru.dorretro.feature.appointment.doctor.serviceprepare.ServicePrepareShortInfoNavigationKt"),
                "navigateToServicePrepareShortInfo",
                "navigateToServicePrepareShortInfo(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V",
                1
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x4(
                0,
                navController,
                Class.forName("ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceNavigationKt"),
                "navigateToSelectWorkplaceService",
                "navigateToSelectWorkplaceService(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V",
                1
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x5(
                0,
                navController,
                Class.forName("ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsNavigationKt"),
                "navigateToPatientContacts",
                "navigateToPatientContacts(Landroidx/navigation/NavController;Lkotlin/jvm/functions/Function1;)V",
                1
            ),
            ResponseDetailsNavigationHandler(navController, 1)
        )
        // Patient contacts reuses the chooser's two controller-bound targets in the opposite
        // order. Because the arguments are positional, swapping them would send each click to the
        // other screen. Completion and the choose-another-time action go to separate state
        // methods.
        builder.addADPatientContactsScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x7(0, state, ADFlowState::class.java, "navigateBack", "navigateBack()V", 0),
            ADFlowNavHostADFlowNavHostClosure7x1x8(
                0,
                navController,
                Class.forName("ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceNavigationKt"),
                "navigateToSelectWorkplaceService",
                "navigateToSelectWorkplaceService(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V",
                1
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x9(
                0,
                navController,
                Class.forName("ru.dorretro.feature.appointment.doctor.serviceprepare.ServicePrepareShortInfoNavigationKt"),
                "navigateToServicePrepareShortInfo",
                "navigateToServicePrepareShortInfo(Landroidx/navigation/NavController;Landroidx/navigation/NavOptions;)V",
                1
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x10(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterPatientContactsScreenComplete",
                "navigateAfterPatientContactsScreenComplete()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x11(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterPatientContactsScreenAnotherTimeChoose",
                "navigateAfterPatientContactsScreenAnotherTimeChoose()V",
                0
            )
        )
        // The service click is the only callback on this screen that carries a value: the chosen
        // SelectWorkplaceServiceItem is forwarded to state, which matches the 1 in its closure.
        builder.selectWorkplaceServiceScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x12(0, state, ADFlowState::class.java, "navigateBack", "navigateBack()V", 0),
            ADFlowNavHostADFlowNavHostClosure7x1x13(
                1,
                state,
                ADFlowState::class.java,
                "navigateAfterSelectWorkplaceServiceScreenClick",
                "navigateAfterSelectWorkplaceServiceScreenClick(Lru/evlarex/domain/workplace/model/SelectWorkplaceServiceItem;)V",
                0
            )
        )
        // Besides back, postponement confirmation has three outcomes: complete, choose another
        // time, and a RescheduleError value forwarded to state as a one-argument call.
        builder.adPostponeConfirmationScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x14(0, state, ADFlowState::class.java, "navigateBack", "navigateBack()V", 0),
            ADFlowNavHostADFlowNavHostClosure7x1x15(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterPostponeConfirmationScreenComplete",
                "navigateAfterPostponeConfirmationScreenComplete()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x16(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterPostponeConfirmationScreenAnotherTimeChoose",
                "navigateAfterPostponeConfirmationScreenAnotherTimeChoose()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x17(
                1,
                state,
                ADFlowState::class.java,
                "navigateToRescheduleError",
                "navigateToRescheduleError(Lru/evlarex/data/net/common/model/RescheduleError;)V",
                0
            )
        )
        // This screen gets no back callback; only retry and complete are wired to state.
        builder.adRescheduleErrorScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x18(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterRescheduleErrorRetry",
                "navigateAfterRescheduleErrorRetry()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x19(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterRescheduleErrorComplete",
                "navigateAfterRescheduleErrorComplete()V",
                0
            )
        )
        // Registered with no callbacks, so this class routes none of its actions to state or the
        // controller.
        builder.servicePrepareShortInfoScreen()
        // The RTA and BTN success screens get identical callback sets, each built as its own
        // closure instance. Changing what happens after one success screen needs the same edit in
        // the other call.
        builder.adRtaSuccessScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x20(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuccessScreen",
                "navigateAfterSuccessScreen()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x21(
                0,
                state,
                ADFlowState::class.java,
                "navigateToAppointments",
                "navigateToAppointments()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x22(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuccessScreenBack",
                "navigateAfterSuccessScreenBack()V",
                0
            )
        )
        // Same three state methods as the RTA success screen above, in the same order.
        builder.adBtnSuccessScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x23(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuccessScreen",
                "navigateAfterSuccessScreen()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x24(
                0,
                state,
                ADFlowState::class.java,
                "navigateToAppointments",
                "navigateToAppointments()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x25(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuccessScreenBack",
                "navigateAfterSuccessScreenBack()V",
                0
            )
        )
        // The full preparation info screen has a single exit, into navigateToSuggestScreen.
        builder.servicePrepareFullInfoScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x26(
                0,
                state,
                ADFlowState::class.java,
                "navigateToSuggestScreen",
                "navigateToSuggestScreen()V",
                0
            )
        )
        // The more and not-now buttons each call their own state method.
        builder.decodeAnalysisScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x27(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterDecodeAnalysisScreenMoreClick",
                "navigateAfterDecodeAnalysisScreenMoreClick()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x28(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterDecodeAnalysisScreenNotNowClick",
                "navigateAfterDecodeAnalysisScreenNotNowClick()V",
                0
            )
        )
        // This and the remaining screens report only their outcomes to state; none of them takes a
        // back callback or the controller.
        builder.suggestAddPatientScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x29(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuggestAddPatientScreen",
                "navigateAfterSuggestAddPatientScreen()V",
                0
            )
        )
        // The details click and completion go to separate state methods.
        builder.suggestFirstAppointmentPointsScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x30(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuggestFirstAppointmentScreenDetailsClick",
                "navigateAfterSuggestFirstAppointmentScreenDetailsClick()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x31(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuggestFirstAppointmentScreenComplete",
                "navigateAfterSuggestFirstAppointmentScreenComplete()V",
                0
            )
        )
        // Only completion is reported from the notification screen.
        builder.addAppointmentNotificationScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x32(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterAppointmentNotificationScreenComplete",
                "navigateAfterAppointmentNotificationScreenComplete()V",
                0
            )
        )
        // The invite click and completion go to different state methods.
        builder.suggestReferralProgramScreen(
            ADFlowNavHostADFlowNavHostClosure7x1x33(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuggestReferralProgramScreenInviteClick",
                "navigateAfterSuggestReferralProgramScreenInviteClick()V",
                0
            ),
            ADFlowNavHostADFlowNavHostClosure7x1x34(
                0,
                state,
                ADFlowState::class.java,
                "navigateAfterSuggestReferralProgramScreenComplete",
                "navigateAfterSuggestReferralProgramScreenComplete()V",
                0
            )
        )
    }
}
