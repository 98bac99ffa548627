/*
 * Collects several small actions of the clinic prices screen behind one no-argument callable,
 * chosen by kind: building the prices list adapter, opening the first-appointment bottom sheet,
 * supplying Koin parameters and forwarding a price row's callback click. The target is cast to the
 * type that the kind expects, so a target of the wrong type throws ClassCastException, and a kind
 * that matches no other branch is treated as a view holder.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.Informer500Analytics
import ru.dorretro.core.ui.bottomsheet.FirstAppointmentBottomSheet
import ru.dorretro.core.ui.extensions.getArgument
import ru.evlarex.domain.services.model.Service

class ClinicPricesFactory(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                target as ClinicPricesFragment
                // The promotions row of the list pages through the clinic's promotions.
                val pagingFlow = target.viewModel.promotions
                val refreshEvent = target.viewModel.refreshEvent
                val model = target.viewModel
                // Wraps the view model's getNearestAppointment, which takes a List and returns a
                // Flow, as a function the adapter can call.
                val nearestAppointmentFactory = ClinicPricesFragmentClinicPricesAdapterClosure2x1(
                    1,
                    model,
                    ClinicPricesViewModel::class.java,
                    "getNearestAppointment",
                    "getNearestAppointment(Ljava/util/List;)Lkotlinx/coroutines/flow/Flow;",
                    0
                )
                // The fragment fills two constructor parameters, and the view lifecycle owner is
                // passed rather than the fragment, so the adapter's work is tied to the view.
                return ClinicPricesAdapter(
                    pagingFlow,
                    refreshEvent,
                    target,
                    target,
                    nearestAppointmentFactory,
                    target.viewLifecycleOwner,
                    target.clinicViewModel.getClinic()
                )
            }

            1 -> {
                target as ClinicPricesFragment
                val model = target.viewModel
                val startFlow = StartFlow.CLINIC_CARD
                // The open event is logged before the tag check, so it is recorded even when the
                // sheet is already showing.
                model.analyticsLogger.logEvent(Informer500Analytics.open(startFlow))
                val sheet = FirstAppointmentBottomSheet.newInstance(startFlow)
                val fragmentManager = target.childFragmentManager
                val tag = "FirstAppointmentBottomSheet"
                // Showing only when no fragment holds this tag keeps repeated taps from stacking a
                // second sheet.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    sheet.show(fragmentManager, tag)
                }
                return Unit
            }

            2 -> {
                target as ClinicPricesFragment
                // With no fragment arguments, the single Koin parameter is null.
                return parametersOf(
                    target.arguments?.getArgument(
                        "KEY_CLINIC_ID"
                    )
                )
            }

            else -> {
                target as ClinicPricesAdapter.ClinicPricesViewHolder
                // With no current service value the click is dropped and the listener is never
                // called.
                target.serviceState.value?.let {
                    target.priceClickListener.onCallbackClick(it)
                }
                return Unit
            }
        }
    }
}
