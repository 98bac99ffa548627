package ru.dorretro.feature.settings.userinfo.email

import ru.dorretro.core.ui.validators.TextFieldState

// Shared by the e-mail (0) and name screens; both variants behave the same.
class MaxLengthTextChange(private val state: TextFieldState, private val variant: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        // Input over 50 characters is dropped whole rather than cut, so a long paste leaves the
        // old text as it was.
        if (value.length <= MAX_LENGTH_50) {
            state.setText(value)
        }
    }

    companion object {
        private const val MAX_LENGTH_50 = 50
    }
}
