package ru.dorretro.core.ui.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Position of an item in a lazy list, 1 for the first, for UI tests to find items by. */
val LazyListItemPosition = SemanticsPropertyKey<Int>("LazyListItemPosition")

var SemanticsPropertyReceiver.lazyListItemPosition by LazyListItemPosition

fun Modifier.testLazyListItemPosition(index: Int): Modifier =
    this.semantics { lazyListItemPosition = index }
