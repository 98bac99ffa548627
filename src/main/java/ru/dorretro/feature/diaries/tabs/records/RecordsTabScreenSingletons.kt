/*
 * Creates three untracked ComposableLambda wrappers at object initialization, each with its own
 * fixed key, around the shared title, progress and 32 dp spacer item instances.
 */
package ru.dorretro.feature.diaries.tabs.records

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object RecordsTabScreenSingletons {
  public val recordsTitleLambda: ComposableLambda = composableLambdaInstance(1145516786, false, RecordsTitleItemLambda.instance)

  public val itemProgressLambda: ComposableLambda = composableLambdaInstance(416489100, false, ItemProgressLambda.instance)

  public val spacerLambda: ComposableLambda = composableLambdaInstance(467622638, false, SpacerItemLambda.instance)
}
