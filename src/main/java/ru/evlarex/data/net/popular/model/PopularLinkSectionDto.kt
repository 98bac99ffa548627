/*
 * Holds one section of popular links and breaks its results into display pages. split converts
 * each DTO with toPopularLink, then cuts the list into pages of three or four according to the
 * domain code passed in. For most codes it also adds an empty placeholder link at the end. The
 * count it returns covers only the real links.
 */
package ru.evlarex.data.net.popular.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.domain.popular.model.SplitResult

data class PopularLinkSectionDto(
  @SerializedName("title")
  val title: String? = "",
  @SerializedName("code")
  val code: PopularCodeDto?,
  @SerializedName("results")
  val results: List<PopularLinkDto>?,
) {

    /**
     * Page size and the placeholder depend on the caller's popularCode, not on this section's own
     * code field.
     */
    fun split(popularCode: PopularCode): SplitResult<PopularLink> {
        // Null results become an empty list, so chunking yields no pages and no placeholder is
        // added.
        val popularLinks = results?.map { it.toPopularLink() }.orEmpty().toMutableList()
        val emptyPopularLink = PopularLink.empty()
        when (popularCode) {

            PopularCode.SECTION_DIAGNOSTICS,
            PopularCode.SECTION_STOMA,
            PopularCode.SECTION_SERVICES,
            PopularCode.SECTION_COVID,
            PopularCode.SECTION_ANALYSES,
            PopularCode.SECTION_FOR_FUTURE_PARENTS,
            -> {
                // For example, 6 links chunk into pages of 4 and 2. The last page has room, so the
                // placeholder makes them 4 and 3. With 8 links, the pages are 4 and 4, and a third
                // page holds only the placeholder.
                var pages: MutableList<SplitResult.SplitPages.Page<PopularLink>> =
                  popularLinks.chunked(4).map { SplitResult.SplitPages.Page(it) }.toMutableList()

                // The empty link goes into the last page if it has room, else onto a new page
                val lastPage = pages.lastOrNull()
                if (lastPage != null) {
                    if (lastPage.items.size < 4) {
                        // Page items are read as a plain List, so the code extends a mutable copy
                        // and swaps it in for the last page.
                        val newLastPage =
                          SplitResult.SplitPages.Page(lastPage.items.toMutableList().apply {
                              add(emptyPopularLink)
                          })
                        pages.removeAt(pages.lastIndex)
                        pages.add(newLastPage)
                    } else {
                        pages.add(SplitResult.SplitPages.Page(listOf(emptyPopularLink)))
                    }
                }

                // The third argument is the real-link count, without the placeholder, so 8 links
                // give 8 even though there are 9 items.
                return SplitResult.SplitPages(ArrayList(pages), 4, popularLinks.size)
            }

            PopularCode.SECTION_BEAUTY,
            PopularCode.SECTION_FOR_PREGNANT,
            PopularCode.SECTION_DOCTORS,
            PopularCode.SECTION_FOR_CHILDREN,
            PopularCode.SECTION_ONLINE_CONSULTATIONS,
            -> {
                // This is the same rule with pages of three: 5 links give pages of 3 and 2, which
                // becomes 3 and 3. With 3 links, a second page holds only the placeholder.
                val oldPages: MutableList<SplitResult.SplitPages.Page<PopularLink>> =
                  popularLinks.chunked(3).map { SplitResult.SplitPages.Page(it) }.toMutableList()

                val lastPage = oldPages.lastOrNull()
                if (lastPage != null) {
                    if (lastPage.items.size < 3) {
                        val newLastPage = SplitResult.SplitPages.Page(lastPage.items.toMutableList().apply {
                            add(emptyPopularLink)
                        })
                        oldPages.removeAt(oldPages.lastIndex)
                        oldPages.add(newLastPage)
                    } else {
                        oldPages.add(SplitResult.SplitPages.Page(listOf(emptyPopularLink)))
                    }
                }

                return SplitResult.SplitPages(ArrayList(oldPages), 3, popularLinks.size)
            }

            // Telemed and psychology pages are plain chunks with no placeholder.
            PopularCode.SECTION_TELEMED -> {
                val pages: MutableList<SplitResult.SplitPages.Page<PopularLink>> =
                  popularLinks.chunked(4).map { SplitResult.SplitPages.Page(it) }.toMutableList()

                return SplitResult.SplitPages(ArrayList(pages), 4, popularLinks.size)
            }

            PopularCode.SECTION_PSYCHOLOGY -> {
                val pages: MutableList<SplitResult.SplitPages.Page<PopularLink>> =
                  popularLinks.chunked(3).map { SplitResult.SplitPages.Page(it) }.toMutableList()

                return SplitResult.SplitPages(ArrayList(pages), 3, popularLinks.size)
            }

            // An unknown code drops every result and returns an empty Elements with a count of 0.
            PopularCode.SECTION_UNKNOWN -> {
                return SplitResult.Elements(emptyList(), 0)
            }
        }

    }

    /**
     * The empty companion lets extension functions be declared on PopularLinkSectionDto.Companion.
     */
    companion object
}
