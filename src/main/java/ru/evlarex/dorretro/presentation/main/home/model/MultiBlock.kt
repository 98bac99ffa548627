/*
 * Wraps optional multi-block data as a home section with one titled entry, or with none when the
 * data is null or its total is 0 or less.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.home.model.MultiBlockData
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class MultiBlock(
    val customTitle: String,
    val sectionData: MultiBlockData?,
    override val sort: Int,
) : HomeSectionsDataUiModel {

    override fun isEmpty() = empty

    private val empty: Boolean = sectionData == null || sectionData.result.total <= 0

    override val size: Int = sectionData?.result?.total ?: 0

    /**
     * A blank custom title falls back to a string resource, and non-empty implies non-null data,
     * so requireNotNull does not throw.
     */
    val sections = if (empty) listOf()
    else listOf(
        MultiBlockSection(
            title = if (customTitle.isNotBlank()) UiText.Text(customTitle)
            else UiText.StringResource(R.string.home_favorites_title),
            item = requireNotNull(sectionData),
        )
    )
}
