/*
 * A parcelable pair of a title and its list of message strings.
 */
package ru.evlarex.domain.web2app.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class Web2AppResponseContent(
    public val title: String,
    public val messages: List<String>,
) : Parcelable
