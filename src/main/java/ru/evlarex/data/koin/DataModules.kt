/*
 * Groups three enums of named constants for HTTP client variants, interceptor kinds and API
 * endpoints; the outer class holds no state.
 */
package ru.evlarex.data.koin

class DataModules {
  enum class OkHttpClient {
    DEFAULT, IMAGE, HEALTH_TRACKER
  }

  enum class Interceptor {
    AUTH, NEGATIVE_CACHE_RESOLUTION, BODY_LOGGING, BASIC_LOGGING, HEALTH_TRACKER
  }

  enum class Endpoint {
    MOBILE_API,
    TELEMED_API,
    PAYMENTS_API,
    FEEDBACK_API,
    SURVEY_API,
    HEALTH_TRACKER_API
  }
}
