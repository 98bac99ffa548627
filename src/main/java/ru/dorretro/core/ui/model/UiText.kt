/*
 * Describes text to show as a literal string, a string resource with format arguments, or a plural
 * resource with a count and arguments, to be turned into a String later. hasContent tells whether
 * there is anything to show.
 */
package ru.dorretro.core.ui.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Обертка для текста, который может быть:
 * ресурсом с аргументами;
 * просто строкой.
 */
@Immutable
sealed interface UiText {

    fun hasContent(): Boolean

    @Immutable
    data class Text(val text: String) : UiText {

        /**
         * Blank text, such as the one from empty(), counts as no content.
         */
        override fun hasContent(): Boolean = text.isNotBlank()
    }

    @Immutable
    data class StringResource(
        @param:StringRes val id: Int,
        val args: List<Any>,
    ) : UiText {

        constructor(
            @StringRes id: Int,
        ) : this(
            id = id,
            args = emptyList(),
        )

        /**
         * Resource kinds report true without resolving the string, even if it would be blank.
         */
        override fun hasContent(): Boolean = true
    }

    @Immutable
    data class PluralResource(
        @param:PluralsRes val id: Int,
        val count: Int,
        val args: List<Any>,
    ) : UiText {

        override fun hasContent(): Boolean = true
    }

    companion object {
        fun empty(): Text = Text("")
    }
}

/** A text from the string resource [id] formatted with [args]. */
fun strRes(@StringRes id: Int, vararg args: Any): UiText = UiText.StringResource(id, args.toList())
