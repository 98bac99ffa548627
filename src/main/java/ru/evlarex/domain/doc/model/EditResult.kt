/*
 * Edit outcome: no result, or a success holding a nullable value.
 */
package ru.evlarex.domain.doc.model

sealed class EditResult<out T> {

  object NoResult: EditResult<Nothing>()
  data class Success<out T>(val value: T?): EditResult<T>()
}
