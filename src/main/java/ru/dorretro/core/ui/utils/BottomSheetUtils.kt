/*
 * Adds helpers to NpBottomSheetDialogFragment. They build a full-height edge-to-edge sheet dialog,
 * compute a maximum content height, hook predictive back into the sheet behavior, and show a sheet
 * once per tag. Heights come from the screen height minus the bottom inset. That inset is read
 * from the root window insets of the activity's content view and falls back to zero when either
 * the view or the insets are missing.
 */
package ru.dorretro.core.ui.utils

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.getContentView

fun NpBottomSheetDialogFragment.createBottomSheetDialog(): BottomSheetDialog {
    return EdgeToEdgeBottomSheetDialog(requireContext(), R.style.Theme_DorretroApp_Sheet_Default).apply {
        behavior.apply {
            peekHeight = DimensUtils.getScreenHeight(requireContext())
            maxHeight = DimensUtils.getScreenHeight(requireContext()) - getBottomInset()
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = true
            isDraggable = true
        }
    }
}

fun NpBottomSheetDialogFragment.getMaxSheetHeight(): Int {
    // For example, a 2000 px screen with a 64 px app bar and a 48 px bottom inset gives 2000 - 64
    // - 48 = 1888 px.
    val topAppBarPx = DimensUtils.dpToPx(requireContext(), NpTopAppBarDefaults.TopAppBarHeight.value)
    return DimensUtils.getScreenHeight(requireContext()) - topAppBarPx - getBottomInset()
}

fun NpBottomSheetDialogFragment.enablePredictiveBack() {
    (dialog as? BottomSheetDialog)?.let { dialog ->
        val activity = this.activity ?: return
        val bottomSheetBehavior = dialog.behavior
        val backCallback = PredictiveOnBackPressedCallback(bottomSheetBehavior)
        // This needs a created view, because viewLifecycleOwner throws without one. Binding the
        // callback to it removes the callback when the view is destroyed.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        bottomSheetBehavior.addBottomSheetCallback(PredictiveBackBottomSheetCallback(backCallback))
    }
}

private fun NpBottomSheetDialogFragment.getBottomInset(): Int {
    val contentView = activity?.getContentView() ?: return 0
    val insets = ViewCompat.getRootWindowInsets(contentView)
    return insets
        ?.getInsets(647)
        ?.bottom ?: 0
}

/**
 * Shows the sheet under [tag] unless a fragment with that tag is already added to [manager], so
 * repeated calls never stack two copies.
 */
fun NpBottomSheetDialogFragment.showExclusive(manager: FragmentManager, tag: String) {
    if (manager.findFragmentByTag(tag) == null) {
        show(manager, tag)
    }
}
