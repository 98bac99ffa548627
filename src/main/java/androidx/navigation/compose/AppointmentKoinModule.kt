package androidx.navigation.compose

import com.google.gson.Gson
import app.di2.DefinitionFactory
import app.di2.KoinDefinitionDispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.a
import org.koin.core.qualifier.a
import org.koin.core.qualifier.b
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.a
import registration.DefinitionRegistrar
import retrofit2.Retrofit
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x1
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x2
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x3
import ru.evlarex.data.koin.module.NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure25x1
import ru.evlarex.data.net.auth.AuthPhoneLoginProvider
import ru.evlarex.data.net.auth.AuthPhoneLoginProviderImpl
import ru.evlarex.data.net.common.handler.AnalyticsExceptionHandlerImpl
import ru.evlarex.data.net.common.handler.ExceptionHandlerImpl
import ru.evlarex.data.net.common.interceptor.AuthInterceptor
import ru.evlarex.data.net.common.interceptor.HealthTrackerInterceptor
import ru.evlarex.data.net.common.interceptor.NegativeDnsCacheResolutionInterceptor
import ru.evlarex.data.net.healthtracker.HealthTrackerTokenManager
import ru.evlarex.data.net.healthtracker.HealthTrackerTokenManagerImpl
import ru.evlarex.data.net.healthtracker.handler.HealthTrackerExceptionHandlerImpl
import kotlin.reflect.KClass

/**
 * The class is used as a one-argument function. Instances are also created with different arity
 * values as definition options, as in networkModule.
 */
class AppointmentKoinModule(@JvmField val arity: Int) : Function1<Any?, Any?> {

