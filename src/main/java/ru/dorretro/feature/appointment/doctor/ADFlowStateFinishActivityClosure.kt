/*
 * Function object that takes an activity and returns without acting on it.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.appcompat.app.AppCompatActivity

class ADFlowStateFinishActivityClosure : (AppCompatActivity) -> Unit {

    override fun invoke(activity: AppCompatActivity) = Unit
}
