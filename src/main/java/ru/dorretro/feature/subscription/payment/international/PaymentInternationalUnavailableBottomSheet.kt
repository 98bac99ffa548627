/*
 * Shows a Compose screen inside a bottom sheet dialog. onCreateView inflates the binding and keeps
 * it, onViewCreated puts the screen into the binding's compose view, and onDestroyView drops the
 * binding, so the binding exists only between those calls.
 */
package ru.dorretro.feature.subscription.payment.international

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.feature.subscription.databinding.BottomSheetPaymentInternationalUnavailableBinding

class PaymentInternationalUnavailableBottomSheet :
    NpBottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; clearing it afterwards stops the
     * fragment from keeping the destroyed view hierarchy reachable.
     */
    private var binding: BottomSheetPaymentInternationalUnavailableBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        BottomSheetPaymentInternationalUnavailableBinding.inflate(requireActivity().layoutInflater)
            .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view teardown finishes before the reference is dropped.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on onCreateView having set the binding before this callback runs.
        binding!!.contentView.run {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NpTheme(false) {
                    // Safe-drawing padding keeps the content clear of system bars, and pressing
                    // the button closes the sheet.
                    unavailableScreen(
                        modifier = Modifier.safeDrawingPadding(),
                        onOkClick = ::dismiss
                    )
                }
            }
        }
    }
}
