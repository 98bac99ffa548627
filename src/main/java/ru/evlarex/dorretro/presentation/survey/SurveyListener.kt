/*
 * Receives every user action that the survey screen can emit.
 */
package ru.evlarex.dorretro.presentation.survey

public interface SurveyListener {
  public fun onCalculateSurveyClick()

  public fun onBackClick()

  public fun onRetry()

  public fun onImageClick(imageUrl: String)
}
