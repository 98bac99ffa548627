/*
 * Derives the tooltip data from two tariff suppliers and hands it out through the achievement
 * getter, recomputing only when Compose state read by the suppliers changes.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.achievement

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf

import ru.dorretro.core.ui.model.TariffUiModel

@Stable
class PayWallAchieveStateImpl(
    val selectedTariff: () -> TariffUiModel?,
    val tariffs: () -> List<TariffUiModel>,
) : PayWallAchieveState {

    val selectionHistory = mutableStateListOf<Any>()

    /**
     * derivedStateOf caches the result between reads. For example, tariffs with ids [1, 2, 3] and
     * selected id 3 give tariffIndex 2 and tariffsSize 3.
     */
    private val achievementState = derivedStateOf {
        val tariffIndex = tariffs().indexOfFirst { it.id == selectedTariff()?.id }
        // A null selection or an id missing from the list makes indexOfFirst return -1, which ends
        // here as null.
        if (tariffIndex < 0) return@derivedStateOf null
        val achievement = PayWallAchievementData(
            text = "Лучшее решение для всей семьи",
            tariffIndex = tariffIndex,
            tariffsSize = tariffs().size
        )

        achievement
    }

    /**
     * Null when no tariff is selected or the selected tariff is not in the list, which hides the tooltip.
     */
    override val achievement: PayWallAchievementData?
        get() = achievementState.value
}
