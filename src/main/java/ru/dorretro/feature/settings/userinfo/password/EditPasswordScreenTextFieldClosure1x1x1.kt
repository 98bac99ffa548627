/*
 * Adapts a (String) -> Unit callback so that each new input is written straight into a
 * TextFieldState.
 */
package ru.dorretro.feature.settings.userinfo.password

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.dorretro.core.ui.validators.TextFieldState

// Bound reference to the text setter of a TextFieldState
internal class EditPasswordScreenTextFieldClosure1x1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (String) -> Unit {
    /**
     * receiver must be a TextFieldState; any other value makes this cast throw ClassCastException.
     */
    override fun invoke(text: String) {
        (receiver as TextFieldState).setText(text)
    }
}
