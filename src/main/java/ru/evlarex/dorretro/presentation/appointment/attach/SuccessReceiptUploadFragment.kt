/*
 * Shows the result screen after a receipt upload. A success or a warning title is chosen from
 * whether the document params are marked isAppOrCallSign. The view model gets its document and
 * analytics params from the host activity, which must implement SuccessReceiptUploadListener. Both
 * buttons finish the host activity, and the promo container is hidden on narrow screens. A view
 * event carrying the same success flag is logged once the view is set up.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.CashbackOkMessageAnalytics
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentSuccessReceiptUploadBinding
import ru.dorretro.core.ui.extensions.applyWindowInsets
import ru.dorretro.core.ui.utils.DimensUtils

internal class SuccessReceiptUploadFragment : Fragment() {

    companion object

    /**
     * The parameters are evaluated when the view model is first created, which happens in
     * onViewCreated, after the fragment is attached, so requireActivity works.
     */
    private val viewModel by viewModel<SuccessReceiptUploadViewModel> {
        parametersOf(listener.documentParams, listener.analyticsParams)
    }

    /**
     * Throws ClassCastException when the host activity is not a SuccessReceiptUploadListener.
     */
    val listener by lazy { requireActivity() as SuccessReceiptUploadListener }

    private var _binding: FragmentSuccessReceiptUploadBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * IllegalStateException.
     */
    private val binding: FragmentSuccessReceiptUploadBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSuccessReceiptUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = checkNotNull(_binding)
        with(binding) {
            val resultTitleRes = if (viewModel.documentParams.isAppOrCallSign) {
                R.string.cashback_title_success
            } else {
                R.string.cashback_title_receipt_warning
            }
            tvTitle.text = getString(resultTitleRes)
            btnDone.setOnClickListener { requireActivity().finish() }
            btnExit.setOnClickListener { requireActivity().finish() }

            val screenWidth = DimensUtils.getScreenWidth(requireContext())
            // For example, a 320dp-wide screen is below the 360dp threshold once both values are
            // in pixels, so the promo container is hidden.
            val glareTwoPanesPreviewCriticalWidth = DimensUtils.dpToPx(requireContext(), 360f)
            if (screenWidth < glareTwoPanesPreviewCriticalWidth) clPromoContainer.isGone = true

            // The bottom padding follows the bottom window inset, so the glare image stays clear
            // of the system bar area.
            ivGlare.applyWindowInsets { insetsView, insets ->
                insetsView.updatePadding(bottom = insets.bottom)
            }

            trackView(viewModel)
        }
    }

    private fun trackView(viewModel: SuccessReceiptUploadViewModel) {
        // The label uses the same flag as the title; when analytics params are null, every id
        // entry in the map is null.
        val eventLabel = if (viewModel.documentParams.isAppOrCallSign) "success" else "unsuccess"
        viewModel.analyticsLogger.logEvent(
            CashbackOkMessageAnalytics(
                mapOf(
                    "eventaction" to "view",
                    "eventlabel" to eventLabel,
                    "doctor_id" to viewModel.analyticsParams?.doctorId,
                    "clinic_id" to viewModel.analyticsParams?.clinicId,
                    "booking_id" to viewModel.analyticsParams?.appointmentId,
                    "booking_type" to viewModel.analyticsParams?.appointmentType?.value,
                )
            )
        )
    }
}
