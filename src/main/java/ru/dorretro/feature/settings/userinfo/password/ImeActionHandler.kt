package ru.dorretro.feature.settings.userinfo.password

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import ru.dorretro.core.ui.extensions.clearFocusCompat

/**
 * Обработчик действия клавиатуры
 * Снимает фокус с поля ввода и вызывает callback [onDone]
 */
internal class ImeActionHandler(
    private val focusManager: FocusManager,
    private val onDone: (() -> Unit)?
) : (KeyboardActionScope) -> Unit {

    /**
     * Focus is cleared before the callback, so the keyboard is gone by the time onDone runs.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocusCompat()
        // A null onDone makes the IME action only drop focus.
        onDone?.invoke()
    }
}
