/*
 * Hosts the certificate details Compose screen inside a view-based fragment: the inflated binding
 * supplies a ComposeView, which draws the screen from the view model's current UI state. Back
 * clicks go to the parent PointsListener, retries call the view model's loadData, and copy clicks
 * put the value on the clipboard. The binding exists only between onCreateView and onDestroyView,
 * and onViewCreated depends on it already being set.
 */
package ru.evlarex.dorretro.presentation.points.ozon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentOzonCertificateDetailsBinding
import ru.evlarex.dorretro.presentation.points.PointsListener
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils

class OzonCertificateDetailsFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, and cleared afterwards so the fragment
     * does not hold a destroyed view hierarchy while the fragment itself stays alive.
     */
    private var binding: FragmentOzonCertificateDetailsBinding? = null

    /**
     * Resolved on first access, which happens when composition creates the bound onUpClicked
     * reference; NONE skips locking, so this must only be touched from one thread.
     */
    private val pointsListener: PointsListener by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, PointsListener::class.java)
    }

    private val viewModel: OzonCertificateDetailsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentOzonCertificateDetailsBinding
            .inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion depends on onCreateView having just set the binding, and it
        // throws if no view was created.
        binding!!.composeView.let { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                NpTheme(false) {
                    val uiState = viewModel.uiState.value
                    OzonCertificateDetailsScreen(
                        uiState = uiState,
                        onBackClick = pointsListener::onUpClicked,
                        onCopyClick = ::onCopyClick,
                        onRetry = viewModel::loadData,
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }
            }
        }
    }

    /**
     * The clipboard label is always the order-number string, whatever value is being copied.
     */
    private fun onCopyClick(value: String) {
        val context = requireContext()
        CopyUtils.copyToClipboard(
            context = context,
            label = getString(R.string.common_order_number),
            text = value,
            messageRes = R.string.common_copied_value,
        )
    }
}
