/*
 * Function object that accepts an AppCompatActivity and does nothing with it.
 */
package ru.dorretro.feature.diaries.main

import androidx.appcompat.app.AppCompatActivity

internal class DiariesStateFinishActivityClosure : (AppCompatActivity) -> Unit {

    override fun invoke(activity: AppCompatActivity) {
        // do nothing
    }

}
