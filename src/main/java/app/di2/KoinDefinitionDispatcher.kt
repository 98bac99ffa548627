/*
 * Builds the app's data-layer objects for Koin: each instance is fixed to one integer case, and
 * invoke turns that case into a DAO, a Retrofit instance, a token manager, an interceptor, the
 * shared Gson or an HTTP client. Every dependency is pulled from the given Scope with get, so the
 * databases, qualified clients and interceptors it needs must already be resolvable there, or Koin
 * throws. Results are typed Any, so the caller must cast each one to the type its case produces.
 */
package app.di2

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.evlarex.data.db.AppDatabase
import ru.evlarex.data.db.inmemory.InMemoryDatabase
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.data.net.common.interceptor.AuthInterceptor
import ru.evlarex.data.net.common.interceptor.HealthTrackerInterceptor
import ru.evlarex.data.net.common.interceptor.NegativeDnsCacheResolutionInterceptor
import ru.evlarex.data.net.healthtracker.HealthTrackerTokenManagerImpl
import ru.evlarex.domain.koin.module.AppDispatchers

class KoinDefinitionDispatcher(
    @JvmField val caseIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters argument is never read; all inputs come from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (caseIndex) {
            // Cases 0–3 take DAOs from InMemoryDatabase and cases 4–18 from AppDatabase; each call
            // resolves the database again and asks it for one DAO.
            0 -> scope.get<InMemoryDatabase>().phoneMaskDao()
            1 -> scope.get<InMemoryDatabase>().feedbackFileUploadsDao()
            2 -> scope.get<InMemoryDatabase>().customDatesFilterDao()
            3 -> scope.get<InMemoryDatabase>().healthTrackerSessionDao()
            4 -> scope.get<AppDatabase>().recentlySearchedItemsDao()
            5 -> scope.get<AppDatabase>().recentlyWatchedClinicsDao()
            6 -> scope.get<AppDatabase>().draftsDao()
            7 -> scope.get<AppDatabase>().recentlyWatchedDoctorsDao()
            8 -> scope.get<AppDatabase>().userDao()
            9 -> scope.get<AppDatabase>().updateInfoDao()
            10 -> scope.get<AppDatabase>().appointmentWidgetDao()
            11 -> scope.get<AppDatabase>().conversationsDao()
            12 -> scope.get<AppDatabase>().feedbackMessagesDao()
            13 -> scope.get<AppDatabase>().telemedTutorialViewsDao()
            14 -> scope.get<AppDatabase>().plusTutorialViewsDao()
            15 -> scope.get<AppDatabase>().feedbackDraftsDao()
            16 -> scope.get<AppDatabase>().blocksDao()
            17 -> scope.get<AppDatabase>().personalizationAnalyticDataDao()
            18 -> scope.get<AppDatabase>().userSubscriptionDao()
            19 -> {
                // The client is looked up by its health-tracker qualifier, so an unqualified
                // OkHttpClient in the scope would not satisfy this case.
                val okHttpClient: OkHttpClient = scope.get(named(DataModules.OkHttpClient.HEALTH_TRACKER))
                // the params holder points the fixed base URL at the server that is set, if any
                val params = scope.get<NetworkParamsHolder>()
                Network.createRetrofit(
                    client = okHttpClient,
                    url = params.url("https://health-tracker.example/v1/api/"),
                )
            }
            // All three data sources are resolved by type alone, with no qualifier.
            20 -> HealthTrackerTokenManagerImpl(
                remoteHtDataSource = scope.get(),
                localHtDataSource = scope.get(),
                localUserDataSource = scope.get(),
            )
            21 -> AuthInterceptor(
                userDbDataSource = scope.get(),
                coroutineScope = scope.get(),
                sessionManager = scope.get(),
                deviceIdProvider = scope.get(),
                mindboxRepository = scope.get(),
                appThemeProvider = scope.get(),
            )
            // Takes no dependencies, so each call returns a fresh instance.
            22 -> NegativeDnsCacheResolutionInterceptor()
            // BODY logs headers and bodies, while case 24 uses BASIC, which logs only request and
            // response lines; callers pick the verbosity by index.
            23 -> HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            24 -> HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
            // The dispatcher is the one registered under the IO qualifier; the other four
            // arguments are resolved by type.
            25 -> HealthTrackerInterceptor(
                dispatcher = scope.get(named(AppDispatchers.IO)),
                tokenManager = scope.get(),
                deviceIdProvider = scope.get(),
                mindboxRepository = scope.get(),
                appThemeProvider = scope.get(),
            )
            // Returns the shared Network.gson instance rather than a new one. Case 27 returns an
            // unbuilt builder, while case 28 and the else branch call build(). Any index outside
            // 0–28, negative ones included, reaches the else branch and gets AUTH then
            // NEGATIVE_CACHE_RESOLUTION, the same order as case 28.
            26 -> Network.gson
            // yields an empty interceptor list
            27 -> Network.createHttpClientBuilder(
                interceptors = listOfNotNull<Interceptor>(null),
                acceptAllHosts = false,
            )
            // the null slot is dropped by listOfNotNull
            28 -> Network.createHttpClientBuilder(
                interceptors = listOfNotNull(
                    scope.get<Interceptor>(named(DataModules.Interceptor.AUTH)),
                    null,
                    scope.get<Interceptor>(named(DataModules.Interceptor.NEGATIVE_CACHE_RESOLUTION)),
                ),
                acceptAllHosts = false,
            ).build()
            // the null slot is dropped by listOfNotNull
            else -> Network.createHttpClientBuilder(
                interceptors = listOfNotNull(
                    null,
                    scope.get<Interceptor>(named(DataModules.Interceptor.AUTH)),
                    scope.get<Interceptor>(named(DataModules.Interceptor.NEGATIVE_CACHE_RESOLUTION)),
                ),
                acceptAllHosts = false,
            ).build()
        }
    }

}
