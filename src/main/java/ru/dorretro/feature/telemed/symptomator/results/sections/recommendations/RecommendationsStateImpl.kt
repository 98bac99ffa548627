/*
 * Holds the recommendations in a snapshot list seeded from the constructor argument.
 * setRecommendation swaps the whole contents, which recomposes any composable reading the list.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.recommendations

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class RecommendationsStateImpl(
    initialRecommendations: List<String>,
) : RecommendationsState {
    private val countState: State<Int> = derivedStateOf {
        recommendations.count { it.isNotEmpty() }
    }
    override val recommendations: SnapshotStateList<String> = SnapshotStateList<String>().also { target ->
        target.clear()
        target.addAll(initialRecommendations)
    }

    /** Replaces the recommendations shown. */
    fun setRecommendation(recommendations: List<String>) {
        // Clearing and then adding keeps the same list instance, so holders of the list see the
        // new items.
        this.recommendations.clear()
        this.recommendations.addAll(recommendations)
    }
}
