/*
 * Declares an empty class marked VisibleForTesting, which holds no members or tag constants.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class EditFeedbackScreenTestTags
