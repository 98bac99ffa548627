/*
 * Shows the resume-both-subscriptions screen in a bottom sheet by hosting a Compose screen, themed
 * with NpTheme, inside the dialog's view. The screen's close callback pops the navigation back
 * stack, or finishes the activity when nothing could be popped.
 */
package ru.dorretro.feature.subscription.extended.renewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

internal class ResumeBothSubscriptionsBottomSheet : NpBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed whenever
            // the view is destroyed rather than only when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ResumeBothSubscriptionsScreen(
                        modifier = Modifier.systemBarsPadding(),
                        onClose = ::close,
                    )
                }
            }
        }
    }

    private fun close() {
        // popBackStack returns false when there is no entry to pop, so the hosting activity is
        // finished instead.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }
}
