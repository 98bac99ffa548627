/*
 * Shows a rate-the-app bottom sheet built from a view binding, with like, dislike and close
 * buttons. Like passes the host activity to PlatformStoreManager.init and dismisses, while dislike
 * and close only dismiss. The binding exists only between onCreateView and onDestroyView.
 */
package ru.dorretro.feature.settings.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import androidx.core.view.updatePadding
import ru.dorretro.core.ui.extensions.setInsetsListener
import ru.dorretro.core.ui.utils.PlatformStoreManager
import ru.dorretro.feature.settings.SettingsFlowNavigator
import ru.dorretro.feature.settings.databinding.BottomSheetRateAppBinding

internal class RateAppBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Koin's inject is lazy, so the manager is resolved only on first use, when like is tapped.
     */
    private val platformStoreManager: PlatformStoreManager by inject()
    private val settingsFlowNavigator: SettingsFlowNavigator by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads hold only while the view
     * exists.
     */
    private var binding: BottomSheetRateAppBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated through the host activity's inflater without a parent; the fragment attaches
        // the returned root itself.
        binding = BottomSheetRateAppBinding.inflate(requireActivity().layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // outlives its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            btnDislike.setOnClickListener { dislikeApp() }
            btnLike.setOnClickListener { likeApp() }
            ivClose.setOnClickListener { dismiss() }

            // The top padding follows the system bar inset, recomputed on every insets pass.
            root.setInsetsListener { view, insets ->
                view.updatePadding(top = insets.top)
            }
        }
    }

    /**
     * Opens the app's store page from the host activity, then always closes the sheet.
     */
    private fun likeApp() {
        platformStoreManager.init(requireActivity())
        dismiss()
    }

    private fun dislikeApp() {
        dismiss()
    }
}
