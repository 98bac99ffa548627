/*
 * Supplies fixed search suggestions and a query prefix for each SymptomatorType, with no network
 * or storage behind them; SYMPTOM and HIDDEN share one data set and ANALYSIS has another. Both
 * functions use when without an else, so a new SymptomatorType value will not compile here until
 * each function gets a branch for it.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

internal object FakeSearchSymptomsDataProvider {
    /**
     * Every returned suggest is marked default; ids start at 0 in each list, so an id is unique
     * only within one type's list.
     */
    fun getSuggests(type: SymptomatorType): List<SymptomatorSuggestUiModel.Existing> = when (type) {
        SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> listOf(
            SymptomatorSuggestUiModel.Existing(
                id = 0,
                isDefault = true,
                name = "Боль в животе",
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 1,
                isDefault = true,
                name = "Боль в голове",
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 2,
                isDefault = true,
                name = "Боль в пояснице",
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 3,
                isDefault = true,
                name = "Мигрень",
                searchSynonym = "головная боль",
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 4,
                isDefault = true,
                name = "Болит горло",
                searchSynonym = "боль в горле при глотании",
                formattedText = "**Болит** горло (**боль** **в** горле при глотании)",
            ),
        )
        // Here formattedText wraps in double asterisks only the leading H, the letter getPrefix
        // returns for ANALYSIS in lower case.
        SymptomatorType.ANALYSIS -> listOf(
            SymptomatorSuggestUiModel.Existing(
                id = 0,
                isDefault = true,
                name = "H.Pylori ПЦР ДНК (качественный)",
                formattedText = "**H**.Pylori ПЦР ДНК (качественный)",
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 1,
                isDefault = true,
                name = "HBe-антиген вируса гепатита В (HBe-АГ)",
                formattedText = "**H**Be-антиген вируса гепатита В (HBe-АГ)",
            ),
            SymptomatorSuggestUiModel.Existing(
                id = 2,
                isDefault = true,
                name = "HLA-B 27 ПЦР ДНК",
                formattedText = "**H**LA-B 27 ПЦР ДНК",
            ),
        )
    }

    /**
     * Returns a fixed query text per type, grouped the same way as getSuggests.
     */
    fun getPrefix(type: SymptomatorType): String = when (type) {
        SymptomatorType.SYMPTOM, SymptomatorType.HIDDEN -> "Боль в"
        SymptomatorType.ANALYSIS -> "h"
    }
}
