/*
 * An empty class, kept visible for tests; it has no members.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ResponseDetailsScreenTestTags
