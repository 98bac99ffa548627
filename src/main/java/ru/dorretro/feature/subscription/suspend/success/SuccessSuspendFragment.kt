/*
 * Hosts the suspension success screen as Compose content inside a view-binding layout. The
 * Koin-provided view model and the OK action both go to SuccessSuspendScreen, and OK closes the
 * host activity. The binding exists only between onCreateView and onDestroyView.
 */
package ru.dorretro.feature.subscription.suspend.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.databinding.FragmentSuccessSuspendBinding

/**
 * Приостановка подписки: экран после успешного запроса
 */
public class SuccessSuspendFragment : Fragment() {

    private val viewModel: SuccessSuspendViewModel by viewModel()
    /**
     * Set in onCreateView and reset in onDestroyView, so the fragment holds no reference to a
     * destroyed view.
     */
    private var binding: FragmentSuccessSuspendBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = FragmentSuccessSuspendBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! depends on onCreateView having assigned binding before this callback runs.
        binding!!.contentView.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, which follows the fragment's view lifecycle.
            setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NpTheme(false) {
                    SuccessSuspendScreen(
                            viewModel = viewModel,
                            onOkClick = this@SuccessSuspendFragment::backToMainScreen,
                    )
                }
            }
        }
    }

    /**
     * The suspension is done, so the whole subscription flow is closed.
     */
    private fun backToMainScreen() {
        // When the fragment is not attached, activity is null and nothing happens.
        activity?.finish()
    }
}
