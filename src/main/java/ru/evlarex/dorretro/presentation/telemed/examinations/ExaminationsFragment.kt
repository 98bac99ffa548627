/*
 * Hosts a Compose examinations screen inside a fragment view and turns the screen's view model
 * events into navigation. The view model is created from the navigation input, the Compose content
 * is set in onViewCreated, and one-shot events from eventHost are collected while the view is
 * started and dispatched by handleNavigation to the patient form, the patient picker sheet, clinic
 * search, promotions or back. The fragment is also the patient picker's listener: a chosen
 * patient's id is written into the view model's saved state, then the data is reloaded or the
 * patient is sent to edit the profile. Any fragment result under the refresh key reloads the data.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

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
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.recommendation.model.RecommendationService
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.databinding.FragmentExaminationsBinding
import ru.evlarex.dorretro.presentation.common.utils.SearchDetailsUtils
import ru.evlarex.dorretro.presentation.promotions.PromotionsActivity
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsRoute
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsScreen
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientBottomSheet
import ru.evlarex.dorretro.presentation.telemed.patientform.PatientFormMainInput
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.listener.SelectPatientListener

class ExaminationsFragment : Fragment(), SelectPatientListener {

    /**
     * Holds a value only between onCreateView and onDestroyView; outside that window it is null.
     */
    private var binding: FragmentExaminationsBinding? = null

    /**
     * Read lazily from the fragment arguments through ExaminationsFragmentArgs.fromBundle, which
     * throws if "input" is missing or null.
     */
    internal val args: ExaminationsFragmentArgs by navArgs()

    /**
     * The view model is built with the navigation input as its parameter, so args must carry
     * "input" before viewModel is first touched.
     */
    private val viewModel: ExaminationsViewModel by viewModel {
        parametersOf(args.input)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself.
        return FragmentExaminationsBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can stay on the back stack after its view is destroyed, so the binding is
        // dropped to avoid keeping the old view alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion relies on onCreateView having set binding before this call.
        binding!!.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // so it is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ExaminationsScreen(
                        viewModel = viewModel,
                    )
                }
            }
        }

        // Collection runs only while the view is at least STARTED and is cancelled with the view's
        // scope. Events for which getContentIfNotHandled returns null are dropped by mapNotNull,
        // so they do not navigate again when collection restarts.
        viewModel.eventHost.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach(::handleNavigation)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The listener is registered on the parent fragment manager, and the result bundle is
        // ignored: any result under this key simply triggers loadData.
        setFragmentResultListener("key_request_examinations_refresh") { _, _ ->
            viewModel.loadData()
        }
    }

    private fun handleNavigation(route: ExaminationsRoute) {
        when (route) {
            ExaminationsRoute.EditPatient -> {
                // The patient id may be null, and it is passed through to the form unchanged.
                val patientId = viewModel.getCurrentInput().patientId
                navigateToPatientForm(patientId)
            }

            is ExaminationsRoute.ChoosePatient ->
                with(viewModel.getCurrentInput()) {
                    // The sheet receives the current input's three category titles, and its start
                    // flow is always TELEMED_CHECKUPS.
                    val sheet = SelectPatientBottomSheet
                        .newInstance(
                            PatientSelectInput.Navigator(
                                parentCategoryTitle,
                                currentCategoryTitle,
                                chosenCategoryTitle,
                                startFlow = StartFlow.TELEMED_CHECKUPS,
                            ),
                        )
                    // Skip if the sheet is already shown
                    if (childFragmentManager.findFragmentByTag("SelectPatientBottomSheet") == null) {
                        // The show call and the lookup above must use the same tag, otherwise the
                        // duplicate check never matches.
                        sheet.show(childFragmentManager, "SelectPatientBottomSheet")
                    }
                }

            is ExaminationsRoute.ChooseClinic ->
                SearchDetailsUtils.openRecommendedService(
                    requireContext(),
                    RecommendationService(
                        id = route.service.id,
                        name = route.service.name,
                        description = route.service.description,
                        price = route.service.price,
                        promotionsTotal = route.service.promotionsTotal,
                        sourceType = route.service.sourceType,
                        onlineConsultation = route.service.onlineConsultation?.let { service ->
                            OnlineConsultation(
                                isOnlineConsultation = service.isOnlineConsultation == true,
                                serviceId = service.serviceId,
                                title = service.title.orEmpty(),
                                isCategory = service.isCategory,
                            )
                        },
                    ),
                    flow = when (viewModel.getCurrentInput().type) {
                        // The service is copied field by field, with a null online flag read as
                        // false and a null title read as empty. The flow depends on the input's
                        // examination type, not on the route; for example, a PREGNANCY input opens
                        // clinic search with SUBSCRIPTION_PREGNANT_CHECKUP.
                        ExaminationsType.CHECKUP -> StartFlow.SUBSCRIPTION_CHECKUPS
                        ExaminationsType.PREGNANCY -> StartFlow.SUBSCRIPTION_PREGNANT_CHECKUP
                        ExaminationsType.VACCINATION -> StartFlow.SUBSCRIPTION_VACCINATION
                    },
                )

            is ExaminationsRoute.Promotions -> {
                // Without a recommendation id nothing opens; the id and name preselect the service.
                route.service.id?.let {
                    PromotionsActivity.start(
                        context = requireContext(),
                        initialServiceId = it,
                        initialServiceName = route.service.name,
                    )
                }
            }

            // popBackStack returns false when this screen is the only entry left in its nav back
            // stack, so the hosting activity is finished instead.
            ExaminationsRoute.Back ->
                if (!findNavController().popBackStack()) {
                    // If the fragment is already detached, activity is null and nothing happens.
                    activity?.finish()
                }
        }
    }

    /**
     * A null patientId opens the form with no existing patient. The examination type maps one to
     * one onto a navigator action, so a VACCINATION input gives VACCINATION.
     */
    private fun navigateToPatientForm(patientId: Int?) {
        findNavController().navigateSafely(
            ExaminationsFragmentDirections.actionExaminationsToPatientForm(
                PatientFormMainInput.ExaminationsInput(
                    patientId = patientId,
                    navigatorAction = when (viewModel.getCurrentInput().type) {
                        ExaminationsType.CHECKUP -> TelemedNavigatorAction.CHECKUP
                        ExaminationsType.PREGNANCY -> TelemedNavigatorAction.PREGNANCY
                        ExaminationsType.VACCINATION -> TelemedNavigatorAction.VACCINATION
                    },
                ),
            ),
        )
    }

    override fun onPatientSelected(patient: Patient, startFlow: StartFlow) =
        with(viewModel) {
            // Only patientId changes; copy keeps the other fields of the current input.
            savedState["key_examinations_input"] = getCurrentInput().copy(patientId = patient.id)

            // A patient whose base profile is complete reloads the screen directly. Otherwise the
            // EditPatient route goes through the view model's navigate instead of calling the form
            // directly.
            if (patient.calculated.validation.hasBaseProfileInfo) {
                loadData()
            } else {
                navigate(ExaminationsRoute.EditPatient)
            }
        }

    override fun onStartFlowSelected(startFlow: StartFlow) {
        // The chosen start flow is ignored, and the form always opens without a patient id.
        navigateToPatientForm(patientId = null)
    }
}
