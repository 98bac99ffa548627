/*
 * Shows the checkup details screen for the CheckupDetailsInput carried in the launching intent,
 * which Koin passes to CheckupDetailViewModel as a parameter. The Compose screen reads the view
 * model's detailsState and reports taps back through the private handlers, which open
 * ClinicActivity or the ACFlowActivity booking flow. Slots load on every resume, and the view
 * model's slotsJob is cancelled on pause or dispose.
 */
package ru.evlarex.dorretro.presentation.search.details.checkup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicDetailsAdapter
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

class CheckupDetailsActivity : AppCompatActivity() {

    /**
     * Created lazily, so the intent extra is read on first access; the key must match the one
     * written in start. It is public because the pause closure reads its slotsJob.
     */
    val viewModel: CheckupDetailViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<CheckupDetailsInput>("KEY_CHECKUP_INPUT"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            NpTheme(false) {
                CheckupDetailsScreen(
                    detailsState = viewModel.detailsState,
                    onBackClick = ::finish,
                    onClinicClick = ::onClinicClick,
                    onResponsesClick = ::onResponsesClick,
                    onBtnClick = ::onBtnClick,
                    onRtaClick = ::onRtaClick,
                    onScheduleChange = viewModel::loadSlots,
                    modifier = Modifier,
                )

                // Keyed on detailsState, so a new state object restarts the effect; the returned
                // closure cancels slotsJob on pause or when the composable leaves composition, so
                // a started load does not outlive the visible screen.
                LifecycleResumeEffect(viewModel.detailsState) {
                    viewModel.loadSlots()
                    CheckupDetailsActivityOnCreateInvokeLambdaLambdaInlinedOnPauseOrDisposeClosure1x1x8x7x1(
                        this,
                        this@CheckupDetailsActivity,
                    )
                }
            }
        }
        // Makes window insets reach child views consistently on older API levels, to go with
        // enableEdgeToEdge above.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    private fun onClinicClick() {
        // A null clinic id makes the tap a no-op; every handler below follows the same rule.
        val clinicId = viewModel.detailsInput.clinic.id
        clinicId?.let { id ->
            ClinicActivity.start(this, id)
        }
    }

    private fun onResponsesClick() {
        val clinicId = viewModel.detailsInput.clinic.id
        // Opens the same clinic screen as onClinicClick, but positioned at the responses section.
        clinicId?.let { id ->
            ClinicActivity.start(
                context = this,
                clinicId = id,
                startWithPosition = ClinicDetailsAdapter.Positions.POSITION_RESPONSES,
            )
        }
    }

    /**
     * isWaitingList is passed through so the booking flow knows the request goes to the waiting
     * list.
     */
    private fun onBtnClick(isWaitingList: Boolean) {
        val clinicId = viewModel.detailsInput.clinic.id
        // Both booking handlers build analytics params carrying only the input's startFlow; this
        // one sends the Btn variant, the next the Rta variant with an optional slot.
        clinicId?.let { id ->
            ACFlowActivity.start(
                context = this,
                input = ACFlowInput.Btn.CheckupDetails(
                    clinicId = id,
                    serviceId = viewModel.detailsInput.serviceId,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                        .apply { startFlow = viewModel.detailsInput.startFlow }
                        .build(),
                    isWaitingList = isWaitingList
                )
            )
        }
    }

    /**
     * Starts booking with the tapped slot preselected (none for a date click); the analytics start
     * flow is carried over from the input.
     */
    private fun onRtaClick(timeSlot: TimeSlot?) {
        val clinicId = viewModel.detailsInput.clinic.id
        clinicId?.let { id ->
            ACFlowActivity.start(
                context = this,
                input = ACFlowInput.Rta.CheckupDetails(
                    clinicId = id,
                    serviceId = viewModel.detailsInput.serviceId,
                    startFlowAnalyticsParams = StartFlowAnalyticsParams.Builder()
                        .apply { startFlow = viewModel.detailsInput.startFlow }
                        .build(),
                    timeSlot = timeSlot,
                ),
            )
        }
    }

    companion object {

        /**
         * Writes the input under the same extra key the view model factory reads, so it must be a
         * Parcelable for putExtra to accept it.
         */
        fun start(context: Context, input: CheckupDetailsInput) {
            val intent = Intent(context, CheckupDetailsActivity::class.java).apply {
                putExtra("KEY_CHECKUP_INPUT", input)
            }
            context.startActivity(intent)
        }
    }
}
