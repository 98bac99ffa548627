/*
 * Loads the given avatar URL into the fragment's avatar image with a fixed placeholder drawable.
 */
package ru.evlarex.dorretro.presentation.patients.form

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.loadImageWithDefaults

/**
 * Avatar URL setter for [PatientMainStepFragment]
 */
internal class PatientMainStepFragmentSetObserversClosure1x11(private val fragment: PatientMainStepFragment) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        // binding!! throws if the fragment's view binding is null, so this must run only while the
        // view exists.
        fragment.binding!!.imgAvatar.loadImageWithDefaults(
            url = value,
            placeholder = R.drawable.rectangle_14_1
        )
    }
}
