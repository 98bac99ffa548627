/*
 * Implements a one-argument activity function whose invocation has no effect.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.appcompat.app.AppCompatActivity

class ACFlowStateFinishActivityClosure : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {}
}
