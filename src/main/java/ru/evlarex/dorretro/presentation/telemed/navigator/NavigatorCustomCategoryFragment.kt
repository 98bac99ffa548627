/*
 * Hosts a screen where the user types a free-form question, then picks a patient before a draft is
 * saved. Edits in the question field go into the view model's custom category state. That state's
 * text and error flows, plus the loading and event flows, are drawn back into the views while the
 * view is at least started. Choosing a patient or a start flow in the bottom sheet calls back
 * here, and each choice asks the view model to save a draft with a handler for what happens next.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.telemed.model.PatientSelectInput
import ru.evlarex.dorretro.databinding.FragmentTelemedNavigatorCustomCategoryBinding
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientBottomSheet
import ru.dorretro.core.ui.extensions.setOnEventClickListener
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.extensions.setViewStyle
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.listener.SelectPatientListener

class NavigatorCustomCategoryFragment : Fragment(),
    SelectPatientListener {
    /**
     * Holds a value only between onCreateView and onDestroyView. The getter below throws if the
     * binding is read outside that window.
     */
    private var _binding: FragmentTelemedNavigatorCustomCategoryBinding? = null
    private val binding get() = _binding!!
    val viewModel by viewModel<NavigatorCustomCategoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTelemedNavigatorCustomCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment does not keep the old view tree while it lives
        // on without a view, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(this.binding) {
            editQuestion.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Only the finished edit is forwarded. The text flow collected below
                        // writes the state back into this same field, so each edit makes a round
                        // trip through the view model.
                        viewModel.customCategoryState.onEditableChanged(p0)
                    }
                }
            )

            cardView.setOnClickListener(
                NavigatorCustomCategoryClickListener(this@NavigatorCustomCategoryFragment, 0)
            )

            continueBtn.setOnClickListener(
                NavigatorCustomCategoryClickListener(this@NavigatorCustomCategoryFragment, 1)
            )
        }

        // Every collector here is tied to the view lifecycle at STARTED. Collection pauses when
        // the view drops below started and is cancelled together with the view's scope.
        viewModel.loading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { loading -> binding.continueBtn.setLoading(loading) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.customCategoryState.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { text -> binding.editQuestion.setTextIfChanged(text) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.customCategoryState.error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { error -> binding.container.error = error }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each message taken from the event flow is shown as a snackbar anchored on this
        // fragment's view.
        NavigatorCustomCategoryFragmentUpstreamFlow(
            viewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        )
            .onEach { message: String -> showSnackbar(message, this.view) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // This LiveData is observed with viewLifecycleOwner, so the observer is removed when the
        // view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, NavigatorCustomCategoryRouteHandler(this, 1))

        // Fragment results sent under "key_request_refresh" reach a listener that holds this
        // fragment.
        setFragmentResultListener("key_request_refresh", NavigatorCustomCategoryResultListener(0, this))

        binding.contentLayout.setOnEventClickListener(PresentationCallbacks('\u0000'))

        binding.progress.setViewStyle(style = 2)
    }

    fun showPatientSelect() {
        val category = viewModel.args.category
        val sectionsInfo = viewModel.args.parentInfo.toSectionsInfo()
        // The sheet and its input are built before the duplicate check below, so they are created
        // even when the check then discards them.
        val dialog = SelectPatientBottomSheet.newInstance(
            PatientSelectInput.Navigator(
                section = sectionsInfo.section,
                subsection = sectionsInfo.subsection,
                subsubsection = sectionsInfo.subSubsection,
                isChild = category.disableAdult,
                sortOptions = category.toPatientsSortOptions(),
                startFlow = StartFlow.TELEMED_NAVIGATOR,
            )
        )
        // Using childFragmentManager makes the sheet belong to this fragment rather than to the
        // activity.
        val fragmentManager = childFragmentManager
        // The sheet is shown only once at a time
        if (fragmentManager.findFragmentByTag("SelectPatientBottomSheet") != null) {
            return
        }
        dialog.show(fragmentManager, "SelectPatientBottomSheet")
    }

    override fun onPatientSelected(patient: Patient, startFlow: StartFlow) {
        // For a patient with a complete profile, saveDraft gets (patient.id, true, handler). For
        // an incomplete profile it gets (null, false, handler).
        val calculatedInfo = patient.calculatedInfo
        // The patient id is passed only when the patient's profile is complete
        viewModel.saveDraft(
            if (!calculatedInfo.telemedRequirements.profile.fillStatus.isComplete()) null else patient.id,
            calculatedInfo.telemedRequirements.profile.fillStatus.isComplete(),
            NavigatorCategoryClickHandler(this, patient, 0),
        )
    }

    override fun onStartFlowSelected(startFlow: StartFlow) {
        // No patient is chosen on this path, so the draft gets no id and a false flag, just as for
        // an incomplete profile. The follow-up goes to a route handler instead of the category
        // click handler.
        viewModel.saveDraft(
            null,
            false,
            NavigatorCustomCategoryRouteHandler(this, 0),
        )
    }
}
