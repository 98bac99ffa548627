/*
 * Hosts the make-appointment screen in a bottom-sheet fragment through a ComposeView. The
 * appointment comes from a lazy value built by InAppLazyFactory. Tapping the doctor, clinic or
 * search item posts a fragment result under KEY_REQUEST, with a Result stored under KEY_RESULT,
 * and then closes the sheet. onDismiss closes the sheet without posting any result.
 */
package ru.dorretro.feature.inapp.fullscreen.makeappointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlin.LazyThreadSafetyMode
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.feature.inapp.InAppLazyFactory

class MakeAppointmentBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * NONE takes no lock, so the value must be read from a single thread; here it is read during
     * composition. A value that is not an InAppAppointment fails at the cast in onCreateView.
     */
    val appointmentLazy = lazy(LazyThreadSafetyMode.NONE, InAppLazyFactory(3, this))

    enum class Result {
        Doctor, Clinic, Search,
    }

    companion object {
        const val KEY_REQUEST = "MakeAppointmentBottomSheet_KEY_REQUEST"
        const val KEY_RESULT = "MakeAppointmentBottomSheet_KEY_RESULT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // composition does not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            NpTheme(false) {
                MakeAppointmentScreen(
                    appointment = appointmentLazy.value as InAppAppointment,
                    onDismiss = ::dismiss,
                    onDoctorItemClick = { sendResult(Result.Doctor) },
                    onClinicItemClick = { sendResult(Result.Clinic) },
                    onSearchItemClick = { sendResult(Result.Search) },
                    modifier = Modifier.navigationBarsPadding(),
                )
            }
        }
    }

    fun sendResult(result: Result) {
        // The enum goes into the Bundle as a Serializable. A listener registered for KEY_REQUEST
        // receives it under KEY_RESULT, and the result is set before the sheet is dismissed.
        setFragmentResult(KEY_REQUEST, bundleOf(KEY_RESULT to result))
        dismiss()
    }
}
