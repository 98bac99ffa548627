/*
 * Turns the result of the appointment bottom sheet into navigation, then notifies a callback
 * supplied by the caller. The Android fragment result framework calls onFragmentResult with a
 * bundle, and the listener reads a Result value from it. Using the appointment held in the UI
 * model, it then opens the doctor booking flow, the clinic booking flow or main search through the
 * navigator, and finally invokes the callback. The mode value sets the callback's shape: 0 expects
 * a function that takes an InAppResultType, and any other value expects a function with no
 * arguments.
 */
package ru.dorretro.feature.inapp.custom

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.banners.model.BannerAppointmentItem
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet

/**
 * The callback is held untyped and is cast only when a result arrives, so its arity must match
 * mode. A mismatch throws ClassCastException at that point, after any navigation has already
 * started.
 */
internal class InAppResultListener(
    private val uiModel: InAppUiModel,
    private val navigator: InAppNavigator,
    private val activity: FragmentActivity,
    private val callback: Function<*>,
    private val mode: Int
) : FragmentResultListener {
    /**
     * Every result runs navigation first and the callback second. requestKey is not inspected, so
     * the same handling applies to any key this listener is registered for.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Mode 0 reports the result type to the callback; any other mode invokes a no-arg callback
        when (mode) {
            0 -> {
                // From API 33 (TIRAMISU) the result is read with the typed getSerializable. On older
                // versions it comes from the untyped getSerializable under the same key.
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("MakeAppointmentBottomSheet_KEY_RESULT", MakeAppointmentBottomSheet.Result::class.java)
                } else bundle.getSerializable("MakeAppointmentBottomSheet_KEY_RESULT")

                // The safe cast turns a missing key or a value of another type into null, which
                // skips navigation but still reaches the callback below.
                when (result as? MakeAppointmentBottomSheet.Result) {
                    // Needs both the appointment and its doctor, and nothing opens if either is
                    // null. The clinic id is optional, so a doctor without a clinic still opens
                    // the flow with clinicId null.
                    MakeAppointmentBottomSheet.Result.Doctor -> uiModel.appointment?.also { appointment ->
                        appointment.doctor?.also { doctor ->
                            navigator.openDoctorAppointmentFlow(
                                context = activity,
                                input = ADFlowInput.Default(
                                    doctorId = doctor.id,
                                    clinicId = appointment.clinic?.id,
                                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                                        .apply { startFlow = StartFlow.NONE }
                                        .build()
                                )
                            )
                        }
                    }

                    // Opens the creation flow only when the appointment has a clinic, and the
                    // second, positional argument is passed as null.
                    MakeAppointmentBottomSheet.Result.Clinic -> uiModel.appointment?.clinic?.also { clinic ->
                        navigator.openAppointmentCreateFlow(
                            context = activity,
                            input = ACFlowInput.Default(
                                clinicId = clinic.id,
                                null,
                                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                                    .apply { startFlow = StartFlow.NONE }
                                    .build()
                            )
                        )
                    }

                    // Search needs no appointment data and always navigates.
                    MakeAppointmentBottomSheet.Result.Search -> navigator.openMainSearch(
                        context = activity,
                        startFlow = StartFlowMainSearch.NONE
                    )

                    null -> Unit
                }
                // Runs whatever the outcome, so the callback receives BUTTON_OK even when no flow
                // was opened.
                @Suppress("UNCHECKED_CAST")
                (callback as (InAppResultType) -> Unit).invoke(InAppResultType.BUTTON_OK)
            }

            else -> {
                // Uses the same key and version split as in mode 0.
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("MakeAppointmentBottomSheet_KEY_RESULT", MakeAppointmentBottomSheet.Result::class.java)
                } else bundle.getSerializable("MakeAppointmentBottomSheet_KEY_RESULT")
                // Navigation matches the mode 0 branch case for case, and the two branches differ
                // only in how the callback is invoked.
                when (result as? MakeAppointmentBottomSheet.Result) {
                    MakeAppointmentBottomSheet.Result.Doctor -> uiModel.appointment?.also { appointment ->
                        appointment.doctor?.also { doctor ->
                            navigator.openDoctorAppointmentFlow(
                                context = activity,
                                input = ADFlowInput.Default(
                                    doctorId = doctor.id,
                                    clinicId = appointment.clinic?.id,
                                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                                        .apply { startFlow = StartFlow.NONE }
                                        .build()
                                )
                            )
                        }
                    }

                    MakeAppointmentBottomSheet.Result.Clinic -> uiModel.appointment?.clinic?.also { clinic ->
                        navigator.openAppointmentCreateFlow(
                            context = activity,
                            input = ACFlowInput.Default(
                                clinicId = clinic.id,
                                null,
                                startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                                    .apply { startFlow = StartFlow.NONE }
                                    .build()
                            )
                        )
                    }

                    MakeAppointmentBottomSheet.Result.Search -> navigator.openMainSearch(
                        context = activity,
                        startFlow = StartFlowMainSearch.NONE
                    )

                    null -> Unit
                }
                // Invoked with no arguments after the same navigation, including when the result
                // was null.
                @Suppress("UNCHECKED_CAST")
                (callback as () -> Unit).invoke()
            }
        }
    }
}
