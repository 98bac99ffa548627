/*
 * Supplies the fragment's arguments Bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package ru.dorretro.feature.telemed.symptomator.add

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class AddSymptomFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
