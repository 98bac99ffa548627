/*
 * Hosts a Compose conclusion screen inside a view-based fragment and turns the screen's callbacks
 * into navigation, analytics events and activity launches. The view binding is created in
 * onCreateView, read in onViewCreated and cleared in onDestroyView, so it holds a value only
 * between those calls. The view model supplies the screen state, plus the uuid, conclusion id and
 * analytics logger that the callbacks read. A fragment result under the key
 * "request_share_conclusion" is forwarded to viewModel.onSharingConclusion.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SubscriptionChatConclusionAnalytics
import ru.evlarex.dorretro.TelemedNavGraphDirections
import ru.evlarex.dorretro.databinding.FragmentTelemedConclusionBinding
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionSectionBtnActionUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination
import ru.dorretro.feature.diaries.main.DiariesActivity
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesInput

internal class ConclusionFragment : Fragment() {

    /**
     * Resolved lazily through Koin's fragment viewModel delegate, so the instance is kept across
     * configuration changes for this fragment and is first created when the screen or a callback
     * touches it.
     */
    private val viewModel by viewModel<ConclusionViewModel>()

    /**
     * Nullable so the destroyed view hierarchy is not kept alive, and the !! reads below depend on
     * being called only between onCreateView and onDestroyView.
     */
    private var binding: FragmentTelemedConclusionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentTelemedConclusionBinding.inflate(inflater, container, false)
            .also { binding = it }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old views be garbage collected while the fragment
        // instance itself can stay on the back stack and later build a fresh view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.apply {
            // Ties disposal of the composition to the view tree lifecycle, which follows the
            // fragment's view rather than the fragment, so the screen is torn down with each
            // destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // onServiceClick casts the route to ConclusionServiceUiModel, so any other
                    // route type throws, and a service whose source is null is ignored. The share
                    // action passes an empty email when no user value is loaded. The discount and
                    // email-banner actions log their analytics event before navigating, with the
                    // discount label taken from the model's type.
                    ConclusionScreen(
                        viewModel = viewModel,
                        onServiceClick = { route ->
                            val solutionModel = route as ConclusionServiceUiModel
                            solutionModel.source?.let { source ->
                                SearchDetailsUtils.openServiceSearch(
                                    requireContext(),
                                    title = solutionModel.name,
                                    serviceId = solutionModel.id,
                                    sourceType = source,
                                )
                            }
                        },
                        onHowToMakeAppointmentClick = {
                            findNavController().navigateSafely(ConclusionFragmentDirections.actionConclusionToHowToMakeAppointment())
                        },
                        onEvidenceBasedMedicineClick = {
                            findNavController().navigateSafely(ConclusionFragmentDirections.actionConclusionToEvidenceBasedMedicine())
                        },
                        onBackClick = {
                            // Nothing left to pop: close the host activity
                            if (!findNavController().popBackStack()) {
                                activity?.finish()
                            }
                        },
                        onShareClick = {
                            findNavController().navigateSafely(
                                ConclusionFragmentDirections.actionConclusionToShare(
                                    uuid = viewModel.uuid,
                                    email = viewModel.state.user.value?.email ?: ""
                                )
                            )
                        },
                        onDiscountClick = { model ->
                            viewModel.analyticsLogger.logEvent(
                                SubscriptionChatConclusionAnalytics(
                                    mapOf(
                                        "eventaction" to "partner_click",
                                        "eventlabel" to model.type.analyticType
                                    )
                                )
                            )
                            findNavController().navigateSafely(
                                TelemedNavGraphDirections.actionGlobalPartnerDiscountDetailsFragment(model.id)
                            )
                        },
                        onConclusionsByEmailClick = {
                            viewModel.analyticsLogger.logEvent(
                                SubscriptionChatConclusionAnalytics(
                                    mapOf(
                                        "eventaction" to "click",
                                        "eventlabel" to "email_banner"
                                    )
                                )
                            )
                            findNavController().navigateSafely(
                                ConclusionFragmentDirections.actionConclusionToReceiveConclusionsByEmail(
                                    startDestination = ConclusionsByEmailStartDestination.CONCLUSION,
                                    uuid = viewModel.uuid
                                )
                            )
                        },
                        onSectionButtonClick = { actionUiModel ->
                            when (actionUiModel) {
                                ConclusionSectionBtnActionUiModel.SELECT_DIARIES -> {
                                    // Opens diaries in a separate activity, not through this nav
                                    // graph, so it does not add to this back stack. The conclusion
                                    // id is passed as healthTrackerId, with MEDICAL_REPORT as the
                                    // start flow and simulateBackStack set to false.
                                    DiariesActivity.start(
                                        requireContext(),
                                        DiariesInput(
                                            startDestination = DiariesDestination.SelectDiaries(
                                                healthTrackerId = viewModel.conclusionId,
                                                startFlow = StartFlow.MEDICAL_REPORT
                                            ),
                                            simulateBackStack = false
                                        ),
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }

        // Registered in onViewCreated and bound to this fragment's lifecycle. Any fragment that
        // sets a result under this exact key triggers onSharingConclusion, and the result bundle
        // is ignored.
        setFragmentResultListener("request_share_conclusion") { _, _ ->
            viewModel.onSharingConclusion()
        }
    }
}
