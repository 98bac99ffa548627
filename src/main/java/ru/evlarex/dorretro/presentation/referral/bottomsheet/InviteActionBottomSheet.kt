/*
 * Shows a bottom sheet with two action items whose enabled and progress states follow three
 * Boolean LiveData streams of an InviteActionContract. The contract comes lazily from
 * DeferredValueProvider and is cast on first use in onViewCreated. The binding exists only between
 * onCreateView and onDestroyView, and observers are bound to viewLifecycleOwner so they stop with
 * the view.
 */
package ru.evlarex.dorretro.presentation.referral.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ru.evlarex.dorretro.databinding.BottomSheetInviteActionBinding
import ru.evlarex.dorretro.presentation.main.home.adapter.DeferredValueProvider
import ru.evlarex.dorretro.presentation.publicprofile.InsetsApplyHandler
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.insets.applyInsets

public class InviteActionBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Null outside the view's lifetime; InviteActionStateHandler reads it with !!, so it must only
     * run while the view exists.
     */
    public var binding: BottomSheetInviteActionBinding? = null

    /**
     * Resolved on first access to value; the cast in onViewCreated throws if the provider yields
     * anything other than an InviteActionContract.
     */
    @JvmField
    internal val contract: Lazy<Any?> = lazy(DeferredValueProvider(18, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BottomSheetInviteActionBinding.inflate(requireActivity().layoutInflater)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having just set the binding.
        val binding = binding!!

        binding.firstItem.setOnClickListener(ActionCallback(this, 0))
        binding.secondItem.setOnClickListener(ActionCallback(this, 1))
        val contract = this.contract.value as InviteActionContract
        contract.shareInProgress.observe(
            viewLifecycleOwner,
            Observer(InviteActionStateHandler(this, 2))
        )
        contract.buttonsEnabled.observe(
            viewLifecycleOwner,
            Observer(InviteActionStateHandler(this, 1))
        )
        contract.copyInProgress.observe(
            viewLifecycleOwner,
            Observer(InviteActionStateHandler(this, 0))
        )
        binding.root.applyInsets(block = InsetsApplyHandler(26))
    }

    public companion object {

        /**
         * ReferralProgramCallback looks up this tag so that it never shows a second sheet.
         */
        public const val TAG: String = "InviteActionBottomSheet"
    }
}
