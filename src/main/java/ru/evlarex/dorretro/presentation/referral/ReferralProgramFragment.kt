/*
 * Hosts a Compose referral-programme screen inside a view-binding layout and turns the view
 * model's one-off outputs into Android side effects. The view model is built from the navigation
 * arguments and the screen composable reads it. The fragment collects the events flow (copy,
 * share, error) and observes the route events (back, rules, invite sheet). It also implements the
 * invite bottom-sheet contract: it passes the view model's LiveData to the sheet and turns the
 * sheet's callbacks into link requests.
 */
package ru.evlarex.dorretro.presentation.referral

import ru.evlarex.dorretro.presentation.referral.model.InviteFriendAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentReferralProgramBinding
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionBottomSheet
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionContract
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramEvent
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramRoute
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.core.ui.utils.IntentUtils

class ReferralProgramFragment : Fragment(), InviteActionContract {
    /**
     * The view model receives the navigation args' programme data and start flow as parameters.
     * The lazy delegate resolves them on first access, when the fragment's arguments are already set.
     */
    internal val viewModel by viewModel<ReferralProgramViewModel> {
        parametersOf(navArgs.referralData, navArgs.startFlow)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated relies on that with the non-null assertion.
     */
    private var binding: FragmentReferralProgramBinding? = null

    private val navArgs by navArgs<ReferralProgramFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentReferralProgramBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding!!.composeView.apply {
            // This strategy ties the composition to the fragment's view rather than to the
            // fragment, so it is released in onDestroyView and built again when the view is
            // recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                NpTheme {
                    ReferralProgramScreen(viewModel)
                }
            }
        }

        // flowWithLifecycle stops collecting below STARTED and restarts when the view is started
        // again. launchIn on the view's lifecycleScope cancels the collection once the view is
        // destroyed, so requireContext is called only while the fragment is attached.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is ReferralProgramEvent.CopyLink -> {
                        CopyUtils.copyToClipboard(
                            messageRes = R.string.referral_invite_copy_success,
                            context = requireContext(),
                            label = getString(
                                R.string.referral_invite_id
                            ),
                            text = event.link
                        )
                    }
                    is ReferralProgramEvent.ShareLink -> {
                        IntentUtils.shareText(
                            context = requireContext(),
                            text = event.link,
                            subject = viewModel.termsText
                        )
                    }
                    is ReferralProgramEvent.SubmitError -> {
                        // A blank message such as "" or "   " falls back to the generic connection
                        // error text. If the fragment has no activity, the event is dropped
                        // without a toast.
                        val message = event.message
                            .ifBlank { getString(R.string.error_connection_failed) }
                        (activity ?: return@onEach).showToast(
                            message
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Each route is taken once.
        viewModel.routeEvents.observe(viewLifecycleOwner) { event ->
            when (val route = event.getContentIfNotHandled()) {
                // navigateUp returns false when there is nothing to go up to in the graph, so the
                // host activity is finished instead.
                ReferralProgramRoute.Back -> if (!findNavController().navigateUp()) activity?.finish()
                is ReferralProgramRoute.Rules -> findNavController().navigateSafely(
                    ReferralProgramFragmentDirections.actionReferralProgramToInviteRules(route.scrollToNoPoints, navArgs.referralData),
                )
                // The tag lookup keeps a second sheet from stacking on rapid taps.
                ReferralProgramRoute.InviteBottomSheet -> if (childFragmentManager.findFragmentByTag(InviteActionBottomSheet.TAG) == null) {
                    // The sheet is shown on the child fragment manager under the same tag the
                    // lookup above checks.
                    InviteActionBottomSheet().show(childFragmentManager, InviteActionBottomSheet.TAG)
                }
                // null means the content was already taken. A value the LiveData hands again to a
                // new view observer therefore does not navigate twice.
                null -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The contract properties return the view model's LiveData objects themselves, so the sheet
     * observes the same state the screen does.
     */
    override val copyInProgress: LiveData<Boolean>
        get() = viewModel.copyLoading

    override val shareInProgress: LiveData<Boolean>
        get() = viewModel.shareLoading
    override val buttonsEnabled: LiveData<Boolean>
        get() = viewModel.linkLoading

    override fun onShare() {
        viewModel.requestLink(InviteFriendAction.SHARE)
    }

    /**
     * The sheet's dismiss callback goes down the same link-request path as onShare, only with the
     * COPY action.
     */
    override fun dismiss() {
        viewModel.requestLink(InviteFriendAction.COPY)
    }
}
