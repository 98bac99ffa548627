/*
 * Registers fifteen Retrofit service interfaces as Koin singletons, each built from a Retrofit
 * instance looked up under a named endpoint qualifier. Ten of them share the MOBILE_API Retrofit;
 * telemed, payments, health tracker, survey and feedback each use their own endpoint. Every named
 * Retrofit has to be registered in some loaded Koin module, or resolving these services fails.
 */
package ru.evlarex.data.koin.module

import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules.Endpoint
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.auth.AuthApi
import ru.evlarex.data.net.clinics.ClinicsApi
import ru.evlarex.data.net.favorites.FavoritesApi
import ru.evlarex.data.net.feedback.FeedbackApi
import ru.evlarex.data.net.healthtracker.HealthTrackerApi
import ru.evlarex.data.net.map.MapApi
import ru.evlarex.data.net.patients.PatientsApi
import ru.evlarex.data.net.payments.PaymentsApi
import ru.evlarex.data.net.recommendation.RecommendationsApi
import ru.evlarex.data.net.response.ResponseApi
import ru.evlarex.data.net.search.SearchApi
import ru.evlarex.data.net.service.ServiceApi
import ru.evlarex.data.net.survey.SurveyApi
import ru.evlarex.data.net.telemed.TelemedApi
import ru.evlarex.data.net.userfeedback.UserFeedbackApi

/**
 * Koin runs each single block only on the first request for that type and then returns the cached
 * proxy, so one service object per interface exists for the life of the Koin container.
 */
fun apiModule() = module {
    single<AuthApi> {
        // The value is read and discarded, so whatever initialization accessing Network.gsonHolder
        // performs runs before the Retrofit lookup below.
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        // The qualifier picks which Retrofit, and so which base URL and client setup, the
        // interface is bound to; a wrong name resolves a different registered Retrofit or throws
        // if none is registered under it.
        get<Retrofit>(qualifier = qualifier).create(AuthApi::class.java)
    }
    single<TelemedApi> {
        Network.gsonHolder
        // Unlike the MOBILE_API services above, this interface is bound to the TELEMED_API
        // Retrofit.
        val qualifier = named(Endpoint.TELEMED_API)
        get<Retrofit>(qualifier).create(TelemedApi::class.java)
    }
    single<UserFeedbackApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(UserFeedbackApi::class.java)
    }
    single<PaymentsApi> {
        Network.gsonHolder
        // Payments calls go through the separate PAYMENTS_API Retrofit rather than the shared
        // mobile one.
        val qualifier = named(Endpoint.PAYMENTS_API)
        get<Retrofit>(qualifier).create(PaymentsApi::class.java)
    }
    single<HealthTrackerApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.HEALTH_TRACKER_API)
        get<Retrofit>(qualifier).create(HealthTrackerApi::class.java)
    }
    single<SearchApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(SearchApi::class.java)
    }
    single<ResponseApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(ResponseApi::class.java)
    }
    single<RecommendationsApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(RecommendationsApi::class.java)
    }
    single<SurveyApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.SURVEY_API)
        get<Retrofit>(qualifier).create(SurveyApi::class.java)
    }
    single<ServiceApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(ServiceApi::class.java)
    }
    single<ClinicsApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(ClinicsApi::class.java)
    }
    single<FavoritesApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(FavoritesApi::class.java)
    }
    single<FeedbackApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.FEEDBACK_API)
        get<Retrofit>(qualifier).create(FeedbackApi::class.java)
    }
    single<PatientsApi> {
        Network.gsonHolder
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(PatientsApi::class.java)
    }
    single<MapApi> {
        Network.gsonHolder
        // The map interface, like most services here, reuses the MOBILE_API Retrofit instance.
        val qualifier = named(Endpoint.MOBILE_API)
        get<Retrofit>(qualifier).create(MapApi::class.java)
    }
}
