/*
 * Exposes the recommendations as a snapshot list, so readers recompose when it changes.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.recommendations

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface RecommendationsState {
    val recommendations: SnapshotStateList<String>
}
