package ru.evlarex.jobs

import android.app.Application
import androidx.core.content.FileProvider
import cloud.mindbox.mindbox_firebase.MindboxFirebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.koin.module.ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x35
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x58
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.data.net.common.handler.ExceptionHandlerImpl
import ru.evlarex.data.net.common.interceptor.AuthInterceptor
import ru.evlarex.data.net.update.UpdateApi
import ru.evlarex.domain.ExceptionHandler
import ru.evlarex.domain.app.UniqueDeviceIdProvider
import ru.evlarex.domain.koin.ExceptionHandlerType
import ru.evlarex.domain.koin.module.settingsModule
import ru.evlarex.domain.pushes.MindboxRepository
import ru.evlarex.domain.session.SessionDataSource
import ru.evlarex.domain.session.SessionManager
import ru.evlarex.domain.session.model.Session
import ru.evlarex.domain.session.model.UpdateSessionPayload
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.update.UpdateDataSource
import ru.evlarex.domain.user.UserDbDataSource
import ru.evlarex.domain.user.model.NullableUserInfo
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.app.GUIDProvider
import ru.evlarex.dorretro.app.NetworkParamsHolderImpl
import ru.evlarex.stubserver.StubServer
import java.io.Closeable
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson
import ru.evlarex.data.koin.module.ApiDefaultEndpointLambda29
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x2
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x49
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x50
import ru.evlarex.data.koin.module.DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x55
import ru.evlarex.domain.payments.PaymentsDataSource
import ru.evlarex.data.koin.module.apiModule
import ru.evlarex.data.net.auth.AuthPhoneLoginProvider
import ru.evlarex.data.sharedpref.OnboardingPrefsDataSource
import ru.evlarex.domain.auth.AuthDataSource
import ru.evlarex.domain.auth.model.LoginAdditionalData
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.onboarding.OnboardingDataSource

/**
 * The jobs' wiring for the tests, on the Koin that App.onCreate started (all of KoinModules.modules),
 * against the backend stand-in (stubs/server), which the setting `dorretro.server` points the app at.
 * Loaded over the program's definitions: the wiring the tests were first written on, in the shape of
 * the program's own (domain settingsModule; data apiModule(); the data definitions of
 * AppSettingsDataSourceImpl, UpdateDataSourceImpl, AuthDataSourceImpl, OnboardingDataSourceImpl and its
 * prefs, PaymentsDataSourceImpl, OnboardingApi and AppointmentsApi; the DEFAULT client with
 * AuthInterceptor, one Retrofit per endpoint as app/di2/DefinitionFactory kinds 1-5 make them,
 * ExceptionHandlerImpl), and in-memory session and user stores, Mindbox and phone login addresses
 * that a test can read and set. With the program's own definitions alone, the tests that call the
 * data layer blocking on the main thread time out (seen in session 11, not yet looked into).
 */
class JobBackend : Closeable {
    val server: StubServer = StubServer().start()
    val sessions = MemorySessionManager()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        System.setProperty(NetworkParamsHolder.SERVER_PROPERTY, server.baseUrl)
        // FileProvider keeps each authority's roots in a static cache, while Robolectric gives every test a data dir of
        // its own: an earlier test's roots would refuse this test's files
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { field -> (field.get(null) as MutableMap<*, *>).let { cache -> synchronized(cache) { cache.clear() } } }
    }

    private val wiring: Module = module {
        single<NetworkParamsHolder> { NetworkParamsHolderImpl() }
        single<CoroutineScope> { scope }
        single<SessionManager> { sessions }
        single<SessionDataSource> { StoredSession(sessions) }
        single<UniqueDeviceIdProvider> { GUIDProvider() }
        single<MindboxRepository> { NoMindbox }
        single<UserDbDataSource> { NoStoredUser }
        factory(definition = DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x58()) bind
            ru.evlarex.domain.settings.AppSettingsDataSource::class
        single { AppThemeProvider(get(), get()) }
        single<Interceptor>(named(DataModules.Interceptor.AUTH)) { AuthInterceptor(get(), get(), get(), get(), get(), get()) }
        single<ExceptionHandler>(named(ExceptionHandlerType.Default)) { ExceptionHandlerImpl(Network.gson, get(), get()) }
        single<OkHttpClient>(named(DataModules.OkHttpClient.DEFAULT)) {
            Network.createHttpClientBuilder(listOf(get(named(DataModules.Interceptor.AUTH))), false).build()
        }
        for ((endpoint, url) in BASE_URLS) {
            single<Retrofit>(named(endpoint)) {
                Network.createRetrofit(get(named(DataModules.OkHttpClient.DEFAULT)), get<NetworkParamsHolder>().url(url))
            }
        }
        factory { api<UpdateApi>(DataModules.Endpoint.MOBILE_API) }
        single<Gson> { Network.gson }
        single<AuthPhoneLoginProvider> { PhoneLoginUrls(get()) }
        factory(definition = ApiDefaultEndpointLambda29(DataModules.Endpoint.MOBILE_API))
        factory<OnboardingPrefsDataSource> { DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x50().invoke(this, it) }
        factory<OnboardingDataSource> { DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x49().invoke(this, it) }
        factory(definition = DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x2()) bind AuthDataSource::class
        factory<PaymentsDataSource> { DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x55().invoke(this, it) }
        factory(definition = ApiModuleApiModuleLambdaInlinedApiOfDefaultClosure0x8(DataModules.Endpoint.MOBILE_API))
        factory(definition = DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x35()) bind UpdateDataSource::class
    }

    val koin: Koin = GlobalContext.get().also { it.loadModules(listOf(settingsModule, apiModule(), wiring)) }

    /** Puts a user store that keeps the user the app saves in place of the empty one (screens that wait for a user). */
    fun keepUser() = koin.loadModules(listOf(module { single<UserDbDataSource> { KeptUser() } }))

    /** The API [T] on the Retrofit of [endpoint], as ApiModule's apiOf definitions make it. */
    inline fun <reified T : Any> api(endpoint: DataModules.Endpoint): T =
        koin.get<Retrofit>(named(endpoint)).create(T::class.java)

    /** Signs in by phone as the sign-in job does (see SignInAndBookingTest); the session is stored. Gives the user id. */
    fun signIn(phone: String): Int = runBlocking {
        val auth = koin.get<AuthDataSource>()
        val otp = auth.requestSmsCode(phone, null, "key", "0")
        val login = auth.loginWithPhone(LoginRequest.Otp(otp to server.issuedCode(phone)!!, null), NO_EXTRAS)
        sessions.saveSession(login.session)
        login.userId!!
    }

    override fun close() {
        scope.cancel()
        server.stop()
        System.clearProperty(NetworkParamsHolder.SERVER_PROPERTY)
    }

    companion object {
        /** The fixed base URLs of app/di2/DefinitionFactory kinds 1-5. */
        val BASE_URLS = mapOf(
            DataModules.Endpoint.MOBILE_API to "https://rest.health-portal.example/api/v134/",
            DataModules.Endpoint.TELEMED_API to "https://telemed-api.health-portal.example/v13/api-patient/",
            DataModules.Endpoint.PAYMENTS_API to "https://payments-api.health-portal.example/v8/api/",
            DataModules.Endpoint.SURVEY_API to "https://survey-api.health-portal.example/v1/api/",
        )

        /** The @Url addresses of AuthEndpointUrlProvider (kind 0: code, other: login). */
        const val CODE_URL = "https://rest.clinicbooking.example/api/auth/android/code"
        const val LOGIN_URL = "https://rest.clinicbooking.example/api/auth/android/login"
        val NO_EXTRAS = LoginAdditionalData(pushToken = "", installSourceJson = null, onBoardingId = null)
    }
}

