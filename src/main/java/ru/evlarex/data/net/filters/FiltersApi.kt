package ru.evlarex.data.net.filters

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.common.model.PlacementsTotalResponseDto
import ru.evlarex.data.net.filters.model.CityDistrictsTotalDto
import ru.evlarex.data.net.filters.model.ListingConfigDto
import ru.evlarex.data.net.filters.model.MetroStationsTotalDto
import ru.evlarex.data.net.filters.model.PricesChartDto
import ru.evlarex.data.net.filters.model.SelectionFiltersDto
import ru.evlarex.data.net.filters.model.WhenTotalFilterDto

/**
 * Api интерфейс для получения фильтров и результатов с разными фильтрами
 */
interface FiltersApi {
  /**
   * Получение списка фильтров по выбранной услуге
   *
   * @param serviceId               id услуги
   * @param approachId              id метода лечения
   * @param specialityId           id специальности
   * @param cityId                 id город
   */
  @GET("filters")
  suspend fun fetchFilters(
    @Query("service_id") serviceId: Int?,
    @Query("approach_id") approachId: Int?,
    @Query("speciality_id") specialityId: Int?,
    @Query("city_id") cityId: Int?,
  ): Response<ApiResponseDto<SelectionFiltersDto>>

  /**
   * Получает список размещений докторов для анкет по поисковому запросу
   * @param serviceId           id услуги
   * @param symptomId           id симптома
   * @param specialtyId        id доступной специальности
   * @param age                 тип возраста
   * @param approachId          id доступного метода консультации/лечения
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictIds    фильтр по районам
   */
  @GET("filters/doctors/placements")
  suspend fun getDoctorPlacements(
    @Query("service_id") serviceId: Int?,
    @Query("symptom_id") symptomId: Int?,
    @Query("speciality_id") specialtyId: Int?,
    @Query("age") age: ApiAgeType?,
    @Query("approach_id") approachId: Int?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>,
    @Query("city_district_ids[]") cityDistrictIds: Set<Int>,
  ): Response<ApiResponseDto<PlacementsTotalResponseDto>>

  /**
   * Получает список с кол-вом размещений для фильтра желаемое время докторов-клиник по поисковому запросу
   * @param withAppointment     показывать только тех кто сейчас принимает
   * @param onlyHighRating      показать только с высоким рейтингом
   * @param clinicOwnType       тип клиник
   * @param doctorGender        пол докторов
   * @param whenClause          фильтр по общему "желаемому времени"
   * @param sortField           поле для сортировки
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictsIds    фильтр по районам
   * @param specialtyId         фильтр по специальности
   * @param symptomId           фильтр по симптомам
   * @param serviceId           фильтр по услуге
   * @param approachId          фильтр по подходу
   * @param userLat             фильтр для поиска по географии (широта местоположения пользователя)
   * @param userLon             фильтр для поиска по географии (долгота местоположения пользователя)
   * @param age                 фильтр для поиска по возрасту (доступен, если age выбрали для доктора на предыдущем шаге)
   */
  @Suppress("LongParameterList")
  @GET("filters/doctors/when")
  suspend fun getDoctorWhenTotals(
    @Query("count[today]") today: String?,
    @Query("count[tomorrow]") tomorrow: String?,
    @Query("count[after_tomorrow]") afterTomorrow: String?,
    @Query("count[weekends][from]") weekendsFrom: String?,
    @Query("count[weekends][to]") weekendsTo: String?,
    @Query("count[custom_dates][from]") customDateFrom: String?,
    @Query("count[custom_dates][to]") customDateTo: String?,
    @Query("count[times][]") times: List<String>?,
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("doctor_gender") doctorGender: ApiGender?,
    @Query("when[]") whenClause: List<String>?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("specialty_id") specialtyId: Int?,
    @Query("symptom_id") symptomId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("approach_id") approachId: Int?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
    @Query("age") age: ApiAgeType?,
  ): Response<ApiResponseDto<WhenTotalFilterDto>>

  /**
   * Получение основных параметров отображения значения цен
   *
   * @param cityId                  ID города поиска
   * @param entitiesType            искомая сущность (доктор или клиника)
   * @param entityType              специальность, симптом или услуга
   * @param entitySubtype            доступным тип возраста
   * @param entityId                  id сущности поиска
   */
  @GET("listing/prices-chart")
  suspend fun getPricesChart(
    @Query("city_id") cityId: Int?,
    @Query("listing_entities_type") entitiesType: String,
    @Query("entity_type") entityType: String,
    @Query("entity_subtype") entitySubtype: ApiAgeType?,
    @Query("entity_id") entityId: Int,
  ): Response<ApiResponseDto<PricesChartDto>>

