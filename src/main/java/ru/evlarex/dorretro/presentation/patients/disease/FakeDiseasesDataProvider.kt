/*
 * Builds sample selectable disease models for previews from a fixed list of ten names. Each id
 * equals the name's position in the list, and the first few entries can be marked selected.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel

object FakeDiseasesDataProvider {
    private val diseaseNames =
        listOf(
            "Аденома простаты",
            "Аллергия",
            "Астма",
            "Близорукость",
            "Болезни почек (пиелонефрит, камни и др.)",
            "Болезни суставов (артрозы, артриты)",
            "Болезни щитовидной железы",
            "Боли в спине (остеохондроз, сколиол и др.)",
            "Варикоз",
            "Высокое давление",
        )

    fun createSelectableDiseases(
        selectedCount: Int = 0,
    ): ArrayList<SelectableDiseaseUiModel> {
        val diseases =
            ArrayList<SelectableDiseaseUiModel>(diseaseNames.size).apply {
                repeat(diseaseNames.size) { index ->
                    add(
                        SelectableDiseaseUiModel(
                            name = diseaseNames[index],
                            id = index,
                            isSelected = false,
                            highlight =
                                StringBuilder(diseaseNames[index]).run {
                                    // Wraps characters 1 to 3 of the name in ** markers. After the
                                    // first insert those characters sit at 3 to 5, so the second
                                    // insert at 6 lands right after them: "Asthma" would become
                                    // "A**sth**ma". A name shorter than four characters would put
                                    // index 6 out of range.
                                    insert(1, "**")
                                    insert(6, "**")
                                    toString()
                                },
                        ),
                    )
                }
            }

        // The first selectedCount diseases are marked as selected
        return diseases.apply {
            // selectedCount must not exceed the ten names, or the index goes out of range. Each
            // selected entry is replaced by the result of withSelected rather than changed in
            // place.
            repeat(selectedCount) { index ->
                this[index] =
                    SelectableDiseaseUiModel.withSelected(this[index], true)
            }
        }
    }
}
