/*
 * Shows a bottom sheet with a title and subtitle that newInstance stores in the fragment
 * arguments, which onViewCreated reads back into the view binding. The binding sits in a nullable
 * field that onCreateView sets and onDestroyView clears, so it can only be used between those two
 * calls.
 */
package ru.dorretro.core.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ru.dorretro.core.ui.databinding.BottomSheetInfoBinding
import ru.dorretro.core.ui.extensions.attachDispatcher

class InfoBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; clearing it drops the reference to the
     * destroyed view hierarchy.
     */
    private var binding: BottomSheetInfoBinding? = null

    companion object {

        /**
         * The texts go into the arguments bundle rather than fields, so they survive the system
         * recreating the fragment.
         */
        fun newInstance(
            title: String,
            subtitle: String,
        ): InfoBottomSheet {
            return InfoBottomSheet().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_SUBTITLE to subtitle,
                )
            }
        }

        private const val KEY_TITLE = "key_title"
        private const val KEY_SUBTITLE = "key_subtitle"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetInfoBinding.inflate(requireActivity().layoutInflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has already set it before this callback runs.
        val bottomSheetBinding = binding!!
        // A missing arguments bundle or a missing key gives an empty string.
        val title = arguments?.getString(KEY_TITLE).orEmpty()
        val subtitle = arguments?.getString(KEY_SUBTITLE).orEmpty()

        // If either text is blank, for example "   ", dismissal is requested, but the method does
        // not return, so the views below are still filled.
        if (title.isBlank() || subtitle.isBlank()) dismiss()

        with(bottomSheetBinding) {
            tvTitle.text = title
            tvSubtitle.text = subtitle

            ivClose.setOnClickListener { dismiss() }
            root.attachDispatcher { applier, insets -> applier.applyPadding(insets) }
        }
    }
}
