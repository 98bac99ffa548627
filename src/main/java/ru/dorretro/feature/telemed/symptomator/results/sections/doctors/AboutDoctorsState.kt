/*
 * The contract the pager reads: the tap callbacks plus a snapshot-backed model list whose changes
 * trigger recomposition.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
internal interface AboutDoctorsState :
    AboutDoctorsListener {

    val models: SnapshotStateList<AboutDoctorsModel>
}
