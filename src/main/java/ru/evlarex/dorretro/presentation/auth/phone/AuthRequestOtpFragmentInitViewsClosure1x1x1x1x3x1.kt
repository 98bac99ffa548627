/*
 * Bound function reference that stores a checkbox state in the view model's personalDataChecked.
 * When the value is true it also empties personalDataText; when false it leaves that text
 * unchanged.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AuthRequestOtpFragmentInitViewsClosure1x1x1x1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Any? {

    override fun invoke(checked: Boolean) {
        val viewModel = boundReceiver as AuthRequestOtpViewModel
        viewModel.personalDataChecked.value = checked
        // A checked agreement clears its error text
        if (checked) {
            viewModel.personalDataText.value = ""
        }
    }
}
