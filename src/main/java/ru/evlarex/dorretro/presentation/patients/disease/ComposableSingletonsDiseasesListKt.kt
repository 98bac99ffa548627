/*
 * Holds a reusable item lambda that draws the nothing-found list item.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@JvmField
val listItemLambda: @Composable LazyItemScope.() -> Unit = { DiseasesListItemLambda() }
