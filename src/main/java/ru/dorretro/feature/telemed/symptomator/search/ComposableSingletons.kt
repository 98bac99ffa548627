/*
 * Exposes the search screen's singleton composable objects as typed lambda values, letting callers
 * reuse one instance of each.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val itemTitleLambda: @Composable LazyItemScope.() -> Unit = ItemTitleLambda

val contentColorIconLambda: @Composable () -> Unit = ContentColorIconLambda

val searchIconLambda: @Composable () -> Unit = SearchIconLambda

val clearIconLambda: @Composable () -> Unit = ClearIconLambda
