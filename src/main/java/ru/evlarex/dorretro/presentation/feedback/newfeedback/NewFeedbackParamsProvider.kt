/*
 * Supplies values to the new-feedback activity on demand, and the type passed in decides which.
 * Type 0 returns the NavController of the flow container. Type 1 reads the launch intent's extras
 * into Koin parameters, with defaults for missing values. Any other type wraps the activity
 * lifecycle. Each call works on the current intent and views, so calls must come after they are
 * set up.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import android.os.Build
import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import ru.dorretro.core.ui.extensions.getIntExtraOrNull

class NewFeedbackParamsProvider(
    private val activity: NewFeedbackFlowActivity,
    private val type: Int,
) : Function0<Any?> {

    override fun invoke() = when (type) {
        0 -> {
            // findNavController throws if the container view has no NavController yet, so this
            // must run after the content view is set.
            activity.findNavController(R.id.new_feedback_flow_container)
        }
        1 -> {
            val pushData = IntentCompat.getParcelableExtra(activity.intent, "key.push.data", SendPushStatusData::class.java)
            val startFlowParams = IntentCompat.getParcelableExtra(activity.intent, "key.start_flow", StartFlowAnalyticsParams::class.java)
                ?: StartFlowAnalyticsParams.Builder().build()
            // Missing boolean extras count as false.
            val isAfterBooking = activity.intent.getBooleanExtra("key.after.booking", false)
            // On API 33 and later the source is read through ClinicIntentExtras, and on older
            // versions from the serializable extra. If the value is missing, MAIN_SCREEN is used.
            val flowSource = (
                if (Build.VERSION.SDK_INT >= 33) {
                    ClinicIntentExtras.getFlowSource(activity.intent)
                } else {
                    activity.intent.getSerializableExtra("key.flow.source") as? FeedbackFlowSource
                }
                ) as FeedbackFlowSource? ?: FeedbackFlowSource.MAIN_SCREEN
            val appointmentId = activity.getIntExtraOrNull("key.appointment.id")
            val doctorId = activity.getIntExtraOrNull("key.doctor.id")
            val clinicId = activity.getIntExtraOrNull("key.clinic.id")
            val rating = activity.getIntExtraOrNull("key.rating")
            val service = IntentCompat.getParcelableExtra(activity.intent, "key.service", IdWithName::class.java)
            val isAfterAppResponseForm = activity.intent.getBooleanExtra("key.after.app.response.form", false)

            // Koin hands these to the definition by position, so the order activity, pushData,
            // entry params must match what it expects. pushData may be null.
            parametersOf(
                activity,
                pushData,
                NewFeedbackEntryParams(
                    startFlowParams,
                    isAfterBooking,
                    flowSource,
                    appointmentId,
                    doctorId,
                    clinicId,
                    rating,
                    service,
                    isAfterAppResponseForm
                )
            )
        }
        else -> {
            parametersOf(activity.lifecycle)
        }
    }
}
