package ru.dorretro.feature.telemed.symptomator.results.sections.diseases.empty

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorSymptomUiModel

/**
 * Actions of the results section shown when no disease matched the symptoms.
 */
@Stable
interface NoDiseasesStateListener {
    /** Starts the symptom check again. */
    fun onRetrySymptomatorClick()
}

/**
 * The symptoms the user gave, shown when the check found no disease.
 */
@Stable
internal interface NoDiseasesState {
    val symptoms: List<SymptomatorSymptomUiModel>

    fun onRetrySymptomatorClick()
}

class NoDiseasesStateImpl(
    private val listener: NoDiseasesStateListener,
    mutableSymptoms: List<SymptomatorSymptomUiModel>,
) : NoDiseasesState {

    /**
     * Snapshot list, so the section recomposes when the loaded profile replaces the symptoms.
     */
    val mutableSymptoms: SnapshotStateList<SymptomatorSymptomUiModel> =
        mutableStateListOf<SymptomatorSymptomUiModel>().apply { addAll(mutableSymptoms) }

    override val symptoms: List<SymptomatorSymptomUiModel>
        get() = mutableSymptoms

    /** Replaces the shown symptoms with those of the loaded profile, in their order. */
    fun update(symptoms: List<SymptomatorSymptomUiModel>) {
        mutableSymptoms.clear()
        mutableSymptoms.addAll(symptoms)
    }

    override fun onRetrySymptomatorClick() = listener.onRetrySymptomatorClick()
}
