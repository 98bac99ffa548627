package ru.dorretro.core.ui.extensions

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.SlotsParser
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

fun TextInputEditText.setTextIfChanged(value: String) {
    // Skipping equal text avoids resetting the cursor and firing watchers again; after a change
    // the cursor moves to the end.
    if (this.text?.toString().orEmpty() != value) {
        setText(value)
        setSelection(length())
    }
}

fun TextView.installMaskFormatter(
    fieldMask: String,
    slotsParser: SlotsParser = UnderscoreDigitSlotsParser(),
    showMaskIfEmpty: Boolean = true
): MaskFormatWatcher {
    val slots: Array<Slot> = slotsParser.parseSlots(fieldMask)
    val impl = MaskImpl(slots, showMaskIfEmpty)
    impl.setForbidInputWhenFilled(true)
    val watcher = MaskFormatWatcher(impl)

    // installOn removes the listener before adding it, so installing the same watcher twice does
    // not register it twice.
    watcher.installOn(this)

    // Replaces any focus listener already set on this view.
    onFocusChangeListener = MaskFocusChangeListener(impl, watcher, this)

    return watcher
}

fun EditText.hideKeyboardAndClearFocus(activity: Activity) {
    clearFocus()
    KeyboardUtils.hideKeyboard(activity, windowToken)
}

/**
 * Puts the phone mask "+_ (___) ___ __ __" on this field; [callback] gets the formatted text on
 * every change.
 */
fun EditText.applyPhoneFormatting(callback: (String) -> Unit) {
    installMaskFormatter("+_ (___) ___ __ __").setCallback(EditTextExtensionsApplyPhoneFormattingClosure(callback))
}
