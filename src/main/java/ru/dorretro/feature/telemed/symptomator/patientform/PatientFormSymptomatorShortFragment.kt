/*
 * Shows a short patient form that collects a full name, gender, birthday and patient type, and
 * hands every edit to a Koin-provided view model. In onViewCreated the view listeners are wired
 * first, then the view model's flows and LiveData are observed to render text, field errors,
 * loading, load errors and submit results back into the views, and last the window insets are
 * applied. The view binding exists only between onCreateView and onDestroyView, so the observers
 * reach it through nullable calls. A saved patient pops this screen off the parent back stack.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.common.model.Gender
import ru.dorretro.core.ui.extensions.installMaskFormatter
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.extensions.applyInsetsPadding as setInsetsPaddingListener
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.databinding.FragmentPatientFormSymptomatorShortBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.watchers.FormatWatcher

class PatientFormSymptomatorShortFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null whenever the fragment has no
     * view.
     */
    internal var binding: FragmentPatientFormSymptomatorShortBinding? = null
    internal val viewModel: PatientFormSymptomatorShortViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentPatientFormSymptomatorShortBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is non-null here because onCreateView has just assigned it.
        binding!!.apply {
            backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            header.titleView.setData(
                PatientFormHeaderData(
                    null,
                    getString(R.string.sym_patient_form_title),
                    getString(R.string.sym_patient_form_subtitle),
                ),
            )

            // Every keystroke in the name field is passed to the view model, which then feeds the
            // text flow observed below.
            editFullName.doAfterTextChanged { viewModel.fullNameState.onEditableChanged(it) }
            genderLayout.setListener(viewModel::onGenderSelected)
            genderLayout.setItems(
                buildList {
                    // Items are added in the enum's declaration order. The when has no else
                    // branch, so adding a Gender entry stops compilation until it gets a string.
                    Gender.entries.forEach { gender ->
                        val textResId = when (gender) {
                            Gender.MALE -> R.string.gender_male
                            Gender.FEMALE -> R.string.gender_female
                        }
                        add(getString(textResId))
                    }
                },
            )
            genderLayout.setTitle(getString(R.string.sym_patient_form_gender_title))
            // Each underscore is one digit slot, so a finished birthday reads like 12.03.1990.
            editBirthday.installMaskFormatter("__.__.____")
                .setCallback(
                    object : FormattedTextChangeListener {
                        override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean = false

                        override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
                            // Each formatted edit replaces the view model's birthday text and
                            // clears any earlier birthday error, so an error lasts only until the
                            // next edit.
                            viewModel.birthdayState.setText(newFormattedText ?: "")
                            viewModel.birthdayState.onErrorChange(null)
                        }
                    },
                )
            // The end icon empties the facility field.
            facilityLayout.setEndIconOnClickListener {
                facilityLayout.editText?.setText("")
            }

            // Both buttons share one handler, which decides the type from the clicked view's id.
            patientTypeMain.setOnClickListener(::onCheckedPatientTypeChanged)
            patientTypeRelative.setOnClickListener(::onCheckedPatientTypeChanged)
            submitButton.setOnClickListener(PatientFormClickListener(this@PatientFormSymptomatorShortFragment, 0))
        }

        viewModel.run {
            // The whole screen state comes from the view model; the fragment only forwards it to
            // stateView.
            contentState.observe(viewLifecycleOwner) {
                binding?.stateView?.currentState = it
            }
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts collection when it returns there.
            fullNameState.text
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    // setText fires the text watcher again, so writing only when the shown text
                    // differs keeps an echoed value from being set a second time.
                    if (binding?.editFullName?.text.toString() != it) {
                        binding?.editFullName?.setText(it)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            fullNameState.error
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { binding?.editFullName?.error = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            birthdayState.text
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    // Same guard as for the name field, so the mask formatter is not rerun for
                    // text it already shows.
                    if (binding?.editBirthday?.text.toString() != it) {
                        binding?.editBirthday?.setText(it)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            birthdayState.error
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach { binding?.editBirthday?.error = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            genderFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    binding?.genderLayout?.run {
                        setInput(it)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            // While loading, the skeleton is shown, the error container is hidden and the submit
            // button shows its loading state.
            isLoading.observe(viewLifecycleOwner) {
                binding?.skeleton?.root?.isVisible = it
                binding?.loadErrorContainer?.isGone = it
                binding?.submitButton?.setLoading(it)
            }
            mainErrorMessage.observe(viewLifecycleOwner) {
                // A null message hides the error view.
                if (it == null) {
                    binding?.loadError?.isGone = true
                } else {
                    binding?.loadError?.setDescriptionOnlyError(it)
                }
            }
            // The error value is reduced to a Boolean, so only whether an error exists affects
            // visibility.
            loadError.map { it != null }.observe(viewLifecycleOwner) { isError ->
                binding?.loadErrorContainer?.isVisible = isError
                if (isError) {
                    // The retry listener is set only while a load error is shown. It loads the form
                    // data again.
                    binding?.loadError?.setActionCallback { loadFormData() }
                }
            }
            // Any saved patient value, whatever it holds, closes this screen.
            savedPatient.observe(viewLifecycleOwner) {
                parentFragmentManager.popBackStack()
            }
            submitErrorMessage.observe(viewLifecycleOwner) { event ->
                val message = event.getContentIfNotHandled() ?: return@observe
                binding?.also { binding ->
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
                }
            }
            invalidFieldEvents.observe(viewLifecycleOwner) { event ->
                val field = PatientFormSymptomatorShortViewModel.InvalidField.of(event.getContentIfNotHandled())
                    ?: return@observe
                val text = when (field) {
                    PatientFormSymptomatorShortViewModel.InvalidField.FULL_NAME -> R.string.auth_sign_up_full_name_error
                    PatientFormSymptomatorShortViewModel.InvalidField.BIRTHDAY -> R.string.common_birthday_validate_error_message
                }
                // The snackbar is anchored to the submit button and uses white text on red to mark
                // a validation failure.
                binding?.also { binding ->
                    Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT)
                        .setAnchorView(binding.submitButton)
                        .setTextColor(Color.WHITE)
                        .setBackgroundTint(Color.RED)
                        .show()
                }
            }
            isPatientMain.observe(viewLifecycleOwner) { isMain ->
                binding?.apply {
                    // The two patient type buttons act as a pair: once a type is chosen, exactly one
                    // is selected.
                    if (isMain == null) return@apply
                    patientTypeMain.setState(isMain)
                    patientTypeRelative.setState(isMain)
                }
            }
        }
        // Keeps the bottom guideline above the navigation bar with room for the submit button
        val bottomOffset = DimensUtils.dpToPx(requireContext(), 56f)
        binding!!.run {
            // With a 48 px bottom inset and a bottomOffset of 112 px, the guideline ends 160 px
            // above the bottom edge.
            guidelineBottom.setInsetsListener { view, insets ->
                (view as Guideline).setGuidelineEnd(insets.bottom + bottomOffset)
            }
            // The status bar spacer takes its height from the top inset.
            statusBarView.setInsetsListener { view, insets ->
                view.updateLayoutParams { height = insets.top }
            }
            // This view and the two below receive the bottom inset as bottom padding so their
            // content clears the navigation bar.
            loadErrorContainer.setInsetsPaddingListener { view, insets ->
                view.updatePadding(bottom = insets.bottom)
            }
            skeleton.root.setInsetsPaddingListener { view, insets ->
                view.updatePadding(bottom = insets.bottom)
            }
            loadError.setInsetsPaddingListener { view, insets ->
                view.updatePadding(bottom = insets.bottom)
            }
        }
    }

    /**
     * Writes the choice straight into the view model's isPatientMain, which the observer above
     * then renders onto both buttons.
     */
    private fun onCheckedPatientTypeChanged(button: View) {
        viewModel.isPatientMain.value = when (button.id) {
            R.id.patient_type_main -> true
            R.id.patient_type_relative -> false
            else -> error("Unknown patient type button")
        }
    }
}