    // Registers the network Koin definitions: Gson, exception handlers, interceptors,
    // OkHttp clients, Retrofit instances, the phone login provider and the token manager.
    private fun networkModule(o: Any?): Any {
        // The cast throws ClassCastException when the argument is not a Koin Module, so this
        // function only works as a module-declaration lambda.
        val module = o as Module
        val gsonProvider = KoinDefinitionDispatcher(26)
        // All definitions share this root scope, so none of them are tied to a narrower scope's
        // lifetime.
        val rootScope = ScopeRegistry.e
        val singleton = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val gsonClass = Gson::class
        // Every definition in this function targets the root scope and starts with the same empty
        // secondary-type list. Extra types are added only by the bind calls after each definition.
        val gsonDefinition = BeanDefinition(rootScope, gsonClass, null, gsonProvider, singleton, secondaryTypes)
        val gsonFactory = SingleInstanceFactory(gsonDefinition, 0)
        module.a(gsonFactory)
        // The KoinDefinition is built but not bound to any extra type, so Gson resolves only as
        // Gson.
        KoinDefinition(module, gsonFactory)

        // The options passed to the definition below are an instance of this same class, created
        // with arity 13. The handler definitions that follow use 14 and 15 in the same way.
        val exceptionHandlerOptions = AppointmentKoinModule(13)
        val exceptionHandlerProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x1()
        val exceptionHandlerClass = ExceptionHandlerImpl::class
        // No qualifier is given, so this handler is keyed by its concrete class alone. A second
        // ExceptionHandlerImpl definition without a qualifier would collide with it.
        val exceptionHandlerDefinition = BeanDefinition(rootScope, exceptionHandlerClass, null, exceptionHandlerProvider, singleton, secondaryTypes)
        val exceptionHandlerFactory = SingleInstanceFactory(exceptionHandlerDefinition, 0)
        module.a(exceptionHandlerFactory)
        // Unlike Gson, this handler's definition is finished with the options object built above.
        KoinDefinition(module, exceptionHandlerFactory).a(exceptionHandlerOptions)

        val analyticsHandlerOptions = AppointmentKoinModule(14)
        val analyticsHandlerProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x2()
        val analyticsHandlerClass = AnalyticsExceptionHandlerImpl::class
        val analyticsHandlerDefinition = BeanDefinition(rootScope, analyticsHandlerClass, null, analyticsHandlerProvider, singleton, secondaryTypes)
        val analyticsHandlerFactory = SingleInstanceFactory(analyticsHandlerDefinition, 0)
        module.a(analyticsHandlerFactory)
        KoinDefinition(module, analyticsHandlerFactory).a(analyticsHandlerOptions)

        val healthTrackerHandlerOptions = AppointmentKoinModule(15)
        val healthTrackerHandlerProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfClosure25x3()
        val healthTrackerHandlerClass = HealthTrackerExceptionHandlerImpl::class
        val healthTrackerHandlerDefinition = BeanDefinition(rootScope, healthTrackerHandlerClass, null, healthTrackerHandlerProvider, singleton, secondaryTypes)
        val healthTrackerHandlerFactory = SingleInstanceFactory(healthTrackerHandlerDefinition, 0)
        module.a(healthTrackerHandlerFactory)
        KoinDefinition(module, healthTrackerHandlerFactory).a(healthTrackerHandlerOptions)

        val authQualifier = a(DataModules.Interceptor.AUTH)
        val authInterceptorProvider = KoinDefinitionDispatcher(21)
        // Interceptors use Kind.Factory, so each resolution builds a new instance. The Gson,
        // handler, client and Retrofit definitions around them are singletons.
        val factoryKind = Kind.Factory
        val authInterceptorClass = AuthInterceptor::class
        val authInterceptorDefinition = BeanDefinition(rootScope, authInterceptorClass, authQualifier, authInterceptorProvider, factoryKind, secondaryTypes)
        val authInterceptorFactory = FactoryInstanceFactory(authInterceptorDefinition)
        module.a(authInterceptorFactory)
        // This also binds the interceptor under the Interceptor interface. Five definitions carry
        // that binding, so anything resolving Interceptor must pass a qualifier to pick one.
        KoinDefinition(module, authInterceptorFactory).a(Interceptor::class)

        val negativeCacheQualifier = a(DataModules.Interceptor.NEGATIVE_CACHE_RESOLUTION)
        val negativeCacheProvider = KoinDefinitionDispatcher(22)
        val negativeCacheClass = NegativeDnsCacheResolutionInterceptor::class
        val negativeCacheDefinition = BeanDefinition(rootScope, negativeCacheClass, negativeCacheQualifier, negativeCacheProvider, factoryKind, secondaryTypes)
        val negativeCacheFactory = FactoryInstanceFactory(negativeCacheDefinition)
        module.a(negativeCacheFactory)
        KoinDefinition(module, negativeCacheFactory).a(Interceptor::class)

        val bodyLoggingQualifier = a(DataModules.Interceptor.BODY_LOGGING)
        val bodyLoggingProvider = KoinDefinitionDispatcher(23)
        val bodyLoggingClass = HttpLoggingInterceptor::class
        // HttpLoggingInterceptor is registered twice, here and for basic logging below. The
        // BODY_LOGGING and BASIC_LOGGING qualifiers are the only thing telling the two apart.
        // Dropping either qualifier would make both definitions claim the same key.
        val bodyLoggingDefinition = BeanDefinition(rootScope, bodyLoggingClass, bodyLoggingQualifier, bodyLoggingProvider, factoryKind, secondaryTypes)
        val bodyLoggingFactory = FactoryInstanceFactory(bodyLoggingDefinition)
        module.a(bodyLoggingFactory)
        KoinDefinition(module, bodyLoggingFactory).a(Interceptor::class)

        val basicLoggingQualifier = a(DataModules.Interceptor.BASIC_LOGGING)
        val basicLoggingProvider = KoinDefinitionDispatcher(24)
        val basicLoggingClass = HttpLoggingInterceptor::class
        // This is the second HttpLoggingInterceptor definition. It keeps the same kind and
        // interface binding as body logging and differs only in qualifier and provider.
        val basicLoggingDefinition = BeanDefinition(rootScope, basicLoggingClass, basicLoggingQualifier, basicLoggingProvider, factoryKind, secondaryTypes)
        val basicLoggingFactory = FactoryInstanceFactory(basicLoggingDefinition)
        module.a(basicLoggingFactory)
        KoinDefinition(module, basicLoggingFactory).a(Interceptor::class)

        val healthTrackerInterceptorQualifier = a(DataModules.Interceptor.HEALTH_TRACKER)
        val healthTrackerInterceptorProvider = KoinDefinitionDispatcher(25)
        val healthTrackerInterceptorClass = HealthTrackerInterceptor::class
        // The health tracker interceptor is a factory like the other interceptors. The health
        // tracker client and API defined below are singletons.
        val healthTrackerInterceptorDefinition = BeanDefinition(rootScope, healthTrackerInterceptorClass, healthTrackerInterceptorQualifier, healthTrackerInterceptorProvider, factoryKind, secondaryTypes)
        val healthTrackerInterceptorFactory = FactoryInstanceFactory(healthTrackerInterceptorDefinition)
        module.a(healthTrackerInterceptorFactory)
        KoinDefinition(module, healthTrackerInterceptorFactory).a(Interceptor::class)

        // This is the only definition keyed by a plain string rather than a DataModules constant.
        // Anything resolving the shared builder must pass exactly this string.
        val builderQualifier = b("defaultOkhttpClientBuilder")
        val builderProvider = KoinDefinitionDispatcher(27)
        val builderClass = OkHttpClient.Builder::class
        val builderDefinition = BeanDefinition(rootScope, builderClass, builderQualifier, builderProvider, singleton, secondaryTypes)
        val builderFactory = SingleInstanceFactory(builderDefinition, 0)
        // The OkHttp and Retrofit definitions go through DefinitionRegistrar instead of the
        // two-step add-then-wrap used elsewhere. The module and the factory are each passed twice.
        DefinitionRegistrar.register(module, builderFactory, module, builderFactory)

        val defaultClientQualifier = a(DataModules.OkHttpClient.DEFAULT)
        val defaultClientProvider = KoinDefinitionDispatcher(28)
        // Three OkHttpClient singletons are registered: DEFAULT, IMAGE and HEALTH_TRACKER.
        // Resolving OkHttpClient without one of these qualifiers does not pick any of them.
        val defaultClientClass = OkHttpClient::class
        val defaultClientDefinition = BeanDefinition(rootScope, defaultClientClass, defaultClientQualifier, defaultClientProvider, singleton, secondaryTypes)
        val defaultClientFactory = SingleInstanceFactory(defaultClientDefinition, 0)
        DefinitionRegistrar.register(module, defaultClientFactory, module, defaultClientFactory)

        val imageClientQualifier = a(DataModules.OkHttpClient.IMAGE)
        val imageClientProvider = KoinDefinitionDispatcher(29)
        val imageClientClass = OkHttpClient::class
        val imageClientDefinition = BeanDefinition(rootScope, imageClientClass, imageClientQualifier, imageClientProvider, singleton, secondaryTypes)
        val imageClientFactory = SingleInstanceFactory(imageClientDefinition, 0)
        DefinitionRegistrar.register(module, imageClientFactory, module, imageClientFactory)

        val healthTrackerClientQualifier = a(DataModules.OkHttpClient.HEALTH_TRACKER)
        // From here through the survey endpoint, providers come from DefinitionFactory with
        // indices 0 to 5, matching the order of the definitions. The interceptors and the health
        // tracker API use KoinDefinitionDispatcher instead.
        val healthTrackerClientProvider = DefinitionFactory(0)
        val healthTrackerClientClass = OkHttpClient::class
        val healthTrackerClientDefinition = BeanDefinition(rootScope, healthTrackerClientClass, healthTrackerClientQualifier, healthTrackerClientProvider, singleton, secondaryTypes)
        val healthTrackerClientFactory = SingleInstanceFactory(healthTrackerClientDefinition, 0)
        DefinitionRegistrar.register(module, healthTrackerClientFactory, module, healthTrackerClientFactory)

        val mobileApiQualifier = a(DataModules.Endpoint.MOBILE_API)
        val mobileApiProvider = DefinitionFactory(1)
        // Six Retrofit singletons share this type. Only the Endpoint qualifier distinguishes them,
        // so each qualifier must stay unique.
        val mobileApiClass = Retrofit::class
        val mobileApiDefinition = BeanDefinition(rootScope, mobileApiClass, mobileApiQualifier, mobileApiProvider, singleton, secondaryTypes)
        val mobileApiFactory = SingleInstanceFactory(mobileApiDefinition, 0)
        DefinitionRegistrar.register(module, mobileApiFactory, module, mobileApiFactory)

        val telemedApiQualifier = a(DataModules.Endpoint.TELEMED_API)
        val telemedApiProvider = DefinitionFactory(2)
        val telemedApiClass = Retrofit::class
        val telemedApiDefinition = BeanDefinition(rootScope, telemedApiClass, telemedApiQualifier, telemedApiProvider, singleton, secondaryTypes)
        val telemedApiFactory = SingleInstanceFactory(telemedApiDefinition, 0)
        DefinitionRegistrar.register(module, telemedApiFactory, module, telemedApiFactory)

        val paymentsApiQualifier = a(DataModules.Endpoint.PAYMENTS_API)
        val paymentsApiProvider = DefinitionFactory(3)
        val paymentsApiClass = Retrofit::class
        val paymentsApiDefinition = BeanDefinition(rootScope, paymentsApiClass, paymentsApiQualifier, paymentsApiProvider, singleton, secondaryTypes)
        val paymentsApiFactory = SingleInstanceFactory(paymentsApiDefinition, 0)
        DefinitionRegistrar.register(module, paymentsApiFactory, module, paymentsApiFactory)

        val feedbackApiQualifier = a(DataModules.Endpoint.FEEDBACK_API)
        val feedbackApiProvider = DefinitionFactory(4)
        val feedbackApiClass = Retrofit::class
        val feedbackApiDefinition = BeanDefinition(rootScope, feedbackApiClass, feedbackApiQualifier, feedbackApiProvider, singleton, secondaryTypes)
        val feedbackApiFactory = SingleInstanceFactory(feedbackApiDefinition, 0)
        DefinitionRegistrar.register(module, feedbackApiFactory, module, feedbackApiFactory)

        val surveyApiQualifier = a(DataModules.Endpoint.SURVEY_API)
        val surveyApiProvider = DefinitionFactory(5)
        val surveyApiClass = Retrofit::class
        val surveyApiDefinition = BeanDefinition(rootScope, surveyApiClass, surveyApiQualifier, surveyApiProvider, singleton, secondaryTypes)
        val surveyApiFactory = SingleInstanceFactory(surveyApiDefinition, 0)
        DefinitionRegistrar.register(module, surveyApiFactory, module, surveyApiFactory)

        val healthTrackerApiQualifier = a(DataModules.Endpoint.HEALTH_TRACKER_API)
        val healthTrackerApiProvider = KoinDefinitionDispatcher(19)
        val healthTrackerApiClass = Retrofit::class
        // This Retrofit is added and wrapped like the Gson definition rather than through
        // DefinitionRegistrar. It gets no extra type binding.
        val healthTrackerApiDefinition = BeanDefinition(rootScope, healthTrackerApiClass, healthTrackerApiQualifier, healthTrackerApiProvider, singleton, secondaryTypes)
        val healthTrackerApiFactory = SingleInstanceFactory(healthTrackerApiDefinition, 0)
        module.a(healthTrackerApiFactory)
        KoinDefinition(module, healthTrackerApiFactory)

        val loginProviderProvider = NetworkModuleNetworkModuleLambdaInlinedSingleOfDefaultClosure25x1()
        val loginProviderClass = AuthPhoneLoginProviderImpl::class
        // The login provider has no qualifier, so only one AuthPhoneLoginProviderImpl definition
        // may exist without a qualifier.
        val loginProviderDefinition = BeanDefinition(rootScope, loginProviderClass, null, loginProviderProvider, singleton, secondaryTypes)
        val loginProviderFactory = SingleInstanceFactory(loginProviderDefinition, 0)
        module.a(loginProviderFactory)
        val loginProviderKoinDefinition = KoinDefinition(module, loginProviderFactory)
        // Binding AuthPhoneLoginProviderImpl to AuthPhoneLoginProvider lets consumers ask for the
        // interface. Without it, only the Impl class would resolve.
        loginProviderKoinDefinition.a(AuthPhoneLoginProvider::class)

        val tokenManagerProvider = KoinDefinitionDispatcher(20)
        val tokenManagerClass = HealthTrackerTokenManagerImpl::class
        val tokenManagerDefinition = BeanDefinition(rootScope, tokenManagerClass, null, tokenManagerProvider, singleton, secondaryTypes)
        val tokenManagerFactory = SingleInstanceFactory(tokenManagerDefinition, 0)
        module.a(tokenManagerFactory)
        // The token manager is likewise resolvable through the HealthTrackerTokenManager
        // interface.
        KoinDefinition(module, tokenManagerFactory).a(HealthTrackerTokenManager::class)
        // Unit is returned because the function is typed to return Any to fit Function1<Any?,
        // Any?>. Callers get no value from it.
        return Unit
    }
}
