package ru.dorretro.feature.subscription.extended.backoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.compose.theme.NpTheme

class ExtendedDefaultBackOfferFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // lives through fragment view teardown and recreation only as long as the view does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ExtendedDefaultBackOfferScreen(
                        onBackClick = this@ExtendedDefaultBackOfferFragment::onBackClick,
                        onClose = this@ExtendedDefaultBackOfferFragment::onClose
                    )
                }
            }
        }
    }

    /**
     * Back and close both pop the back stack; they stay separate callbacks so the screen can tell
     * them apart.
     */
    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun onClose() {
        findNavController().popBackStack()
    }
}
