/*
 * Holds one response as a parcelable value. Button action, button colour and content may be null,
 * while text is a list of strings and state is one of two enum values.
 */
package ru.evlarex.domain.web2app.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.banners.model.InAppColor

@Parcelize
public data class Web2AppResponse(
    val buttonAction: InAppButtonAction?,
    val buttonColor: InAppColor?,
    val buttonText: String,
    val content: Web2AppResponseContent?,
    val points: Int,
    val state: Web2AppResponseState,
    val text: List<String>,
    val title: String,
    val daysLeft: Int,
) : Parcelable
