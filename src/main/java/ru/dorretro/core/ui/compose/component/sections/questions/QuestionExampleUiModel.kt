/*
 * Immutable UI model for one question chip, with equality and hashing based on id and title
 * together.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.UiText

@Immutable
public class QuestionExampleUiModel(
    val id: Int,
    val title: UiText,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionExampleUiModel) return false

        // The section uses id as the composition key, but equality also checks title. So an item
        // with the same id and new text is not equal to the old one.
        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuestionExampleUiModel(id=$id, title=$title)"
    }
}
