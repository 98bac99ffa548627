package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.points.model.Points
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * Bottom sheet offering a call or an appointment for a clinic or doctor; actions are forwarded to
 * a host listener.
 */
class PhoneForRtaBottomSheet : NpBottomSheetDialogFragment() {
    /**
     * Parcelable so the input can travel in the fragment arguments that the view model receives.
     */
    sealed interface Input : Parcelable {
        val phoneNumber: String
        val isInFirstAppointmentPromo: Boolean
        val isMoreTermsPromo: Boolean
        val bonusRub: Int

        @Parcelize
        data class Clinic(
            val phone: Phone,
            val clinic: ru.evlarex.domain.common.model.Clinic,
            val points: Points?,
            override val isInFirstAppointmentPromo: Boolean,
        ) : Input {
            override val phoneNumber: String get() = phone.number
            /**
             * A null participation counts as not participating.
             */
            override val isMoreTermsPromo: Boolean
                get() = clinic.morePointsPromoParticipation?.inMorePointsPromo == true
            override val bonusRub: Int
                get() = Input.bonusRub(points, isInFirstAppointmentPromo, isMoreTermsPromo)
        }

        @Parcelize
        data class Doctor(
            override val phoneNumber: String,
            val doctor: ru.evlarex.domain.common.model.Doctor,
            val workplace: Workplace,
            val points: Points?,
            override val isInFirstAppointmentPromo: Boolean,
        ) : Input {
            override val isMoreTermsPromo: Boolean
                get() = doctor.morePointsPromoParticipation?.inMorePointsPromo == true
            override val bonusRub: Int
                get() = Input.bonusRub(points, isInFirstAppointmentPromo, isMoreTermsPromo)
        }

        /**
         * Example: with no first-appointment promo, pointsByMorePointsPromo 0 and
         * pointsForAppointment 250 gives 250; if both are 0 or points is null, it gives 100.
         */
        companion object {
            // First-appointment promo gives a fixed bonus; otherwise promo points, then appointment points, then 100
            fun bonusRub(
                points: Points?,
                isInFirstAppointmentPromo: Boolean,
                isMoreTermsPromo: Boolean,
            ): Int = when {
                // The first-appointment promo wins over any points value, even when points is
                // null.
                isInFirstAppointmentPromo -> 500
                else -> points
                    ?.pointsByMorePointsPromo
                    ?.takeIf { it > 0 && isMoreTermsPromo }
                    ?: points?.pointsForAppointment?.takeIf { it > 0 }
                    ?: 100
            }
        }
    }
    interface Listener {
        fun onCallClicked(input: Input)
        fun onAppointmentClicked(input: Input)
    }
    /**
     * Resolved on first use, which happens in a click callback after the fragment is attached;
     * requireListener is expected to fail if no host implements Listener.
     */
    private val listener: Listener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, Listener::class.java)
    }
    /**
     * The whole arguments bundle is passed, so the view model must read the Input from it.
     */
    private val viewModel: PhoneForRtaBottomSheetViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the view tree lifecycle, so the composition is torn down
        // with the fragment view rather than on window detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // The theme is forced to the non-dark variant for this sheet.
            NpTheme(false) {
                val input = viewModel.input
                PhoneForRtaBottomSheetScreen(
                    phoneNumber = input.phoneNumber,
                    bonusRub = input.bonusRub,
                    isAppointmentFirstPersonalOffer = input.isInFirstAppointmentPromo,
                    isMoreTermsPromo = input.isMoreTermsPromo,
                    onCloseClick = this@PhoneForRtaBottomSheet::dismiss,
                    onDetailClick = viewModel::logDetailClick,
                    onMainButtonClick = { listener.onCallClicked(input) },
                    onSecondaryButtonClick = { listener.onAppointmentClicked(input) },
                    modifier = Modifier.navigationBarsPadding(),
                )
            }
        }
    }

    companion object
}
