package ru.evlarex.domain.feedback

import ru.evlarex.domain.feedback.model.FeedbackMessage

/**
 * Result of a file upload: either a progress update or the resulting message.
 */
public sealed class FileUploadResult {
  /**
   * Terminal result that carries the message produced by the upload.
   */
  public data class Attachment(val message: FeedbackMessage) : FileUploadResult()
  /**
   * Intermediate progress value, typically relayed from the upload progress callback.
   */
  public data class Progress(val value: Int) : FileUploadResult()
}
