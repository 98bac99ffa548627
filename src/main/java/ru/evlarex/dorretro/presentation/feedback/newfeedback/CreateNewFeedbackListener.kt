/*
 * Declares the callbacks of the new-feedback flow. They report a chosen clinic or doctor, give
 * access to search results, move to the congratulations or add-email screens, and open search
 * results for a query in a given section.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.search.model.SearchSectionType

public interface CreateNewFeedbackListener {
  public fun onClinicOrDoctorSelected(id: String, response: Response)

  /**
   * Returns a mutable LiveData, so callers can both observe and post search results. A null value
   * is allowed.
   */
  public fun getResultLiveData(): MutableLiveData<SearchResult?>

  public fun navigateToCongratulations(sentFeedbackParams: SentFeedbackParams)

  public fun navigateToAddEmail(params: SentFeedbackParams)

  public fun openSearchResults(query: String, searchSectionType: SearchSectionType)
}