  /**
   * Получает список размещений клиник для анкет по поисковому запросу
   * @param serviceId          id услуги
   * @param specializationId id специализации
   * @param categoryId        категория поиска
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictIds     фильтр по районам
   */
  @GET("filters/clinics/placements")
  suspend fun getClinicPlacements(
    @Query("service_id") serviceId: Int?,
    @Query("specialization_id") specializationId: Int?,
    @Query("category_id") categoryId: Int?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>,
    @Query("city_district_ids[]") cityDistrictIds: Set<Int>,
  ): Response<ApiResponseDto<PlacementsTotalResponseDto>>

  /**
   * Получает список с кол-вом размещений для фильтра желаемое время клиник по поисковому запросу
   * @param withAppointment     показывать только тех кто сейчас принимает
   * @param onlyHighRating      показать только с высоким рейтингом
   * @param clinicOwnType       тип клиник
   * @param whenClause          фильтр по общему "желаемому времени"
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictsIds    фильтр по районам
   * @param serviceId           фильтр по услуге
   * @param categoryId          фильтр по специальности
   * @param isAllDay            фильтр показывать круглосуточные клиники
   * @param sortField           поле для сортировки
   * @param userLat             фильтр для поиска по географии (широта местоположения пользователя)
   * @param userLon             фильтр для поиска по географии (долгота местоположения пользователя)
   */
  @Suppress("LongParameterList")
  @GET("filters/clinics/when")
  suspend fun getClinicWhenTotals(
    @Query("count[today]") today: String?,
    @Query("count[tomorrow]") tomorrow: String?,
    @Query("count[after_tomorrow]") afterTomorrow: String?,
    @Query("count[weekends][from]") weekendsFrom: String?,
    @Query("count[weekends][to]") weekendsTo: String?,
    @Query("count[custom_dates][from]") customDateFrom: String?,
    @Query("count[custom_dates][to]") customDateTo: String?,
    @Query("count[times][]") times: List<String>?,
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("when[]") whenClause: List<String>?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("service_id") serviceId: Int?,
    @Query("category_id") categoryId: Int?,
    @Query("is_all_day") isAllDay: ApiBoolean?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
  ): Response<ApiResponseDto<WhenTotalFilterDto>>

  /**
   * Получает необходимые конфиг
   * @param required                            список обязательных фильтров
   * @param additional                          список не обязательных фильтров
   * @param alwaysIncludePriceFilter           добавлять ли конфиг фильтра цен, независимо от дополнительных фильтров
   */
  @GET("listing-config")
  suspend fun getListingConfig(
    @Query("required") required: String,
    @Query("additional[]") additional: List<String>,
    @Query("always_include_price_filter") alwaysIncludePriceFilter: ApiBoolean?,
  ): Response<ApiResponseDto<ListingConfigDto>>

  /**
   * Запрос для получения размещений докторов по районам города по поисковому запросу
   * @param withAppointment     показывать только тех кто сейчас принимает
   * @param onlyHighRating      показать только с высоким рейтингом
   * @param clinicOwnType       тип клиник
   * @param doctorGender        пол докторов
   * @param whenClause          фильтр по общему "желаемому времени"
   * @param sortField           поле для сортировки
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictsIds    фильтр по районам
   * @param specialtyId         фильтр по специальности
   * @param symptomId           фильтр по симптомам
   * @param serviceId           фильтр по услуге
   * @param approachId          фильтр по подходу
   * @param userLat             фильтр для поиска по географии (широта местоположения пользователя)
   * @param userLon             фильтр для поиска по географии (долгота местоположения пользователя)
   * @param age                 фильтр для поиска по возрасту (доступен, если age выбрали для доктора на предыдущем шаге)
   */
  @Suppress("LongParameterList")
  @GET("filters/doctors/city_districts")
  suspend fun getDoctorCityDistricts(
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("doctor_gender") doctorGender: ApiGender?,
    @Query("when[]") whenClause: List<String>?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("specialty_id") specialtyId: Int?,
    @Query("symptom_id") symptomId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("approach_id") approachId: Int?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
    @Query("age") age: ApiAgeType?,
  ): Response<ApiResponseDto<CityDistrictsTotalDto>>

