package ru.evlarex.dorretro.presentation.clinic.prices

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.schedule.GetNearestAppointmentUseCaseParams
import ru.evlarex.domain.schedule.model.TimeSlotSource

// Bound reference to the view model's nearest appointment lookup, used by the prices adapter
internal class ClinicPricesFragmentClinicPricesAdapterClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<List<RtaId>, Any?> {

    /**
     * Returns the use case's flow of nearest slots per RTA id (as Any? for the function reference),
     * which the adapter collects per row.
     */
    override fun invoke(rtaIds: List<RtaId>): Any? {
        // The receiver is always the view model passed at construction, so the cast holds.
        val viewModel = boundReceiver as ClinicPricesViewModel
        return viewModel.getNearestAppointmentUseCase(
            GetNearestAppointmentUseCaseParams(rtaIds, TimeSlotSource.CLINIC)
        )
    }
}
