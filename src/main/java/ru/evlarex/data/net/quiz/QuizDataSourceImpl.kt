/*
 * Converts the quiz backend's responses into domain quiz models. Each method runs one api call
 * through executeWithResponse or executeWithEmptyResponse and then maps the result's DTO. Null
 * text fields become empty strings and null lists become empty lists. getQuiz also turns the
 * quiz's questions into an ordered list of steps. getPagedQuizzes reads the result through safe
 * calls, while finishQuiz, getQuiz and getNewestQuizzes call orThrow on it. The only state is the
 * api, and no call order is required between methods.
 */
package ru.evlarex.data.net.quiz

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.popular.model.toPopularLink
import ru.evlarex.data.net.quiz.model.PagedQuizzesResponseDto
import ru.evlarex.data.net.quiz.model.QuizDto
import ru.evlarex.data.net.quiz.model.QuizQuestionTypeDto
import ru.evlarex.data.net.quiz.model.QuizResponseDto
import ru.evlarex.data.net.quiz.model.QuizResultParamsDto
import ru.evlarex.data.net.quiz.model.QuizResultResponseDto
import ru.evlarex.data.net.quiz.model.QuizStyleDto
import ru.evlarex.data.net.quiz.model.QuizTypeDto
import ru.evlarex.data.net.quiz.model.toQuizPreviews
import ru.evlarex.data.net.quiz.model.toTrueFalseVariant
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.quiz.QuizDataSource
import ru.evlarex.domain.quiz.model.Quiz
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.domain.quiz.model.QuizResult
import ru.evlarex.domain.quiz.model.QuizResultParams
import ru.evlarex.domain.quiz.model.QuizShare
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.domain.quiz.model.Variant

/**
 * Implements QuizDataSource by using the helpers from RetrofitDataSource on the calls of api. It
 * keeps no state of its own.
 */
