/*
 * Launch arguments that DiariesActivity reads from its intent extra.
 */
package ru.dorretro.feature.diaries.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiariesInput(
    val startDestination: DiariesDestination,
    val simulateBackStack: Boolean,
) : Parcelable
