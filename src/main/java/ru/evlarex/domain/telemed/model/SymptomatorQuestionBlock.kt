/*
 * Element type of SymptomatorQuestion.blocksScheme, which is a list of these two block kinds.
 */
package ru.evlarex.domain.telemed.model

enum class SymptomatorQuestionBlock {
  QUESTION,

  ATTACHMENTS
}
