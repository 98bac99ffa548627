/*
 * Declares an empty class, annotated as visible only for tests.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FeedbackRequestsScreenTestTags
