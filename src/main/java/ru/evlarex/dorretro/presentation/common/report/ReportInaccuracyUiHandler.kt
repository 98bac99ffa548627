/*
 * Receives a value and acts on the report sheet's views, choosing the reaction by the integer
 * action fixed at construction: 0 reads the value as the send button's loading flag, 1 as a
 * success flag, and any other action as an event that hides the keyboard.
 */
package ru.evlarex.dorretro.presentation.common.report

import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.KeyboardUtils

class ReportInaccuracyUiHandler(
    private val sheet: ReportInaccuracyBottomSheet,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val isLoading = value as Boolean
                sheet.binding?.btnSend?.setLoading(isLoading)
            }
            1 -> {
                // Switches the sheet between the form and the success message
                val isSuccess = value as Boolean
                // With a null binding nothing changes. True shows the three success views and
                // hides the four form views, and false does the reverse.
                val binding = sheet.binding ?: return
                binding.textTitle.isVisible = !isSuccess
                binding.textDescription.isVisible = !isSuccess
                binding.inputLayoutText.isVisible = !isSuccess
                binding.btnSend.isVisible = !isSuccess
                binding.textSuccessTitle.isVisible = isSuccess
                binding.textSuccessDescription.isVisible = isSuccess
                binding.btnOk.isVisible = isSuccess
            }
            else -> {
                // The keyboard is hidden only when getContentIfNotHandled returns non-null
                // content.
                @Suppress("UNCHECKED_CAST")
                (value as Event<Unit>).getContentIfNotHandled()?.let {
                    sheet.binding?.let { b -> KeyboardUtils.hideKeyboard(sheet.requireActivity(), b.editText.windowToken) }
                }
            }
        }
    }
}
