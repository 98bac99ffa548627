package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.evlarex.dorretro.databinding.BottomSheetOnlineConsultationTooltipBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

/**
 * Tooltip sheet whose XML layout hosts a Compose view filled with
 * OnlineConsultationTooltipContent.
 */
internal class OnlineConsultationTooltipBottomSheet : NpBottomSheetDialogFragment() {
    private var binding: BottomSheetOnlineConsultationTooltipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the activity's inflater rather than the one passed in.
        val layoutInflater = requireActivity().layoutInflater
        return BottomSheetOnlineConsultationTooltipBinding
            .inflate(layoutInflater)
            .also { binding = it }
            .root
    }

    /**
     * Drops the binding once the view is gone so the fragment does not keep the old view hierarchy
     * alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set in onCreateView, which always runs before this, so it is non-null here.
        binding!!.tooltip.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnlineConsultationTooltipContent()
            }
        }
    }

    companion object
}
