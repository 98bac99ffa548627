/*
 * Holds one page of items with its page number, total item count, page count and optional extra
 * info. create fills in any missing numbers with defaults.
 */
package ru.evlarex.domain.paging

data class PagedData<T>(
    val data: List<T>,
    val currentPage: Int,
    val total: Int,
    val pages: Int,
    val additionalInfo: PagedAdditionalInfo?,
) {

    companion object {
        fun <T> create(
            data: List<T>,
            currentPage: Int?,
            total: Int?,
            pages: Int?,
            additionalInfo: PagedAdditionalInfo?,
        ): PagedData<T> {
            // Missing values default to page 1, total 0 and one page. Such a page gives load no
            // next or previous key, and it reports the first page as having no items.
            return PagedData(
                data = data,
                currentPage = currentPage ?: 1,
                total = total ?: 0,
                pages = pages ?: 1,
                additionalInfo = additionalInfo,
            )
        }
    }
}
