/*
 * A back action bound to a MedCardFragment. It pops the fragment's navigation back stack, and when
 * nothing could be popped it finishes the hosting activity.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        // boundReceiver is the receiver given to the constructor, and the cast throws if it is not
        // a MedCardFragment.
        val fragment = boundReceiver as MedCardFragment
        // Closes the activity when there is nothing left to go back to
        if (!fragment.findNavController().popBackStack()) {
            // activity is null once the fragment is detached, and then nothing is finished.
            fragment.activity?.finish()
        }
    }
}
