/*
 * Shows a bottom sheet where the user writes an inaccuracy report and sends it through
 * ReportInaccuracyViewModel. newInstance packs the ids and analytic params into arguments, and the
 * lazily built view model reads them back by the same keys. Edits go from the text watcher into
 * formState, while formState's flows and the view model's LiveData drive the field, error, button,
 * content visibility and dismissal. A dismissal while isSuccess holds false logs a form_hide
 * analytics event.
 */
package ru.evlarex.dorretro.presentation.common.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.analytics.models.events.InfoValidationRequestAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.dorretro.databinding.BottomSheetReportInaccuracyBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.setActionHandler
import ru.dorretro.core.ui.extensions.setTextIfChanged

class ReportInaccuracyBottomSheet() : NpBottomSheetDialogFragment() {

    /**
     * Built on first access, so arguments must already be set, as newInstance does, or
     * requireArguments throws; values go positionally as doctor id, clinic id, analytic params.
     */
    val viewModel: ReportInaccuracyViewModel by viewModel {
        val args = requireArguments()
        // A null id entry comes back as null through the nullable cast, and a missing params entry
        // comes back as null from getParcelable.
        parametersOf(
            args.get(KEY_DOCTOR_ID) as Int?,
            args.get(KEY_CLINIC_ID) as Int?,
            args.getParcelable<ReportInaccuracyAnalyticParams>(KEY_ANALYTIC_PARAMS),
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every !! access below relies on
     * running inside that window.
     */
    internal var binding: BottomSheetReportInaccuracyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetReportInaccuracyBinding.inflate(requireActivity().layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Edits go into formState, whose text flow writes back into the field through
        // setTextIfChanged, forming a round trip.
        binding!!.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.formState.onEditableChanged(s)
            }
        })
        with(viewModel) {
            // Collected only while the view lifecycle is at least STARTED, which keeps binding
            // non-null inside onEach.
            formState.text
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { binding!!.editText.setTextIfChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            formState.error
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { binding!!.tiText.error = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Disabled only when loading is exactly true; null or false leaves the button enabled.
            isLoading.observe(viewLifecycleOwner) { loading ->
                binding!!.sendButton.isEnabled = loading != true
            }
            // Hidden once success is true; before any value arrives the content stays visible.
            isSuccess.observe(viewLifecycleOwner) { success ->
                binding!!.contentLayout.isVisible = success != true
            }
            // Closing here also runs onDismiss below, where a true isSuccess skips the form_hide
            // event.
            successEvent.observe(viewLifecycleOwner) { dismiss() }
        }
        binding!!.contentLayout.setActionHandler { }
    }

    private fun setupClickListeners() {
        with(binding!!) {
            closeButton.setOnClickListener { dismiss() }
            cancelButton.setOnClickListener { dismiss() }
            sendButton.setOnClickListener { viewModel.onSendClicked() }
        }
    }

    /**
     * Called for any dismissal: close, cancel, success event or the dialog being dismissed by the
     * user.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        with(viewModel) {
            // Strict comparison: a null value and true both skip logging, so the event fires only
            // when isSuccess was explicitly false.
            if (isSuccess.value == false) {
                this.analyticsLogger.logEvent(
                    InfoValidationRequestAnalytics(
                        mapOf(
                            "eventaction" to "form_hide",
                            "active_screen" to analyticParams.activeScreenType.value,
                            "doctor_card_subpage" to analyticParams.doctorCardSubPage?.value,
                            "doctor_id" to analyticParams.doctorId.positiveOrNull(),
                            "clinic_id" to analyticParams.clinicId.positiveOrNull(),
                            "after_call" to false,
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Shared by newInstance and the view model factory; renaming one side alone breaks
         * argument lookup.
         */
        private const val KEY_DOCTOR_ID = "key_doctor_id"
        private const val KEY_CLINIC_ID = "key_clinic_id"
        private const val KEY_ANALYTIC_PARAMS = "key_analytic_params"

        fun newInstance(
            analyticParams: ReportInaccuracyAnalyticParams,
            doctorId: Int?,
            clinicId: Int?,
        ): ReportInaccuracyBottomSheet =
            ReportInaccuracyBottomSheet().apply {
                arguments = bundleOf(
                    KEY_DOCTOR_ID to doctorId,
                    KEY_CLINIC_ID to clinicId,
                    KEY_ANALYTIC_PARAMS to analyticParams,
                )
            }
    }
}