/** In-memory session store in place of SessionManagerImpl on Room, which a test can read and set. */
class MemorySessionManager : SessionManager {
    val session = MutableStateFlow<Session?>(null)
    var cleared = 0

    override suspend fun saveSession(session: Session) {
        this.session.value = session
    }

    override suspend fun updateSession(payload: UpdateSessionPayload) = Unit

    override suspend fun getCurrentSession(): Session = session.value ?: Session.guest

    override suspend fun clearSession() {
        cleared++
        session.value = null
    }

    override fun getSessionFlow(): Flow<Session?> = session

    override fun getAccessToken(): String = ""
}

/** In place of SessionDataSourceImpl: the session store above. */
private class StoredSession(val sessions: MemorySessionManager) : SessionDataSource {
    override suspend fun saveSession(session: Session) = sessions.saveSession(session)
    override suspend fun updateSession(payload: UpdateSessionPayload) = sessions.updateSession(payload)
    override fun getSession(): Flow<Session?> = sessions.getSessionFlow()
    override suspend fun deleteSession() = sessions.clearSession()
}

/** AuthPhoneLoginProviderImpl's addresses (it is not in the build: AuthEndpointUrlProvider.java is not). */
private class PhoneLoginUrls(private val params: NetworkParamsHolder) : AuthPhoneLoginProvider {
    override fun getCodeUrl() = params.url(JobBackend.CODE_URL)
    override fun getLoginUrl() = params.url(JobBackend.LOGIN_URL)
}

private object NoStoredUser : UserDbDataSource {
    override fun getUserFlow(): Flow<UserInfo?> = flowOf(null)
    override suspend fun getUser(): UserInfo? = null
    override suspend fun setUser(userInfo: UserInfo) = Unit
    override suspend fun updateUserInfo(userInfo: NullableUserInfo) = Unit
    override suspend fun addAppointment(): Int? = null
    override suspend fun deleteAppointment(): Int? = null
    override suspend fun addResponse(): Int? = null
    override suspend fun updateUserPoints(points: Int) = Unit
    override suspend fun updateAvatar(avatar: String) = Unit
}

/** In place of UserDbDataSourceImpl on Room: keeps the user the app saves (screens wait for one). */
private class KeptUser : UserDbDataSource {
    val user = MutableStateFlow<UserInfo?>(null)
    override fun getUserFlow(): Flow<UserInfo?> = user
    override suspend fun getUser(): UserInfo? = user.value
    override suspend fun setUser(userInfo: UserInfo) { user.value = userInfo }
    override suspend fun updateUserInfo(userInfo: NullableUserInfo) = Unit
    override suspend fun addAppointment(): Int? = null
    override suspend fun deleteAppointment(): Int? = null
    override suspend fun addResponse(): Int? = null
    override suspend fun updateUserPoints(points: Int) { user.value = user.value?.copy(points = points) }
    override suspend fun updateAvatar(avatar: String) = Unit
}

private object NoMindbox : MindboxRepository {
    override fun init(application: Application) = Unit
    override fun getMindboxFirebase(): MindboxFirebase = MindboxFirebase
    override fun getDeviceId(): String = ""
    override fun getPushToken(): String = ""
}
