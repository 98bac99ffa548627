/*
 * Adapts the search endpoints of searchApi to the SearchDataSource contract, turning API responses
 * into domain models. Each method runs its request through executeWithResponse, either inline or
 * through a SearchDataSourceImpl…Closure object that receives this instance and the call
 * arguments. Most methods then call requireResult and map nullable API collections, using an empty
 * collection when one is absent. Section lists are filtered after mapping, so entries that map to
 * UNSUPPORTED never reach callers. The methods share no state besides searchApi and need no call
 * order.
 */
package ru.evlarex.data.net.search

import ru.evlarex.data.net.ApiPopularSearchType
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.model.toCityResult
import ru.evlarex.data.net.search.model.toCountry
import ru.evlarex.data.net.search.model.toSearchResultSection
import ru.evlarex.data.net.search.model.toSearchSection
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.SearchCitiesAdditionalInfo
import ru.evlarex.domain.search.SearchDataSource
import ru.evlarex.domain.search.model.Country
import ru.evlarex.domain.search.model.PopularSearchType
import ru.evlarex.domain.search.model.SearchCitySuggest
import ru.evlarex.domain.search.model.SearchDisease
import ru.evlarex.domain.search.model.SearchDiseasesParams
import ru.evlarex.domain.search.model.SearchResponse
import ru.evlarex.domain.search.model.SearchResultSection
import ru.evlarex.domain.search.model.SearchSectionType

class SearchDataSourceImpl(
  val searchApi: SearchApi
) : SearchDataSource, RetrofitDataSource {

  /**
   * Keeps the response's string keys and maps every country list under them; a null map gives
   * emptyMap rather than an error.
   */
  override suspend fun getSearchCountriesIndexed(): Map<String, List<Country>> {
    val countries = executeWithResponse(
      SearchDataSourceImplGetSearchCountriesIndexedClosure2(this)
    ).requireResult()

    return countries.countries?.mapValues { entry -> entry.value.map { it.toCountry() } }
      ?: emptyMap()
  }

  override suspend fun getPopularSearchingResults(type: PopularSearchType?): List<SearchResultSection> {
    val searchResponsePopular = executeWithResponse {
      // Only PROMOTIONS is forwarded; a null type or any other value sends type = null, so all of
      // those produce the same request.
      searchApi.searchPopular(
        type = if (type == PopularSearchType.PROMOTIONS) ApiPopularSearchType.PROMOTIONS else null
      )
    }.requireResult()

    // The filter checks the mapped section, so an API section that toSearchResultSection turns
    // into UNSUPPORTED is dropped; null sections give an empty list.
    return searchResponsePopular.sections?.map {
      it.toSearchResultSection()
    }?.filter { it.section != SearchSectionType.UNSUPPORTED } ?: emptyList()
  }

  override suspend fun searchCountries(query: String): List<Country> {
    val countries = executeWithResponse(
      SearchDataSourceImplSearchCountriesClosure2(this, query)
    ).requireResult()
    return countries.countries?.map { it.toCountry() } ?: emptyList()
  }

  override suspend fun searchDiseases(params: SearchDiseasesParams): List<SearchDisease> {
    val result = executeWithResponse(
      SearchDataSourceImplSearchDiseasesClosure2(this, params)
    ).requireResult()

    return result.diseases?.map {
      // A null name or highlight becomes an empty string, while id is passed through unchanged.
      SearchDisease(
        id = it.id,
        name = it.name.orEmpty(),
        highlight = it.highlight.orEmpty()
      )
    } ?: emptyList()
  }

  override suspend fun search(
    query: String,
    sections: List<SearchSectionType>?,
    withPromotions: Boolean?,
    clinicId: Int?
  ): SearchResponse {
    val searchResponse = executeWithResponse(
      SearchDataSourceImplSearchClosure2(this, query, sections, withPromotions, clinicId)
    ).requireResult()

    // sections is read without a null check here, unlike the other responses, so it must always be
    // present.
    val sections = searchResponse.sections
      .map { it.toSearchSection() }
      .filter { it.section != SearchSectionType.UNSUPPORTED }

    // No suggestion gives null, but a suggestion with no city still yields SearchCitySuggest with
    // a null city.
    val citySuggest = searchResponse.citySuggest?.let {
      SearchCitySuggest(it.changeCity, it.city?.toCityResult())
    }

    return SearchResponse(sections, citySuggest)
  }

  override suspend fun getSearchRecommendations(): List<SearchResultSection> {
    val response = executeWithResponse(
      SearchDataSourceImplGetSearchRecommendationsClosure2(this)
    ).requireResult()
    return response.sections?.map {
      it.toSearchResultSection()
    }?.filter { it.section != SearchSectionType.UNSUPPORTED } ?: emptyList()
  }

  override suspend fun searchPagedCities(
    query: String?,
    page: Int,
    pageSize: Int
  ): PagedData<CityResult> {
    // A missing body yields an empty page instead of a failure
    val cities = executeWithResponse(
      SearchDataSourceImplSearchPagedCitiesDataClosure(this, query, page, pageSize)
    ).data
    // Either a null body or a null cities list gives an empty page, while page, total and pages
    // stay null.
    val items = cities?.cities?.map { it.toCityResult() } ?: emptyList()

    // isNeedShowInformer is true only when the API sends true; a null or false value gives false.
    return PagedData.create(
      data = items,
      currentPage = cities?.page,
      total = cities?.total,
      pages = cities?.pages,
      additionalInfo = SearchCitiesAdditionalInfo(isNeedShowInformer = cities?.isNeedShowInformer == true)
    )
  }
}
