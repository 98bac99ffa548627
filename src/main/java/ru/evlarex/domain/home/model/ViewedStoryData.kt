/*
 * Wraps one SplitResult.SplitPages of viewed-story entries as a single value.
 */
package ru.evlarex.domain.home.model

import ru.evlarex.domain.popular.model.SplitResult

data class ViewedStoryData(val result: SplitResult.SplitPages<UserViewedStory>)
