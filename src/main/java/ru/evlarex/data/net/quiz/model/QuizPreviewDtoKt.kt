/*
 * Maps a nullable list of preview DTOs to domain previews. A null list gives an empty list,
 * missing texts become empty strings, and a missing finished flag becomes false.
 */
package ru.evlarex.data.net.quiz.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.domain.quiz.model.QuizPreview

internal fun List<QuizPreviewDto>?.toQuizPreviews(): List<QuizPreview> {
  // A null id on any element throws BackendFailure, so no previews are returned at all.
  return this?.map { quizPreviewDto ->
    QuizPreview(
      id = quizPreviewDto.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
      name = quizPreviewDto.name ?: "",
      image = quizPreviewDto.image ?: "",
      description = quizPreviewDto.description ?: "",
      isFinished = quizPreviewDto.isFinished ?: false,
    )
  } ?: listOf()
}
