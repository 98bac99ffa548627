/*
 * Shows the evidence-based medicine text in a bottom-sheet dialog fragment whose content is drawn
 * by Compose. onCreateView inflates and stores the view binding, onViewCreated reads that binding
 * and sets the composable content, and onDestroyView clears it. The binding is therefore usable
 * only between view creation and view destruction. Pressing OK on the screen dismisses the dialog.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.evidence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.evlarex.dorretro.databinding.BottomSheetEvidenceBasedMedicineBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

class EvidenceBasedMedicineBottomSheet : NpBottomSheetDialogFragment() {

    private var _binding: BottomSheetEvidenceBasedMedicineBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the activity's inflater and without the container, so the root view is not
        // attached to a parent here.
        val rootView = BottomSheetEvidenceBasedMedicineBinding.inflate(requireActivity().layoutInflater)
        _binding = rootView

        return rootView.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!

        binding.secondComposeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(darkTheme = false) {
                    EvidenceBasedMedicineScreen(
                        onOkClick = this@EvidenceBasedMedicineBottomSheet::dismiss,
                        modifier = Modifier.safeDrawingPadding()
                    )
                }
            }
        }
    }

}
