/*
 * Shows the main-info step of a patient form: full name, gender, birthday with a masked input,
 * patient type and avatar. The view model is keyed by the navigation input. The fragment sends
 * each edit to it. The view model's LiveData and flows then drive what is on screen. Click
 * listeners and observers are built from numbered helper instances bound to this fragment. Window
 * insets are applied to the header, content, skeleton and error views.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.common.model.Gender
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPatientFormMainInfoBinding
import ru.evlarex.dorretro.presentation.auth.addphone.InsetsAndContentLambda
import ru.evlarex.dorretro.presentation.publicprofile.PublicProfileLambda
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.extensions.installMaskFormatter
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormHeaderData
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.watchers.FormatWatcher

class PatientFormMainInfoFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy alive.
     */
    private var _binding: FragmentPatientFormMainInfoBinding? = null

    /**
     * Throws NullPointerException if read outside the view lifecycle, for example from a callback
     * that fires after onDestroyView.
     */
    internal val binding get() = _binding!!

    private val navArgs by navArgs<PatientFormMainInfoFragmentArgs>()

    /**
     * The view model is built lazily with the navigation arguments, so navArgs must hold the
     * form's input on first access.
     */
    val viewModel: PatientFormMainInfoViewModel by viewModel {
        parametersOf(navArgs.input)
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPatientFormMainInfoBinding.inflate(inflater, container, false)
            .also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so teardown in the base class can still reach views. Later binding
        // access fails fast.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.header.titleView.setData(
            PatientFormHeaderData(
                title = getString(R.string.patient_form_main_info_title),
                subtitle = getString(R.string.patient_form_main_info_subtitle),
                step = getString(R.string.patient_form_main_info_help),
            )
        )
        binding.imageView.setOnClickListener(PatientFormMainInfoClickListener(this, 4))
        // A null patientId picks the "new" title. Any non-null id picks the "edit" title.
        binding.titleText.text = getString(
            if (viewModel.input.patientId == null) R.string.patient_form_title_new else R.string.patient_form_title_edit
        )
        // Every text change is pushed to the view model. The text flow observed below is what
        // writes values back to the view.
        binding.editFullName.doAfterTextChanged { viewModel.fullNameState.onEditableChanged(it) }
        binding.genderSpinner.setListener(viewModel::onGenderSelected)
        // Labels are added in Gender.entries order, so spinner position i matches
        // Gender.entries[i]. The exhaustive when means a new Gender constant fails compilation
        // until it gets a label.
        val genderStrings = buildList {
            for (gender in Gender.entries) {
                add(
                    getString(
                        when (gender) {
                            Gender.MALE -> R.string.gender_male
                            Gender.FEMALE -> R.string.gender_female
                        }
                    )
                )
            }
        }
        binding.genderSpinner.setItems(genderStrings)
        binding.genderSpinner.setTitle(getString(R.string.patient_form_gender))
        // The returned formatter is kept so its callback can send each formatted value to the view
        // model.
        val mask = binding.editBirthday.installMaskFormatter("__.__.____")
        mask.setCallback(object : FormattedTextChangeListener {
            override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean = false

            override fun onTextFormatted(formatter: FormatWatcher?, maskedText: String?) {
                // The full masked text is stored, even while partly filled, and any earlier
                // birthday error is cleared on every change.
                viewModel.birthdayState.setText(maskedText.orEmpty())
                viewModel.birthdayState.onErrorChange(null)
            }
        })
        binding.birthdayLayout.setEndIconOnClickListener(PatientFormMainInfoClickListener(this, 3))
        binding.secondPatientTypeButton.setOnClickListener(PatientFormMainInfoClickListener(this, 5))
        binding.firstPatientTypeButton.setOnClickListener(PatientFormMainInfoClickListener(this, 2))
        binding.button.setOnClickListener(PatientFormMainInfoClickListener(this, 0))
        binding.progressButton.setOnClickListener(PatientFormMainInfoClickListener(this, 1))
        // LiveData observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.contentState.observe(viewLifecycleOwner, PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 2)))
        // Each flow is collected only while the view is at least STARTED. It restarts on the next
        // start, and its job is cancelled with the view lifecycle scope.
        viewModel.fullNameState.text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientFormMainInfoFragmentSetObserversClosure1x2(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.fullNameState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientFormMainInfoFragmentSetObserversClosure1x3(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.birthdayState.text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientFormMainInfoFragmentSetObserversClosure1x4(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.birthdayState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientFormMainInfoFragmentSetObserversClosure1x5(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.genderFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientFormMainInfoFragmentSetObserversClosure1x6(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isLoading.observe(viewLifecycleOwner, PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 3)))
        viewModel.nameErrorMessage.observe(viewLifecycleOwner, PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 5)))
        viewModel.loadError.observe(viewLifecycleOwner, PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 0)))
        viewModel.nonEmptyOptionalText
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientFormMainInfoFragmentSetObserversClosure1x10(this))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // savedPatient is observed like the other LiveData, but it has its own handler instance.
        viewModel.savedPatient.observe(
            viewLifecycleOwner,
            PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 1))
        )
        // Unlike the other observers, this handler also receives the view model.
        viewModel.sendError
            .observe(viewLifecycleOwner, PublicProfileLambda(13, this, viewModel))
        viewModel.isPatientMain.observe(viewLifecycleOwner, PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 6)))
        viewModel.invalidFields.observe(viewLifecycleOwner, PatientFormMainInfoFragmentSamAndroidxLifecycleObserverClosure0(PatientFormMainInfoObserver(this, 7)))
        // Listens for the result posted under "key_change_avatar_result". The sender must use the
        // same key, or the avatar change never arrives here.
        setFragmentResultListener(
            "key_change_avatar_result",
            PatientFormAvatarResultListener(this)
        )
        // 56dp is converted to pixels for this device and passed with the status bar inset to
        // position the guideline.
        val offset = DimensUtils.dpToPx(requireContext(), 56f)
        binding.guideline.doOnApplyStatusBarInsets(InsetsAndContentLambda(offset, 11))
        binding.insetView.doOnApplyStatusBarInsets(PresentationCallbacks('\u0000', 15))
        binding.contentLayout.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 16))
        binding.skeleton.root.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 17))
        binding.errorView.doOnApplyNavigationBarsInsets(PresentationCallbacks('\u0000', 18))
        // The root view gets insets as padding, while the child views above get their own status
        // bar or navigation bar handlers.
        binding.rootLayout.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }
}
