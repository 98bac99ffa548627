package ru.evlarex.dorretro.presentation.main.articles.rubrics

import android.content.Intent

/**
 * Extra keys of the rubrics screen's intent, as its openers (the newest articles' rubric listener
 * and the rubric deep link) put them.
 */
object Intents {
    object Rubrics {
        object Extras {
            const val CODE = "rubric_code"
            const val NAME = "toolbar_title"
        }
    }
}

/**
 * The rubric a rubrics screen was opened for.
 */
object Origin {
    /** The rubric code the intent carries, or null when it carries none. */
    fun of(intent: Intent): String? = intent.getStringExtra(Intents.Rubrics.Extras.CODE)
}
