/*
 * Parcelable wrapper for a packed color integer, so it can travel in bundles.
 */
package ru.evlarex.domain.common.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class Color(@ColorInt val colorInt: Int) : Parcelable
