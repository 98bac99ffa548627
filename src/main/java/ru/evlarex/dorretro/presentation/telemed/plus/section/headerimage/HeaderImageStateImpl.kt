package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.time.Duration
import ru.dorretro.core.ui.model.UiImage

@Stable
class HeaderImageStateImpl(
    autoSliderEnabled: () -> Boolean
) : HeaderImageState {

    override val images: SnapshotStateList<UiImage> = SnapshotStateList()
    /** Set by the header section once its first image has loaded; the backdrop layout waits for it. */
    val isImageLoaded = mutableStateOf(false)
    private val interval = mutableStateOf<Duration?>(null)
    /**
     * Tracks the head of the list, so it is null while images is empty and changes whenever the
     * first element is replaced or removed.
     */
    private val current = derivedStateOf { images.firstOrNull() }
    private val autoSlideEnabledState = derivedStateOf(autoSliderEnabled)
    /**
     * Compared by reference, not equals; with an empty list both sides are null, so atEnd is true.
     */
    private val atEnd = derivedStateOf { images.lastOrNull() === current.value }

    override val autoSlideInterval: Duration? get() = interval.value

    override val isAutoSlideEnabled: Boolean
        get() = autoSlideEnabledState.value

    /**
     * Scrolling is allowed only when the last image is not the current one, which with a single
     * image or none is never the case.
     */
    override val isScrollEnabled: Boolean get() = !atEnd.value
}
