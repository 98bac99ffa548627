/*
 * Directory-creation outcome: no result, or a nullable value with an isMovingDocs flag.
 */
package ru.evlarex.domain.doc.model

sealed class CreateDirectoryResult<out T> {

  object NoResult: CreateDirectoryResult<Nothing>()
  data class Success<out T>(val value: T?, val isMovingDocs: Boolean): CreateDirectoryResult<T>()
}
