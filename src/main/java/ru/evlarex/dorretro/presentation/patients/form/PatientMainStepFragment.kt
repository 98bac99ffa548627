/*
 * Builds one step of a patient form: it inflates the view binding, wires the name, phone, gender
 * and birthday inputs, and forwards clicks and edits to handler objects. It also subscribes to the
 * view model's LiveData and flows and applies system-bar insets. The binding is shared state that
 * is non-null only from onCreateView until onDestroyView, so onViewCreated must run after
 * onCreateView. Each subscription is tied to the view lifecycle, so it ends when the view is
 * destroyed, even though the fragment object lives on. The step mode decides whether the form
 * shows a next-step button or a save button.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentPatientMainStepBinding
import ru.evlarex.dorretro.presentation.auth.addphone.InsetsAndContentLambda
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.dorretro.core.ui.insets.applyInsets
import org.koin.core.parameter.ParametersHolder
import ru.dorretro.core.ui.extensions.EditTextExtensionsApplyPhoneFormattingClosure
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.insets.doOnApplyStatusBarInsets
import ru.dorretro.core.ui.extensions.installMaskFormatter
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.DimensUtils

class PatientMainStepFragment : Fragment() {
    /**
     * Koin resolves this lazily on first access, which happens at the stepInput read below. Its
     * parameters come from PatientMainStepArgsProvider, cast to the function type that viewModel
     * expects.
     */
    internal val viewModel: PatientMainStepViewModel by viewModel(parameters = PatientMainStepArgsProvider(this) as () -> ParametersHolder)
    /**
     * Nullable because the fragment can outlive its view. Keeping the binding after onDestroyView
     * would hold on to a detached view tree.
     */
    internal var binding: FragmentPatientMainStepBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentPatientMainStepBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that the views can be garbage collected while the fragment
        // instance stays on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! relies on onCreateView having stored the binding just before. It throws if the
        // view was never inflated.
        val binding = this.binding!!
        // One handler class serves several buttons, and the integer argument selects which action
        // runs.
        binding.buttonClose.setOnClickListener(PatientMainStepClickHandler(this, 1))
        // A non-null medcardId selects the attach title. With no medcardId, the ordinary main-step
        // title is shown.
        binding.textViewTitle.text = getString(if (viewModel.stepInput.medcardId != null) R.string.patients_attach_main_title else R.string.patients_main_step_title)
        binding.editFullName.addTextChangedListener(PatientMainStepFragmentInitViewsLambdaInlinedDoAfterTextChangedClosure10x1(this))
        // The mask has 11 underscore slots in phone-number grouping. Its callback passes through a
        // phone-formatting closure before it reaches the observer.
        binding.editPhone.installMaskFormatter("+_ (___) ___ __ __").setCallback(EditTextExtensionsApplyPhoneFormattingClosure(PatientMainStepObserver(this, 5)))
        binding.inputLayoutPhone.isVisible = viewModel.stepInput.showPhoneInput
        binding.inputLayoutGender.setListener(PatientMainStepFragmentInitGenderFieldClosure1x1(viewModel))
        // The items follow Gender.entries order, so a list position matches the enum ordinal. The
        // when has no else branch, so adding a Gender constant fails to compile until it gets a
        // string.
        binding.inputLayoutGender.setItems(Gender.entries.map { gender ->
            getString(
                when (gender) {
                    Gender.MALE -> R.string.avatar_man
                    Gender.FEMALE -> R.string.avatar_woman
                },
            )
        })
        binding.inputLayoutGender.setTitle(getString(R.string.appointment_filters_gender_description))
        // The birthday mask has 8 underscore slots split by dots.
        binding.editBirthday.installMaskFormatter("__.__.____")
            .setCallback(PatientMainStepFragmentInitBirthdayFieldClosure(this))
        binding.inputLayoutBirthday.setEndIconOnClickListener(PatientMainStepClickHandler(this, 2))
        binding.btnNextStep.setOnClickListener(PatientMainStepClickHandler(this, 3))
        binding.btnSave.setOnClickListener(PatientMainStepClickHandler(this, 4))
        binding.buttonTypeSelf.setOnClickListener(PatientMainStepClickHandler(this, 5))
        binding.buttonTypeFamily.setOnClickListener(PatientMainStepClickHandler(this, 6))

        // Exactly one of btnNextStep and btnSave is visible. FLOW shows the step info and next
        // button, and any other mode shows the save button.
        val isFlowMode = viewModel.stepMode == PatientStepMode.FLOW

        binding.textStepInfo.isVisible = isFlowMode
        binding.buttonRetryNavigation.setOnClickListener(PatientMainStepClickHandler(this, 0))
        binding.btnNextStep.isVisible = isFlowMode
        binding.btnSave.isVisible = !isFlowMode

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no callback reaches a null binding.
        viewModel.contentState.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 7)))
        viewModel.isSubmitting.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 8)))
        // Inside with, this is the field state, so the fragment must be named as
        // this@PatientMainStepFragment.
        with(viewModel.fullNameState) {
            // Collection pauses below STARTED and restarts on return. launchIn gives each flow its
            // own coroutine in the view's scope, and that scope is cancelled in onDestroyView.
            text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(PatientMainStepFragmentSetObserversClosure1x3(this@PatientMainStepFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(PatientMainStepFragmentSetObserversClosure1x4(this@PatientMainStepFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        with(viewModel.phoneState) {
            text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(PatientMainStepFragmentSetObserversClosure1x5(this@PatientMainStepFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(PatientMainStepFragmentSetObserversClosure1x6(this@PatientMainStepFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        with(viewModel.birthdayState) {
            this.text.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(PatientMainStepFragmentSetObserversClosure1x7(this@PatientMainStepFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
            this.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(PatientMainStepFragmentSetObserversClosure1x8(this@PatientMainStepFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        viewModel.genderFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientMainStepFragmentSetObserversClosure1x9(this@PatientMainStepFragment))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorLiveData.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 1)))
        viewModel.nonBlankTextFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(PatientMainStepFragmentSetObserversClosure1x11(this@PatientMainStepFragment))
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.resultEvent.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 0)))
        viewModel.patientFormResultLiveData.observe(viewLifecycleOwner, ChatLambdaHandler(25, this, viewModel))
        viewModel.scrollEvent.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 2)))
        viewModel.patientType.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 3)))
        viewModel.patientTypeError.observe(viewLifecycleOwner, PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(PatientMainStepObserver(this, 4)))
        // The key must match the one the sending screen uses, or this listener never fires.
        setFragmentResultListener("key_change_avatar_result", AvatarResultHandler(this))

        // Converts 56dp to pixels once. The value is handed to the status-bar inset callback for
        // guidelineTop.
        val avatarSizePx = DimensUtils.dpToPx(requireContext(), 56f)
        binding.guidelineTop.doOnApplyStatusBarInsets(InsetsAndContentLambda(avatarSizePx, 6))
        binding.buttonClose.doOnApplyStatusBarInsets(RubricsLambdaDispatcher(25, 0))
        binding.errorView.doOnApplyNavigationBarsInsets(RubricsLambdaDispatcher(26, 0))
        binding.skeleton.root.doOnApplyNavigationBarsInsets(RubricsLambdaDispatcher(27, 0))
        binding.layoutContent.doOnApplyNavigationBarsInsets(RubricsLambdaDispatcher(28, 0))
        // Applied to the root last, after the child views have registered their own inset
        // callbacks.
        binding.root.applyInsets(strategy = InsetsApplierStrategy.Padding)
    }
}
