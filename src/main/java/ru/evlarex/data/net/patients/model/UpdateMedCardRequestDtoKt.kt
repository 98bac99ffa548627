package ru.evlarex.data.net.patients.model

internal fun List<CreateFormAnswer>.toUpdateMedCardRequest(): UpdateMedCardRequestDto {
  // The safe cast gives null, so "questions" is dropped, whenever map returns a List that is not
  // an ArrayList.
  return UpdateMedCardRequestDto(map { it.toMedCardQuestionRequest() } as? ArrayList)
}
