/*
 * Sealed parent for viewed-story models, so its implementers must be in the same module and
 * package.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface UserViewedStory : Parcelable
