/*
 * Wraps a nullable article id in a Parcelable value object.
 */
package ru.evlarex.dorretro.presentation.webView

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewParams(val articleId: Int?) : Parcelable
