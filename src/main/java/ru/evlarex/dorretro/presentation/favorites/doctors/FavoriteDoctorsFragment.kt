/*
 * Hosts the favourite-doctors screen as a Compose view and routes its results into
 * FavoriteDoctorsViewModel. Doctor-card activity results, filter bottom-sheet fragment results and
 * the call-feedback close callback each become a view-model call or a state update. The view
 * model, analytics logger and call-feedback logger come from Koin and are internal, so the
 * FavoriteDoctorsFragmentOnCreateViewClosure handler classes can read them from the fragment they
 * are bound to. The screen content is built by FavoriteDoctorsFragmentOnCreateViewClosure1x1,
 * which receives this fragment.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.callfeedback.AppointmentByCallFeedbackLogger
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

class FavoriteDoctorsFragment : Fragment(), AppointmentByCallFeedbackLogger.Listener {

    internal val viewModel by viewModel<FavoriteDoctorsViewModel>()
    internal val analyticsLogger by inject<AnalyticsLogger>()
    /**
     * The injection parameter is this fragment, which implements
     * AppointmentByCallFeedbackLogger.Listener.
     */
    internal val callFeedbackLogger by inject<AppointmentByCallFeedbackLogger> { parametersOf(this) }

    /**
     * The launcher is registered in a property initializer, so it exists from construction, as the
     * Activity Result API requires before the fragment is started; the returned card state goes
     * straight to the view model.
     */
    internal val detailsLauncher = registerForActivityResult(ShowDetailsCard()) { state ->
        viewModel.onDoctorCardResult(state)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Resource id tag on the compose view, cleared before composition starts
            setTag(R.id.consume_window_insets_tag, false)
            // Ties disposal to the view tree's lifecycle, which is the fragment view's lifecycle,
            // so a view rebuilt after a back-stack return gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(FavoriteDoctorsFragmentOnCreateViewClosure1x1(this@FavoriteDoctorsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This registers on the parent fragment manager, which is also where the filter sheet is
        // shown, so the request key string must match the one that sheet uses.
        setFragmentResultListener(
            "FavoriteFilterDoctorsBottomSheet_REQUEST_KEY",
        ) { _, result ->
            viewModel.onFilterSheetResult(result)
        }
    }

    override fun onCallFeedbackClosed() {
        // A new UiEvent object is assigned each time, so the thanks message is posted again even
        // if the previous one held the same text.
        viewModel.state.messageEvent.value = UiEvent(UiText.StringResource(R.string.call_feedback_thanks))
    }

    companion object
}
