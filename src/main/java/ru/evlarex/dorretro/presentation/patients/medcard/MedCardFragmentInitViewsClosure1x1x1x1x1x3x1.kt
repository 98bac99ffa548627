/*
 * An action bound to a MedCardFragment that takes a conclusion uuid and opens TelemedActivity with
 * a TelemedInput.Conclusion for that uuid.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.telemed.TelemedActivity
import ru.dorretro.core.ui.model.TelemedInput

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(uuid: String) {
        val fragment = boundReceiver as MedCardFragment
        // The third argument is passed positionally as false. requireContext throws if the
        // fragment is no longer attached.
        TelemedActivity.start(
            context = fragment.requireContext(),
            input = TelemedInput.Conclusion(uuid),
            false
        )
    }
}
