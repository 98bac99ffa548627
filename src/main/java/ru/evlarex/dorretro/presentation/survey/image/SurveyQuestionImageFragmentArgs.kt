package ru.evlarex.dorretro.presentation.survey.image

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of surveyQuestionImage (graph_survey): the address of the question's image, as
 * SurveyFragmentDirections.actionSurveyToImage puts it under "url".
 */
data class SurveyQuestionImageFragmentArgs(
  val url: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SurveyQuestionImageFragmentArgs {
      bundle.setClassLoader(SurveyQuestionImageFragmentArgs::class.java.classLoader)
      // A missing key and a null value are told apart, each with its own message.
      if (!bundle.containsKey("url")) {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val url = bundle.getString("url")
        ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      return SurveyQuestionImageFragmentArgs(url)
    }
  }
}
