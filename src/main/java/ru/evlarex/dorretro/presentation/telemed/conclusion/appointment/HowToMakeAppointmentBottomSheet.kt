/*
 * Shows HowToMakeAppointmentScreen in a bottom sheet. A view-binding layout is inflated and its
 * secondComposeView hosts the Compose screen, whose OK button dismisses the sheet. The binding is
 * only valid between onCreateView and onDestroyView, and onViewCreated relies on it being set.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.evlarex.dorretro.databinding.BottomSheetHowToMakeAppointmentBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

class HowToMakeAppointmentBottomSheet : NpBottomSheetDialogFragment() {

    var binding: BottomSheetHowToMakeAppointmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        BottomSheetHowToMakeAppointmentBinding.inflate(layoutInflater).let {
            binding = it
            return it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view tree be freed while the fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondComposeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, in
            // step with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    HowToMakeAppointmentScreen(
                        onOkClick = ::dismiss,
                        modifier = Modifier.navigationBarsPadding(),
                    )
                }
            }
        }
    }
}
