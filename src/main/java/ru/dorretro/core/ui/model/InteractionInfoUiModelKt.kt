/*
 * Copies every field of a domain InteractionInfo into the UI model one to one, keeping a null hint
 * as null.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.user.model.InteractionInfo

public fun InteractionInfo.toInteractionInfoUiModel(): InteractionInfoUiModel {

    val points: Int = this.points
    val title: String = this.title
    val text: String = this.text
    val subtext: String = this.subtext
    val hint: String? = this.hint
    return InteractionInfoUiModel(points = points, title = title, text = text, subtext = subtext,
            hint = hint)
}
