/*
 * Empty class marked visible for tests; it declares no members.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FeedbackNavigatorCategoriesTestTags