public class QuizDataSourceImpl(
    internal val api: QuizApi
) : QuizDataSource, RetrofitDataSource {

    /**
     * Uses executeWithEmptyResponse, so no body is read and the method returns Unit.
     */
    override suspend fun startQuiz(id: Int) {
        executeWithEmptyResponse(QuizDataSourceImplStartQuizClosure2(this, id))
    }

    /**
     * Passes params.id to the api, with optionIds wrapped in QuizResultParamsDto. Null strings in
     * the result become empty strings and null links become an empty list, so the returned
     * QuizResult has no null fields.
     */
    override suspend fun finishQuiz(params: QuizResultParams): QuizResult {
        // orThrow is called on the response result, so a missing body here goes through the failure
        // path instead of being mapped.
        return executeWithResponse { api.finishQuiz(params.id, QuizResultParamsDto(params.optionIds)) }
            .result
            .orThrow()
            .result
            .let { quiz ->
                QuizResult(
                    reachedText = quiz.reachedText.orEmpty(),
                    reachedSubject = quiz.reachedSubject.orEmpty(),
                    imgUrl = quiz.imgUrl.orEmpty(),
                    status = quiz.status.orEmpty(),
                    info = quiz.info.orEmpty(),
                    links = quiz.links
                        .orEmpty()
                        .map { it.toPopularLink() }
                )
            }
    }

    /**
     * Every field is read through a safe call, so a missing body still reaches PagedData.create,
     * with null page data. additionalInfo is always null here.
     */
    override suspend fun getPagedQuizzes(page: Int): PagedData<QuizPreview> {
        return executeWithResponse { api.getQuizzes(page) }
            .result
            .let {
                PagedData.create(
                    data = it?.quizzes.toQuizPreviews(),
                    currentPage = it?.page,
                    total = it?.total,
                    pages = it?.pages,
                    additionalInfo = null,
                )
            }
    }

    /**
     * Builds the quiz as a list of steps: a start page first, then one step for each question
     * whose type is set.
     */
    override suspend fun getQuiz(id: Int): Quiz {
        return executeWithResponse(QuizDataSourceImplGetQuizClosure2(this, id))
            .result
            .orThrow()
            .quiz
            .let { quizDto: QuizDto ->

                val quizId = quizDto.id
                // The same title is used for the Quiz and for its start page.
                val quizTitle = quizDto.name.orEmpty()
                val share = QuizShare(
                    quizDto.shareLink.orEmpty(),
                    quizDto.shareLinkTitle.orEmpty()
                )
                // Any style other than DARK, including a null style, counts as light. For example,
                // style null gives isLightStyle true.
                val isLightStyle = quizDto.style != QuizStyleDto.DARK
                // A null quiz type is not TRUE_FALSE, so its single-choice questions become plain
                // SingleStep entries.
                val isQuizTypeTrueFalse = quizDto.type == QuizTypeDto.TRUE_FALSE

                // The step order is the start page at index 0, then the questions in the order the
                // api gives them. For example, three questions with one null type give three
                // steps.
                val list = arrayListOf<QuizStep>()

                // pre start screen
                list.add(
                    QuizStep.StartPage(
                        quizTitle,
                        quizDto.imageUrl.orEmpty(),
                        quizDto.description.orEmpty(),
                        quizDto.actionStartText.orEmpty()
                    )
                )

                // questions
                quizDto.questions.forEach { dto ->
                    when (dto.type) {
                        // A question with a null type adds no step, so later steps move up one
                        // index.
                        null -> { /* skip */
                        }
                        // How a single-choice question is shown depends on the quiz type and on
                        // the style.
                        QuizQuestionTypeDto.SINGLE_CHOICE -> {
                            if (isQuizTypeTrueFalse) {
                                // A true/false quiz in light style shows the question image; any
                                // other style drops the image. Both branches start unchecked
                                // whatever the style is.
                                if (isLightStyle) list.add(
                                    QuizStep.TrueFalseImageStep(
                                        dto.id,
                                        image = dto.imageUrl.orEmpty(),
                                        question = dto.text.orEmpty(),
                                        variants = ArrayList(dto.options.map { it.toTrueFalseVariant() }),
                                        checkedAnswer = QuizAnswer(),
                                        isChecked = false
                                    )
                                ) else list.add(
                                    QuizStep.TrueFalseNoImageStep(
                                        dto.id,
                                        isChecked = false,
                                        checkedAnswer = QuizAnswer(),
                                        question = dto.text.orEmpty(),
                                        variants = ArrayList(dto.options.map { it.toTrueFalseVariant() }),
                                    )
                                )
                            } else {
                                // SingleStep gets the style through isLight, and each option keeps
                                // its id, with null text turned into an empty string.
                                list.add(
                                    QuizStep.SingleStep(
                                        dto.id,
                                        dto.imageUrl.orEmpty(),
                                        dto.text.orEmpty(),
                                        variants = ArrayList(dto.options.map { Variant(it.id, it.text.orEmpty()) }),
                                        answer = QuizAnswer(),
                                        isLight = isLightStyle
                                    )
                                )
                            }
                        }
                        // Multi-choice questions are never given the true/false layout, even in a
                        // TRUE_FALSE quiz. They always become MultiStep entries.
                        QuizQuestionTypeDto.MULTI_CHOICE -> {
                            list.add(
                                QuizStep.MultiStep(
                                    dto.id,
                                    dto.imageUrl.orEmpty(),
                                    dto.text.orEmpty(),
                                    variants = ArrayList(dto.options.map { Variant(it.id, it.text.orEmpty()) }),
                                    answer = QuizAnswer(),
                                    isLight = isLightStyle
                                )
                            )
                        }
                    }
                }

                // let is inline, so this return exits getQuiz directly with the built Quiz.
                return Quiz(
                    quizId,
                    quizTitle,
                    share,
                    list
                )
            }
    }

    /**
     * Builds its previews from the same quizzes field that getPagedQuizzes reads. Paging info is
     * dropped.
     */
    override suspend fun getNewestQuizzes(): List<QuizPreview> {
        val data = executeWithResponse {
            // Newest quizzes are the first page of the paged list. Unlike getPagedQuizzes, a
            // missing body goes through orThrow instead of giving empty data.
            api.getQuizzes(1)
        }
            .result
            .orThrow()
            .quizzes
            .toQuizPreviews()

        // The list has only the quizzes of the first page, converted by toQuizPreviews.
        return data
    }

}
