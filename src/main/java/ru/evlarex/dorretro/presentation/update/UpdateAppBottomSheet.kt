/*
 * Shows a bottom sheet offering an app update. The view binding exists only between onCreateView
 * and onDestroyView, and onViewCreated wires three buttons. Two of them just close the sheet,
 * while the update button first opens the app's store page through the injected
 * PlatformStoreManager.
 */
package ru.evlarex.dorretro.presentation.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import ru.evlarex.dorretro.databinding.BottomSheetMajorUpdateBinding
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.setLayoutListener
import ru.dorretro.core.ui.utils.PlatformStoreManager

class UpdateAppBottomSheet : NpBottomSheetDialogFragment() {

    private val platformStoreManager: PlatformStoreManager by inject()

    /**
     * Non-null only from onCreateView until onDestroyView, so the !! uses in onViewCreated rely on
     * that call order.
     */
    private var binding: BottomSheetMajorUpdateBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return BottomSheetMajorUpdateBinding.inflate(requireActivity().layoutInflater)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnNotNow.setOnClickListener {
            // dismissAllowingStateLoss closes the sheet even after the host's state is saved,
            // where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding!!.btnUpdateApp.setOnClickListener {
            platformStoreManager.openAppInStore(requireActivity())
            dismissAllowingStateLoss()
        }
        binding!!.btnXClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding!!.root.setLayoutListener { }
    }

    companion object
}
