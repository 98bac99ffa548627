package ru.evlarex.dorretro.presentation.common.report

import android.view.View

class ReportInaccuracyClickHandler(
    private val sheet: ReportInaccuracyBottomSheet,
    private val action: Int
) : View.OnClickListener {
    /**
     * The sheet's view model is read at click time, not when the handler is built.
     */
    override fun onClick(view: View) {
        // 0 sends the report, the other actions close the sheet
        when (action) {
            0 -> sheet.viewModel.onSendClicked()
            1 -> sheet.dismiss()
            else -> sheet.dismiss()
        }
    }
}
