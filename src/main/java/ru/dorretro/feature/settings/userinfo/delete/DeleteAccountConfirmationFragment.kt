/*
 * Shows the delete-account confirmation screen as Compose content inside a view-binding layout and
 * turns the screen's three callbacks into navigation. The binding exists only between onCreateView
 * and onDestroyView, so every access to it has to fall inside that window. Confirming deletion
 * sends a fragment result back to the previous destination and then pops this one. Choosing to
 * suspend opens the subscription suspend flow, and back simply pops.
 */
package ru.dorretro.feature.settings.userinfo.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.SubscriptionInput
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.SuspendSubscriptionInitialState
import ru.dorretro.feature.settings.SettingsFlowNavigator
import ru.dorretro.feature.settings.databinding.FragmentDeleteAccountConfirmationBinding

class DeleteAccountConfirmationFragment : Fragment() {
    private var _binding: FragmentDeleteAccountConfirmationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * there.
     */
    private val binding get() = _binding!!

    private val settingsFlowNavigator by inject<SettingsFlowNavigator>()
    private val viewModel by viewModel<DeleteAccountConfirmationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeleteAccountConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so dropping the binding releases
        // the old view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.secondaryView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, which is the same
            // window in which the binding is valid.
            setViewCompositionStrategy(strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // The delete callback posts "start_deletion_timer" = true under
                    // "request_delete_confirmation" before popping, so a listener on the previous
                    // destination gets it once that destination is started.
                    DeleteAccountConfirmationScreen(
                        viewModel = viewModel,
                        onSubscriptionSuspendClick = {
                            val startDestination = SubscriptionStartDestination.DEFAULT
                            val input = SubscriptionInput.Suspend(
                                startFlow = StartFlow.NONE,
                                startDestination = startDestination,
                                initialState = SuspendSubscriptionInitialState.PickReasons
                            )

                            settingsFlowNavigator.openSubscriptionSuspend(
                                context = requireContext(),
                                consumption = input
                            )
                        },
                        onDeleteAccountClick = {
                            setFragmentResult(
                                requestKey = "request_delete_confirmation",
                                result = bundleOf("start_deletion_timer" to true)
                            )

                            findNavController().popBackStack()
                        },
                        onBackClick = {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
        }
    }
}
