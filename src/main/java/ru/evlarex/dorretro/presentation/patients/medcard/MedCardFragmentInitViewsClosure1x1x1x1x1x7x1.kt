/*
 * An action bound to a MedCardFragment that takes a DiseasesSelectInput and navigates from the
 * card to the diseases screen with it, through the core navigateSafely extension. invoke only
 * forwards to openDiseases.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.dorretro.core.ui.extensions.navigateSafely

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x7x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (DiseasesSelectInput) -> Any? {
    override fun invoke(input: DiseasesSelectInput) {
        openDiseases(input)
    }

    fun openDiseases(input: DiseasesSelectInput) {
        val fragment = boundReceiver as MedCardFragment
        // The input is passed unchanged into the generated MedCardFragmentDirections action.
        fragment.findNavController().navigateSafely(
            MedCardFragmentDirections.actionMedCardToDiseases(input)
        )
    }
}
