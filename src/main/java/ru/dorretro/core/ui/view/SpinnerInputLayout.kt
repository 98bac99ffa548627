/*
 * Renders a selector field that shows either the chosen item or the title as a placeholder, and
 * opens a list dialog of the stored items on tap. setItems and setTitle only store values;
 * setInput reads them, so they must be called first for the display to match. The index chosen in
 * the dialog is passed to the listener through this view's role as the dialog's click listener.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.dorretro.core.ui.databinding.ViewSpinnerInputLayoutBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.evlarex.dorretro.R

class SpinnerInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), DialogInterface.OnClickListener {

    private val binding = ViewSpinnerInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    @JvmField internal val items = mutableListOf<String>()

    private var listener: Listener? = null

    @JvmField internal var title: String = ""

    fun setItems(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setInput(data: SpinnerInput) {
        // An index of -1, or one past the end of items, yields null, and the title then shows as
        // the placeholder.
        val label = items.getOrNull(data.selectedIndex)
        // Placeholder and selected value use different text colors
        val textColor = context.resolveAttributeData(if (label == null) R.attr.contentSecondary else R.attr.contentPrimary)

        with(binding.spinnerText) {
            text = label ?: title
            setTextColor(textColor)
            text = items.getOrNull(data.selectedIndex) ?: title
            setOnClickListener {
                MaterialAlertDialogBuilder(context)
                    .setTitle(title)
                    .setItems(items.toTypedArray(), this@SpinnerInputLayout)
                    .show()
            }
            isActivated = data.hasError
        }

        with(binding.textHint) {
            text = data.hint
            isActivated = data.hasError
            // The hint label appears only once an item is selected and the hint is not blank.
            visibility = if (data.selectedIndex >= 0 && data.hint.isNotBlank()) VISIBLE else GONE
        }

        binding.textError.text = data.error
        // INVISIBLE rather than GONE keeps the error line's space reserved, so the layout does not
        // jump when an error appears.
        binding.textError.visibility = if (data.error.isBlank()) INVISIBLE else VISIBLE
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Item taps pass their non-negative index. The negative and neutral button codes, which
        // are below BUTTON_POSITIVE, are dropped.
        if (which < DialogInterface.BUTTON_POSITIVE) {
            return
        }
        listener?.onItemSelected(which)
    }

    fun interface Listener {

        fun onItemSelected(index: Int)

    }

}
