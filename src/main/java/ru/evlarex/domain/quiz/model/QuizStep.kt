/*
 * Models each screen of a quiz as one sealed type: a start page with a fixed id of -1, multi- and
 * single-choice steps with variants and an answer, and true/false steps with or without an image.
 * Steps are immutable, so the copy methods return a new instance with only the answer, or the
 * checked flag and its answer, replaced. isLight defaults to true, is passed in for the choice
 * steps and is always false for the true/false step without an image.
 */
package ru.evlarex.domain.quiz.model

sealed class QuizStep(open val id: Int) {
    data class MultiStep(
        override val id: Int,
        val image: String,
        val question: String,
        override val isLight: Boolean,
        val variants: ArrayList<Variant>,
        val answer: QuizAnswer,
    ) : QuizStep(id) {
        fun copyWithAnswer(answer: QuizAnswer): MultiStep = copy(answer = answer)
    }

    data class SingleStep(
        override val id: Int,
        val image: String,
        val question: String,
        override val isLight: Boolean,
        val variants: ArrayList<Variant>,
        val answer: QuizAnswer,
    ) : QuizStep(id) {
        fun copyWithAnswer(answer: QuizAnswer): SingleStep = copy(answer = answer)
    }

    data class TrueFalseImageStep(
        override val id: Int,
        val isChecked: Boolean,
        val checkedAnswer: QuizAnswer,
        val image: String,
        val question: String,
        val variants: ArrayList<TrueFalseVariant>,
    ) : QuizStep(id) {
        /**
         * Sets the flag and the answer in one copy so the two cannot drift apart.
         */
        fun copyWithChecked(checked: Boolean, answer: QuizAnswer): TrueFalseImageStep = copy(isChecked = checked, checkedAnswer = answer)
    }

    data class TrueFalseNoImageStep(
        override val id: Int,
        val isChecked: Boolean,
        val checkedAnswer: QuizAnswer,
        val question: String,
        val variants: ArrayList<TrueFalseVariant>,
    ) : QuizStep(id) {
        fun copyWithChecked(checked: Boolean, answer: QuizAnswer): TrueFalseNoImageStep = copy(isChecked = checked, checkedAnswer = answer)
        override val isLight: Boolean
            get() = false
    }

    /**
     * Passes -1 to the parent and also overrides the getter, so id reads -1 either way.
     */
    class StartPage(val title: String, val image: String, val description: String, val actionText: String) : QuizStep(id = -1) {
        override val id: Int
            get() = -1

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartPage) return false

            // Only the four strings are compared; id needs no check because it is always -1.
            if (title != other.title) return false
            if (image != other.image) return false
            if (description != other.description) return false

            return actionText == other.actionText
        }

        override fun hashCode(): Int {
            // Seeds with id (-1), then folds each string in as result * 31 + hash, in the same
            // order as equals, so equal pages hash alike.
            var result = id
            result *= 31
            result += title.hashCode()
            result *= 31
            result += image.hashCode()
            result *= 31
            result += description.hashCode()
            result *= 31
            result += actionText.hashCode()
            return result
        }

        override fun toString(): String {
            return "StartPage(id=-1, title=$title, image=$image, description=$description, actionText=$actionText)"
        }
    }

    /**
     * TrueFalseImageStep and StartPage inherit this true value.
     */
    open val isLight: Boolean
        get() = true
}
