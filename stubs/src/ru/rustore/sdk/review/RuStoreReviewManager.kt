// Stand-in for RuStore in-app review (ru.rustore.sdk.review), which no registry here serves: no
// store is reached. The review flow completes without showing or sending any review.
package ru.rustore.sdk.review

import android.content.Context
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.review.model.ReviewInfo

class RuStoreReviewManager(context: Context) {

    /** Prepares a review flow; the stand-in always has one ready. */
    fun requestReviewFlow(): Task<ReviewInfo> = Task.completed(ReviewInfo())

    /** Runs the review flow: it completes at once, and no review is left. */
    fun launchReviewFlow(reviewInfo: ReviewInfo): Task<Unit> = Task.completed(Unit)
}
