/*
 * Turns a list of advantages into a home-screen section that is empty exactly when the list is,
 * and whose size is the advantage count.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.main.model.Advantage
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class Advantages(
    val customTitle: String,
    val sectionData: List<Advantage>,
    override val sort: Int,
) : HomeSectionsDataUiModel {

    val empty = sectionData.isEmpty()

    val itemCount: Int = sectionData.size

    /**
     * Holds at most one group; a blank customTitle, such as spaces only, falls back to the string
     * resource.
     */
    val sections: List<AdvantagesSection> = when {
        empty -> emptyList()
        else -> listOf(
            AdvantagesSection(
                title = if (customTitle.isNotBlank()) {
                    UiText.Text(customTitle)
                } else {
                    UiText.StringResource(R.string.home_advantages)
                },
                items = sectionData
            )
        )
    }

    override val size: Int
        get() = itemCount

    override fun isEmpty(): Boolean = empty
}
