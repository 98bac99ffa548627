/*
 * Shows the conversation history screen, written in Compose, inside this fragment's view, and
 * turns the screen's callbacks into navigation. The view model is created with the start flow
 * taken from the navigation arguments. Each conversation callback first calls a tracking method on
 * the view model and then navigates. A route from the view model opens the filters destination.
 * The chosen filters come back through a fragment result listener and are passed to the view
 * model, so the screen's data changes only through the view model.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.telemed.model.ConversationRole
import ru.evlarex.dorretro.databinding.FragmentConversationHistoryBinding
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.ConversationsFiltersBottomSheet
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersResult
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class ConversationHistoryFragment : Fragment() {
    /**
     * The view model receives the start flow of the navigation arguments as its Koin parameter.
     * The lazy navArgs delegate is resolved only when the view model is first created, which happens after the
     * fragment's arguments are available.
     */
    private val viewModel: ConversationHistoryViewModel by viewModel { parametersOf(navArgs.startFlow) }
    /**
     * Read lazily from the fragment's arguments on first access. Here it is only read to build the
     * view model's parameter.
     */
    internal val navArgs by navArgs<ConversationHistoryFragmentArgs>()
    /**
     * Holds a value only between onCreateView and onDestroyView, which is why onViewCreated can
     * safely dereference it with !!.
     */
    private var binding: FragmentConversationHistoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentConversationHistoryBinding.inflate(inflater, container, false)
        // The inflated root becomes the fragment's view, and onViewCreated receives it next.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example while it sits on the back stack, so the
        // binding is cleared here to stop holding the destroyed views.
        binding = null
    }

    /**
     * First the content is composed, then route collection starts, then the filters result
     * listener is registered. All three run again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.secondComposeView.apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so a
            // recreated view builds a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // popBackStack returns false when there is nothing to pop, for example when
                    // this is the only destination, and then the activity is finished instead. For
                    // the feedback destination, the role falls back to UNKNOWN when the operator
                    // or its role is null.
                    ConversationHistoryScreen(
                        viewModel = viewModel,
                        onBackClick = {
                            if (!findNavController().popBackStack()) activity?.finish()
                        },
                        onDoctorClick = { conversation ->
                            viewModel.trackConversationOpened(conversation)
                            val doctorId = conversation.operator?.doctorId
                            if (doctorId != null && doctorId >= 0) {
                                // Starts only when an operator is present and its doctorId is zero
                                // or more. A null operator or an id of -1 leaves the click with
                                // only its tracking call. The start flow is tagged
                                // SUBSCRIPTION_CHAT_HISTORY.
                                DoctorActivity.start(
                                    context = requireContext(),
                                    doctorId = doctorId,
                                    patientStartDestination = PatientStartDestination.TELEMED,
                                    startFlow = StartFlowAnalyticsParams.Builder()
                                        .apply { startFlow = StartFlow.SUBSCRIPTION_CHAT_HISTORY }
                                        .build(),
                                )
                            }
                        },
                        onConclusionClick = { conversation ->
                            viewModel.trackConversationClosed(conversation)
                            findNavController().navigateSafely(
                                ConversationHistoryFragmentDirections.actionConversationsToConclusion(
                                    uuid = conversation.uuid,
                                ),
                            )
                        },
                        onChatHistoryClick = { conversation ->
                            viewModel.trackConversationShared(conversation)
                            findNavController().navigateSafely(
                                ConversationHistoryFragmentDirections.actionConversationsToChat(
                                    input = TelemedChatInput.ExistedChat(
                                        uuid = conversation.uuid,
                                        isOpenedFromChildConversation = false,
                                    ),
                                ),
                            )
                        },
                        onRateConsultationClick = { conversation ->
                            viewModel.trackConversationDeleted(conversation)
                            val role = conversation.operator?.role
                                ?: ConversationRole.UNKNOWN
                            findNavController().navigateSafely(
                                ConversationHistoryFragmentDirections.actionConversationsToFeedback(
                                    uuid = conversation.uuid,
                                    conversationRole = role,
                                ),
                            )
                        },
                    )
                }
            }
        }

        // Route events are collected only while the view is at least STARTED and are cancelled
        // with the view lifecycle, so navigation is never attempted while the fragment is stopped
        // or after its view is gone. Routes already handled are dropped before dispatch.
        viewModel.eventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { route ->
                when (route) {
                    is ConversationHistoryRoute.Filters -> {
                        // The filters' initial data carried by the route becomes the argument of
                        // the filters destination.
                        findNavController().navigateSafely(
                            ConversationHistoryFragmentDirections.actionConversationsToFilters(route.filtersInitialData),
                        )
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The request key must match the key the result is set with. If the bundle has no
        // ConversationFiltersResult under FILTERS_KEY, getParcelable returns null and the result
        // is ignored.
        setFragmentResultListener(
            requestKey = "key_request_apply_filters",
            listener = { _, bundle ->
                bundle.getParcelable<ConversationFiltersResult>(ConversationsFiltersBottomSheet.FILTERS_KEY)?.let { filters ->
                    viewModel.tryApplyFilters(filters)
                }
            },
        )
    }
}
