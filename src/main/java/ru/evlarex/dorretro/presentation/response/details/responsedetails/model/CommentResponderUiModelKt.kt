/*
 * Maps a domain CommentResponder to CommentResponderUiModel field by field, with no conversion and
 * no defaults.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.model

import ru.evlarex.domain.response.clinicordoctor.model.CommentResponder

fun CommentResponder.toUi() = CommentResponderUiModel(
    id = id,
    userName = userName,
    clinicName = clinicName,
    picture = picture,
    position = position,
    type = type,
)
