package ru.evlarex.dorretro.presentation.auth.phone

import androidx.annotation.VisibleForTesting

/**
 * These tags must match the testTag values in the screen, or UI tests will not find the nodes.
 */
@VisibleForTesting
internal object OtpConfirmationTestTags {
    /** Тесттаг для кнопки повторной отправки кода */
    const val ButtonResend: String = "ButtonResend"

    /** Тесттаг для текста описания */
    const val TextDescription: String = "TextDescription"

    /** Тесттаг для поля ввода проверочного кода */
    const val OtpInputField: String = "OtpInputField"
}
