/*
 * Bundles a form state and one norm as a no-argument callback, so invoking it passes that norm to
 * the state's onNormSelected.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

internal class NormSelectAction(
    val state: DiaryFormStateImpl,
    val model: DiaryProfileNormUiModel,
) : () -> Unit {
    override fun invoke() {
        state.onNormSelected(model)
    }
}
