/*
 * Shows a bottom sheet that explains online consultations. Its view is inflated from a
 * view-binding layout, and a Compose view named tooltip inside that layout hosts
 * OnlineConsultationTooltipContent. onCreateView stores the binding, onViewCreated sets the
 * Compose content into it, and onDestroyView clears it. The binding is therefore non-null only
 * between view creation and view destruction.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.evlarex.dorretro.databinding.BottomSheetOnlineConsultationTooltipBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

internal class OnlineConsultationTooltipBottomSheet : NpBottomSheetDialogFragment() {
    private var binding: BottomSheetOnlineConsultationTooltipBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated with the activity's inflater and without the container, so the
        // root is not attached here; the dialog attaches the returned root.
        val layoutInflater = requireActivity().layoutInflater
        return BottomSheetOnlineConsultationTooltipBinding
            .inflate(layoutInflater)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy. Any
        // binding!! access after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having just set binding, since onViewCreated runs right after it
        // for the same view.
        binding!!.tooltip.apply {
            // Disposes the tooltip's composition together with the fragment's view, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnlineConsultationTooltipContent()
            }
        }
    }

    companion object
}

/**
 * What the tooltip sheet says about online consultations: a titled sheet with one explaining text.
 */
@Composable
fun OnlineConsultationTooltipContent(modifier: Modifier = Modifier) {
    BottomSheetDecoration(
        title = stringResource(R.string.online_consultation_tooltip_title),
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.online_consultation_tooltip_text),
            style = NpTheme.typography.callout,
            color = NpTheme.colors.contentPrimary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
