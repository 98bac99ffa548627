package ru.dorretro.core.ui.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import ru.dorretro.core.ui.model.ContentState

/**
 * The screen's state from a listing's states and the screen's own [contentState]: while the screen
 * itself is not ready (loading, error) that state is shown; once it is CONTENT, the listing's
 * latest state is shown. Values of [flow] that are not [ContentState] are skipped.
 */
fun withContentState(flow: Flow<*>, contentState: LiveData<ContentState>): LiveData<ContentState> =
    combine(flow.filterIsInstance<ContentState>(), contentState.asFlow()) { listing, screen ->
        if (screen == ContentState.CONTENT) listing else screen
    }.asLiveData()