  /**
   * Получает список для фильтра по районам для клиник
   * @param withAppointment     показывать только тех кто сейчас принимает
   * @param onlyHighRating      показать только с высоким рейтингом
   * @param clinicOwnType       тип клиник
   * @param whenClause          фильтр по общему "желаемому времени"
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictsIds    фильтр по районам
   * @param serviceId           фильтр по услуге
   * @param categoryId          фильтр по специальности
   * @param isAllDay            фильтр показывать круглосуточные клиники
   * @param sortField           поле для сортировки
   * @param userLat             фильтр для поиска по географии (широта местоположения пользователя)
   * @param userLon             фильтр для поиска по географии (долгота местоположения пользователя)
   */
  @Suppress("LongParameterList")
  @GET("filters/clinics/city_districts")
  suspend fun getClinicCityDistricts(
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("when[]") whenClause: List<String>?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("service_id") serviceId: Int?,
    @Query("category_id") categoryId: Int?,
    @Query("is_all_day") isAllDay: ApiBoolean?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
  ): Response<ApiResponseDto<CityDistrictsTotalDto>>

  /**
   * Запрос для получения размещений докторов по метрошкам города по поисковому запросу
   * @param withAppointment     показывать только тех кто сейчас принимает
   * @param onlyHighRating      показать только с высоким рейтингом
   * @param clinicOwnType       тип клиник
   * @param doctorGender        пол докторов
   * @param whenClause          фильтр по общему "желаемому времени"
   * @param sortField           поле для сортировки
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictsIds    фильтр по районам
   * @param specialtyId         фильтр по специальности
   * @param symptomId           фильтр по симптомам
   * @param serviceId           фильтр по услуге
   * @param approachId          фильтр по подходу
   * @param userLat             фильтр для поиска по географии (широта местоположения пользователя)
   * @param userLon             фильтр для поиска по географии (долгота местоположения пользователя)
   * @param age                 фильтр для поиска по возрасту (доступен, если age выбрали для доктора на предыдущем шаге)
   */
  @Suppress("LongParameterList")
  @GET("filters/doctors/metro_stations")
  suspend fun getDoctorMetroStations(
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("doctor_gender") doctorGender: ApiGender?,
    @Query("when[]") whenClause: List<String>?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("specialty_id") specialtyId: Int?,
    @Query("symptom_id") symptomId: Int?,
    @Query("service_id") serviceId: Int?,
    @Query("approach_id") approachId: Int?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
    @Query("age") age: ApiAgeType?,
  ): Response<ApiResponseDto<MetroStationsTotalDto>>

  /**
   * Запрос для получения размещений клиник по метро города по поисковому запросу
   * @param withAppointment     показывать только тех кто сейчас принимает
   * @param onlyHighRating      показать только с высоким рейтингом
   * @param clinicOwnType       тип клиник
   * @param whenClause          фильтр по общему "желаемому времени"
   * @param metroStationIds     фильтр по метро
   * @param cityDistrictsIds    фильтр по районам
   * @param serviceId           фильтр по услуге
   * @param categoryId          фильтр по специальности
   * @param isAllDay            фильтр показывать круглосуточные клиники
   * @param sortField           поле для сортировки
   * @param userLat             фильтр для поиска по географии (широта местоположения пользователя)
   * @param userLon             фильтр для поиска по географии (долгота местоположения пользователя)
   */
  @Suppress("LongParameterList")
  @GET("filters/clinics/metro_stations")
  suspend fun getClinicMetroStations(
    @Query("with_appointment") withAppointment: ApiBoolean?,
    @Query("only_high_rating") onlyHighRating: ApiBoolean?,
    @Query("clinic_own_type") clinicOwnType: ApiClinicOwnType?,
    @Query("when[]") whenClause: List<String>?,
    @Query("metro_station_ids[]") metroStationIds: Set<Int>?,
    @Query("city_district_ids[]") cityDistrictsIds: Set<Int>?,
    @Query("service_id") serviceId: Int?,
    @Query("category_id") categoryId: Int?,
    @Query("is_all_day") isAllDay: ApiBoolean?,
    @Query("sort_field") sortField: ApiSearchSortField?,
    @Query("user_lat") userLat: Float?,
    @Query("user_lon") userLon: Float?,
  ): Response<ApiResponseDto<MetroStationsTotalDto>>
}
