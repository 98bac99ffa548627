/*
 * Supplies the fragment's arguments Bundle each time it is invoked. When no arguments were set, it
 * throws IllegalStateException naming the fragment, so the check happens at call time.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Fragments arguments provider for [PatientMainStepFragment]
 */
class PatientMainStepFragmentViewModelDelegateLambdaInlinedNavArgsClosure0x1(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
