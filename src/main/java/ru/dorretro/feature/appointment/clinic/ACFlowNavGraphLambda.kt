/*
 * Builds the clinic appointment navigation graph and the pop-up options used when navigating
 * within it; the constructor index picks which one. Index 0 registers every screen of the flow on
 * a NavGraphBuilder. It wires each screen's callbacks to the one shared flowState, so all screens
 * report to that single state object. The other indices act on a NavOptionsBuilder and pop the
 * back stack up to the id of the graph currently set on flowState's navController. They hand the
 * PopUpToBuilder settings to ACFlowNavOptionsLambda or PreviewBannerBuilderAction. The graph id is
 * read on every call, so the controller must already hold a graph when an options branch runs.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.feature.appointment.clinic.chooseclinic.chooseClinicScreen
import ru.dorretro.feature.appointment.clinic.choosedoctor.chooseDoctorScreen
import ru.dorretro.feature.appointment.clinic.decodeanalysis.decodeAnalysisScreen
import ru.dorretro.feature.appointment.clinic.notification.appointmentNotificationScreen
import ru.dorretro.feature.appointment.clinic.patientcontacts.acPatientContactsScreen
import ru.dorretro.feature.appointment.clinic.postpone.acPostponeConfirmationScreen
import ru.dorretro.feature.appointment.clinic.screen.acRescheduleErrorScreen
import ru.dorretro.feature.appointment.clinic.selectservice.selectClinicServiceScreen
import ru.dorretro.feature.appointment.clinic.serviceprepare.servicePrepareShortInfoScreen
import ru.dorretro.feature.appointment.clinic.serviceprepare.servicePrepareFullInfoScreen
import ru.dorretro.feature.appointment.clinic.success.btn.acBtnSuccessScreen
import ru.dorretro.feature.appointment.clinic.success.rta.acRtaSuccessScreen
import ru.dorretro.feature.appointment.clinic.suggest.suggestAddPatientScreen
import ru.dorretro.feature.appointment.clinic.suggest.suggestFirstAppointmentPointsScreen
import ru.dorretro.feature.appointment.clinic.suggest.suggestReferralProgramScreen

// Index 0 builds the clinic appointment nav graph; the other indices apply pop-up options when navigating.
class ACFlowNavGraphLambda(
    val flowState: ACFlowState,
    val index: Int,
) : Function1<Any?, Any?> {

    /**
     * Dispatches on index alone and casts p1 to the type its branch expects. Passing a
     * NavOptionsBuilder to index 0, or a NavGraphBuilder to any other index, throws
     * ClassCastException. Every branch returns Unit, since callers use this as a block with no
     * result.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                // Each registration below adds destinations to this one builder. Every callback is
                // built around the same flowState, so all screens of the flow read and drive
                // shared state rather than navigating on their own.
                val builder = p1 as NavGraphBuilder
                // Callbacks that name a flowState method also pass a signature string. The leading
                // number is 1 exactly where that signature takes one parameter, as in
                // navigateAfterSelectClinicServiceScreenClick(Service), and 0 for no-argument
                // methods such as navigateBack()V.
                builder.chooseClinicScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x1(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateBack",
                        "navigateBack()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x2(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterChooseClinic",
                        "navigateAfterChooseClinic()V",
                        0
                    )
                )
                // Doctor choice takes five callbacks that each hold only flowState. Which
                // flowState methods they call is decided inside those closure classes, not here.
                builder.chooseDoctorScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x3(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x4(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x5(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x6(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x7(flowState)
                )
                // Patient contacts has three named exits: back, completion, and
                // navigateToServicePrepareShortInfo, which matches the short-info destination
                // registered further down. It also takes two closures over flowState.
                builder.acPatientContactsScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x8(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x9(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x10(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateToServicePrepareShortInfo",
                        "navigateToServicePrepareShortInfo()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x11(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterPatientContactsScreenComplete",
                        "navigateAfterPatientContactsScreenComplete()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x12(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateBack",
                        "navigateBack()V",
                        0
                    )
                )
                // Both click callbacks take the tapped Service as their single argument, which is
                // why their leading number is 1. One continues after the service click, the other
                // goes to checkup details.
                builder.selectClinicServiceScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x13(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateBack",
                        "navigateBack()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x14(
                        1,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterSelectClinicServiceScreenClick",
                        "navigateAfterSelectClinicServiceScreenClick(Lru/evlarex/domain/services/model/Service;)V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x15(
                        1,
                        flowState,
                        ACFlowState::class.java,
                        "navigateToCheckupDetails",
                        "navigateToCheckupDetails(Lru/evlarex/domain/services/model/Service;)V",
                        0
                    )
                )
                // Postponement gets four callbacks: back, completion, choosing another time, and
                // navigateToRescheduleError. Only the last takes an argument, a RescheduleError,
                // hence its leading 1.
                builder.acPostponeConfirmationScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x16(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateBack",
                        "navigateBack()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x17(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterPostponeConfirmationScreenComplete",
                        "navigateAfterPostponeConfirmationScreenComplete()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x18(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterPostponeConfirmationScreenAnotherTimeChoose",
                        "navigateAfterPostponeConfirmationScreenAnotherTimeChoose()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x19(
                        1,
                        flowState,
                        ACFlowState::class.java,
                        "navigateToRescheduleError",
                        "navigateToRescheduleError(Lru/evlarex/data/net/common/model/RescheduleError;)V",
                        0
                    )
                )
                // The reschedule error screen is given only retry and completion callbacks here;
                // no back callback is passed to it.
                builder.acRescheduleErrorScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x20(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterRescheduleErrorRetry",
                        "navigateAfterRescheduleErrorRetry()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x21(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterRescheduleErrorComplete",
                        "navigateAfterRescheduleErrorComplete()V",
                        0
                    )
                )
                // Service preparation short info shown as a bottom sheet
                builder.servicePrepareShortInfoScreen()
                // The RTA success screen gets one named method for finishing plus two closures
                // over flowState.
                builder.acRtaSuccessScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x22(
                        0,
                        flowState,
                        ACFlowState::class.java,
                        "navigateAfterSuccessScreen",
                        "navigateAfterSuccessScreen()V",
                        0
                    ),
                    ACFlowNavHostACFlowNavHostClosure7x1x23(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x24(flowState)
                )
                // Unlike the RTA variant, every callback here is a closure over flowState; none
                // names a flowState method directly.
                builder.acBtnSuccessScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x25(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x26(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x27(flowState)
                )
                // The full-info screen takes one closure, while the short-info registration above
                // takes none.
                builder.servicePrepareFullInfoScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x28(flowState),
                )
                // Decode analysis takes two closures over flowState.
                builder.decodeAnalysisScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x29(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x30(flowState)
                )
                // The suggestion and notification screens from here to the end each receive only
                // closures over flowState.
                builder.suggestAddPatientScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x31(flowState)
                )
                builder.suggestFirstAppointmentPointsScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x32(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x33(flowState)
                )
                builder.appointmentNotificationScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x34(flowState)
                )
                builder.suggestReferralProgramScreen(
                    ACFlowNavHostACFlowNavHostClosure7x1x35(flowState),
                    ACFlowNavHostACFlowNavHostClosure7x1x36(flowState)
                )
                // Unit is returned because the caller treats this branch as a block with no
                // result.
                return Unit
            }

            // The remaining cases pop up to the destination id taken from the flow's navigation graph
            1 -> {
                // Index 1 expects a NavOptionsBuilder, not the graph builder used by index 0.
                val builder = p1 as NavOptionsBuilder
                // Popping up to the graph's own id targets the flow's root graph.
                // ACFlowNavOptionsLambda(3) sets inclusive, so that graph entry is removed too and
                // the whole flow leaves the back stack. Reading navController.graph throws
                // IllegalStateException if no graph has been set yet.
                builder.popUpTo(flowState.navController.graph.id) { ACFlowNavOptionsLambda(3).invoke(this) }
                return Unit
            }

            2 -> {
                val builder = p1 as NavOptionsBuilder
                // Here the PopUpToBuilder settings come from PreviewBannerBuilderAction(28). What
                // it sets on the builder is decided in that class.
                builder.popUpTo(flowState.navController.graph.id) { PreviewBannerBuilderAction(28).invoke(this) }
                return Unit
            }

            3 -> {
                val builder = p1 as NavOptionsBuilder
                // Same target as index 2, with the settings taken from
                // PreviewBannerBuilderAction(27).
                builder.popUpTo(flowState.navController.graph.id) { PreviewBannerBuilderAction(27).invoke(this) }
                return Unit
            }

            4 -> {
                val builder = p1 as NavOptionsBuilder
                // ACFlowNavOptionsLambda indices 0 through 5 all set inclusive = true. So cases 1,
                // 4, 5, 7, 8 and else pop the flow graph itself, while cases 2, 3 and 6 depend on
                // PreviewBannerBuilderAction.
                builder.popUpTo(flowState.navController.graph.id) { ACFlowNavOptionsLambda(2).invoke(this) }
                return Unit
            }

            5 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(flowState.navController.graph.id) { ACFlowNavOptionsLambda(4).invoke(this) }
                return Unit
            }

            6 -> {
                val builder = p1 as NavOptionsBuilder
                // Same pop-up target; the options come from PreviewBannerBuilderAction(29).
                builder.popUpTo(flowState.navController.graph.id) { PreviewBannerBuilderAction(29).invoke(this) }
                return Unit
            }

            7 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(flowState.navController.graph.id) { ACFlowNavOptionsLambda(5).invoke(this) }
                return Unit
            }

            8 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(flowState.navController.graph.id) { ACFlowNavOptionsLambda(0).invoke(this) }
                return Unit
            }

            else -> {
                // Any index other than 0 to 8, such as 9 or -1, lands here and pops inclusively
                // via ACFlowNavOptionsLambda(1).
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo(flowState.navController.graph.id) { ACFlowNavOptionsLambda(1).invoke(this) }
                return Unit
            }
        }
    }
}
