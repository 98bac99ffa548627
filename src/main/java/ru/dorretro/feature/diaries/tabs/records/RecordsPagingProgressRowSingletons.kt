/*
 * Wraps the shared RecordsRetryButtonLambda instance once, at object initialization, as an
 * untracked ComposableLambda with a fixed integer key, so every use gets the same object.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object RecordsPagingProgressRowSingletons {
  public val PagingProgressRowLambda: ComposableLambda = composableLambdaInstance(94386417, false, RecordsRetryButtonLambda.instance)
}
