/*
 * Extends Compose's PagerState with a page count fixed at construction instead of one computed
 * from content. It adds a Saver that stores and rebuilds the current page, offset fraction and
 * page count.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.listSaver

@OptIn(ExperimentalFoundationApi::class)
internal class QuestionsPagerStateImpl(
    currentPageOffsetFraction: Float,
    override val pageCount: Int,
    currentPage: Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    companion object {
        /**
         * Saves the values as [currentPage, offsetFraction, pageCount], for example [2, 0.25f, 6].
         * restore reads them back by position in that same order, so the two lambdas must change
         * together.
         */
        val Saver: androidx.compose.runtime.saveable.Saver<QuestionsPagerStateImpl, *> =
            listSaver<QuestionsPagerStateImpl, Any>(
                save = { listOf(it.currentPage, it.currentPageOffsetFraction, it.pageCount) },
                restore = {
                    QuestionsPagerStateImpl(
                        currentPageOffsetFraction = it[1] as Float,
                        pageCount = it[2] as Int,
                        currentPage = it[0] as Int,
                    )
                }
            )
    }
}
