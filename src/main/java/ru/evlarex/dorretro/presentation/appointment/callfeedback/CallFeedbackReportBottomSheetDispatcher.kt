package ru.evlarex.dorretro.presentation.appointment.callfeedback

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps the report sheet's content above the keyboard and the navigation bar: the bottom padding
 * follows the larger of the two insets. The insets are passed on unchanged.
 */
internal object CallFeedbackReportBottomSheetDispatcher : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(
            WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars(),
        ).bottom
        view.updatePadding(bottom = bottom)
        return insets
    }
}
