/*
 * Preloads images for list rows just beyond the visible area as the user scrolls. onScroll
 * compares the first visible position with the previous one to pick a direction. preloadRange then
 * works out which of the next five positions are not yet covered, and preloadItems enqueues a
 * request on the singleton image loader for each non-null model. Pending requests are kept in
 * disposables by model, and PreloadItemTarget removes an entry once its image loads.
 */
package ru.evlarex.dorretro.app.coil

import android.content.Context
import android.widget.AbsListView
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest

@Suppress("DEPRECATION")
class ListPreloader(
    private val context: Context,
    private val preloadModelProvider: PreloadModelProvider,
) : AbsListView.OnScrollListener {

    /**
     * Provides the list items that should be preloaded for a single header or cell item in a
     * [android.widget.ListView].
     */
    interface PreloadModelProvider {

        /**
         * For each position in the given range, returns all items associated with that position that
         * should be preloaded, or an empty list if no items should be preloaded.
         *
         * @param position The position to preload items for.
         * @return A non-null list containing zero or more models.
         */
        fun modelsAt(position: Int): List<Any?>
    }

    /**
     * Keyed by model, so a model enqueued twice keeps only its latest Disposable.
     */
    internal val disposables = HashMap<Any, Disposable>(5)
    /**
     * Starts at -1, so the first scroll event at position zero or more counts as scrolling down.
     */
    private var previousFirstVisibleItem = -1
    private var itemCount = 0
    private var preloadStart = 0
    private var preloadEnd = 0
    private var scrollingDown = true

    private fun preloadRange(start: Int, down: Boolean) {
        val scrollDown = if (down) 5 else -5
        val end = start + scrollDown

        // On a change of direction, entries whose requests are already disposed are dropped, while
        // pending ones stay.
        if (scrollingDown != down) {
            scrollingDown = down
            val iterator = disposables.values.iterator()
            while (iterator.hasNext()) {
                val disposable = iterator.next()
                if (disposable.isDisposed) {
                    iterator.remove()
                }
            }
        }

        val realStart: Int
        val realEnd: Int
        // Scrolling down, start 16, end 21 and preloadEnd 18 give the range 18 to 21, so only 18,
        // 19 and 20 are requested. Scrolling up, start 10, end 5 and preloadStart 8 give 5 to 8.
        if (start < end) {
            if (preloadEnd >= start) {
                realStart = preloadEnd
            } else {
                realStart = start
            }
            realEnd = end
        } else {
            realStart = end
            realEnd = if (preloadStart > start) {
                start
            } else {
                preloadStart
            }
        }

        val realItemCount = itemCount

        // Clamps the range to the list size, and also keeps the start at zero or more, so an
        // upward range near the top begins at 0.
        val safeStart = realStart.coerceAtLeast(minimumValue = 0).coerceAtMost(realItemCount)
        val safeEnd = realEnd.coerceAtMost(realItemCount)

        val modelProvider = preloadModelProvider
        if (start < end) {
            for (index in safeStart until safeEnd) {
                val models: List<Any?> = modelProvider.modelsAt(index)
                preloadItems(models, true)
            }
        } else {
            // Going up, positions and their models are requested in reverse, so the nearest rows
            // come first.
            for (index in safeEnd - 1 downTo safeStart) {
                preloadItems(modelProvider.modelsAt(index), false)
            }
        }
        preloadStart = safeStart
        preloadEnd = safeEnd
    }

    private fun preloadItems(models: List<Any?>, down: Boolean) {
        if (!down) {
            models.reversed()
        } else {
            models
        }.forEach {
            if (it == null) return@forEach

            val request =
                ImageRequest.Builder(context)
                    .data(it)
                    .target(PreloadItemTarget(this, it))
                    .build()

            disposables[it] = SingletonImageLoader.get(context).enqueue(request)
        }
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
    }

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        this.itemCount = totalItemCount

        if (firstVisibleItem > previousFirstVisibleItem) {
            preloadRange(
                firstVisibleItem + visibleItemCount,
                down = true
            )
        } else if (firstVisibleItem < previousFirstVisibleItem) {
            preloadRange(
                firstVisibleItem,
                down = false
            )
        }

        previousFirstVisibleItem = firstVisibleItem
    }
}
