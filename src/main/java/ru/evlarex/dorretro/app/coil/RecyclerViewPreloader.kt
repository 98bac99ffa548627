/*
 * Lets a RecyclerView drive preloading: it builds a ListPreloader for the given provider, wraps it
 * in RecyclerToListViewScrollListener, and forwards each onScrolled call to that wrapper.
 */
package ru.evlarex.dorretro.app.coil

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A [ListPreloader] adapted for [RecyclerView].
 */
class RecyclerViewPreloader(
    context: Context,
    preloadModelProvider: ListPreloader.PreloadModelProvider,
) : RecyclerView.OnScrollListener() {

    private val scrollListener = RecyclerToListViewScrollListener(
        ListPreloader(context, preloadModelProvider),
    )

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollListener.onScrolled(recyclerView, dx, dy)
    }
}
