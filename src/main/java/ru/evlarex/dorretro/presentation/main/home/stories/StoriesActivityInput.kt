/*
 * Parcelable launch arguments for StoriesActivity, carried as an intent extra: the story ids
 * (which may be null), the start index, push and forced flags, and the analytics start flow.
 */
package ru.evlarex.dorretro.presentation.main.home.stories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.events.StoriesStartFlow

@Parcelize
data class StoriesActivityInput(
  val storyIds: List<Int?>,
  val startPosition: Int = 0,
  val isFromPush: Boolean = false,
  val isForced: Boolean = false,
  val startFlow: StoriesStartFlow,
) : Parcelable
