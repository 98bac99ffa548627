/*
 * Hosts the deviation landing screen: it draws DeviationLandingScreen from the view model and
 * turns the view model's one-shot events into navigation, closing the activity or a clipboard
 * copy. The event collector is attached in onCreate before setContent. It runs only while the
 * activity is at least started.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.KoinContext
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.utils.CopyUtils

internal class DeviationLandingActivity : AppActivity() {

    /**
     * Koin resolves this lazily on first access, which is the events subscription in onCreate; the
     * composable later receives this same instance.
     */
    private val viewModel: DeviationLandingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // flowWithLifecycle pauses collection below STARTED and resumes it on return. mapNotNull
        // drops any event whose getContentIfNotHandled returns null, so only events that still
        // yield content reach the when below.
        viewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    // Back only finishes this activity and sets no result. For NpPlus, a null
                    // promocode becomes a null promocodeArg.
                    DeviationLandingUiEvent.Back -> finish()
                    is DeviationLandingUiEvent.NpPlus -> MainActivity.startWithTab(
                        this,
                        MainTabType.DORRETRO_PLUS,
                        promocodeArg = event.promocode?.let(::PromocodeArg),
                    )
                    is DeviationLandingUiEvent.Response -> ResponseDetailsActivity.start(this, event.responseId)
                    is DeviationLandingUiEvent.CopyPromocode -> {
                        // The promocode is copied under the tm_patient_promocode label, and
                        // R.string.copied is passed as a resource id rather than resolved here.
                        CopyUtils.copyToClipboard(
                            R.string.copied,
                            applicationContext,
                            getString(R.string.tm_patient_promocode),
                            event.promocode,
                        )
                    }
                    is DeviationLandingUiEvent.Doctor -> {
                        // Opens the doctor screen on the sub-tab the event chose, with the patient
                        // start destination fixed to TELEMED.
                        DoctorActivity.start(
                            context = this,
                            doctorId = event.id,
                            destinationSubTabPosition = event.tabPosition,
                            patientStartDestination = PatientStartDestination.TELEMED,
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

        // KoinContext exposes the Koin container to the composables inside DeviationLandingScreen.
        setContent {
            KoinContext {
                NpTheme(false) {
                    DeviationLandingScreen(viewModel)
                }
            }
        }

        // This runs after setContent so the decor view's children receive insets through the
        // compat dispatch, which goes with enableEdgeToEdge above.
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }

    companion object {

        /**
         * Opens the landing for [input]; the view model reads it from the "input" extra.
         */
        fun start(context: Context, input: DeviationLandingInput) {
            context.startActivity(
                Intent(context, DeviationLandingActivity::class.java).putExtra("input", input)
            )
        }
    }
}
