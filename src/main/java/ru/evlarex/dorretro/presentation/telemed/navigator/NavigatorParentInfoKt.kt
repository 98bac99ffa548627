/*
 * Builds and flattens chains of parent category titles: createParentInfo pushes a title onto a
 * chain, and toSectionsInfo reduces a chain to three heading levels and logs the result.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import timber.log.Timber

// The root of the chain becomes the section, the next two levels below it the subsection and its child.
internal fun NavigatorParentInfo?.toSectionsInfo(): NavigatorSectionsInfo {
    val parent = this
    val grandparent = parent?.grandparent
    // For a chain d→c→b→a with a as the root, the fold goes (d), (c,d), (b,c,d), (a,b,c), so
    // titles deeper than the third level are dropped; a null receiver gives an empty section.
    val sections = NavigatorSectionsInfo(
        section = parent?.parentCategoryTitle ?: "",
        subsection = null,
        subSubsection = null,
    ).let { initialSections ->
        if (grandparent == null) initialSections
        else generateSequence(grandparent) { it.grandparent }
            .fold(initialSections) { sections, info ->
                NavigatorSectionsInfo(
                    section = info.parentCategoryTitle,
                    subsection = sections.section,
                    subSubsection = sections.subsection,
                )
            }
    }

    Timber.d("getSectionAndSubsections ${sections.section}, ${sections.subsection}, ${sections.subSubsection}")

    return sections
}

/**
 * The given title becomes the deepest link, and a null parentInfo starts a new chain.
 */
internal fun createParentInfo(
    categoryTitle: String,
    parentInfo: NavigatorParentInfo?,
) = NavigatorParentInfo(
    parentCategoryTitle = categoryTitle,
    grandparent = parentInfo,
)
