/*
 * Puts many unrelated two-argument functions behind one Function2, choosing the body by the
 * integer kind fixed at construction. Kinds 0 to 5 build the HTTP client and Retrofit instances.
 * Kinds 9 to 20 and the fallback branch build feature objects and view models from a Koin Scope
 * and ParametersHolder. Kinds 21 to 26 are fold and comparison steps over coroutine context
 * elements, and kinds 27 and 28 look up kotlinx.serialization serializers for a class and its type
 * arguments. Branches share no state: each call depends only on kind and its two arguments, which
 * it casts to the types its branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import androidx.compose.runtime.Composer
import androidx.core.content.IntentCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ru.evlarex.data.koin.DataModules
import ru.evlarex.data.net.Network
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.appointments.model.ADFlowInput
import ru.evlarex.domain.banners.PostBannerClickUseCase
import ru.evlarex.domain.banners.PostInAppShownUseCase
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.points.UpdatePointsUseCase
import ru.evlarex.domain.response.GetResponseDataUseCase
import ru.evlarex.domain.services.GetServicePrepareInfoUseCase
import ru.evlarex.domain.userfeedback.EditUserFeedbackUseCase
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.koin.KoinValidatorsType
import ru.dorretro.core.ui.notification.NotificationManagerWrapper
import ru.dorretro.feature.appointment.clinic.ACFlowActivity
import ru.dorretro.feature.appointment.clinic.ACFlowRepository
import ru.dorretro.feature.appointment.clinic.ACFlowSavedStateRepository
import ru.dorretro.feature.appointment.clinic.model.AppointmentClinicCalendar
import ru.dorretro.feature.appointment.clinic.model.AppointmentClinicCaller
import ru.dorretro.feature.appointment.doctor.ADFlowActivity
import ru.dorretro.feature.appointment.doctor.ADFlowRepository
import ru.dorretro.feature.appointment.doctor.ADFlowSavedStateRepository
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorCalendar
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorCaller
import ru.dorretro.feature.appointment.model.AppointmentNotificationManagerImpl
import ru.dorretro.feature.appointment.screen.suggest.SuggestAddPatientViewModel
import ru.dorretro.feature.feedback.edit.EditFeedbackMainViewModel
import ru.dorretro.feature.feedback.edit.edit.EditFeedbackViewModel
import ru.dorretro.feature.inapp.InAppAnalyticsLogger
import ru.dorretro.feature.inapp.concierge.MessageFromConciergeViewModel
import ru.evlarex.dorretro.R

/**
 * Two-argument lambdas (Koin definitions, composable restarts, coroutine context folds,
 * serializer cache loaders) selected by [kind].
 */
class DefinitionFactory(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor whose first argument is discarded, so only kind is kept and it alone
     * picks the branch.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Any kind outside 0 to 28, such as 29 or -1, falls to the last branch and runs the in-app
     * message view model definition rather than being rejected. Each branch casts its arguments,
     * so passing arguments of other types throws ClassCastException; a kind must only be paired
     * with the kind of caller its branch expects.
     */
    override operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg0 as Scope
                val parametersHolder = arg1 as ParametersHolder
                // Builds a fixed three-slot array whose middle slot stays null. filterNotNull then
                // drops it, so the client gets two interceptors in this order: the health tracker
                // first, then negative cache resolution.
                val array: Array<Interceptor?> = arrayOfNulls<Interceptor>(3)
                array[0] = scope.get<Interceptor>(named(DataModules.Interceptor.HEALTH_TRACKER))
                array[1] = null
                array[2] =
                    scope.get<Interceptor>(
                        named(DataModules.Interceptor.NEGATIVE_CACHE_RESOLUTION)
                    )
                val interceptors: List<Interceptor> =
                    array.filterNotNull()

                return Network.createHttpClientBuilder(interceptors, false).build()
            }
            // Kinds 1 to 5 differ only in the base address handed to NetworkParamsHolder.url. Each
            // resolves the OkHttpClient registered under the DEFAULT qualifier rather than
            // building its own client.
            1 -> {
                val scope = arg0 as Scope
                val parametersHolder = arg1 as ParametersHolder
                val client: OkHttpClient = scope.get(named(DataModules.OkHttpClient.DEFAULT))
                val params = scope.get<NetworkParamsHolder>()
                return Network.createRetrofit(
                    client,
                    params.url("https://rest.health-portal.example/api/v134/")
                )
            }
            2 -> {
                val scope2 = arg0 as Scope
                val parametersHolder2 = arg1 as ParametersHolder
                val client: OkHttpClient = scope2.get(named(DataModules.OkHttpClient.DEFAULT))
                val params = scope2.get<NetworkParamsHolder>()
                return Network.createRetrofit(
                    client,
                    params.url("https://telemed-api.health-portal.example/v13/api-patient/")
                )
            }
            3 -> {
                val scope3 = arg0 as Scope
                val parametersHolder3 = arg1 as ParametersHolder
                val client: OkHttpClient = scope3.get(named(DataModules.OkHttpClient.DEFAULT))
                val params = scope3.get<NetworkParamsHolder>()
                return Network.createRetrofit(
                    client,
                    params.url("https://payments-api.health-portal.example/v8/api/")
                )
            }
            4 -> {
                val scope = arg0 as Scope
                val parametersHolder = arg1 as ParametersHolder
                val client: OkHttpClient = scope.get(named(DataModules.OkHttpClient.DEFAULT))
                val params = scope.get<NetworkParamsHolder>()
                return Network.createRetrofit(
                    client,
                    params.url("https://feedback-api.health-portal.example/v1/api/")
                )
            }
            5 -> {
                val scope2 = arg0 as Scope
                val parametersHolder2 = arg1 as ParametersHolder
                val client: OkHttpClient = scope2.get(named(DataModules.OkHttpClient.DEFAULT))
                val params = scope2.get<NetworkParamsHolder>()
                return Network.createRetrofit(
                    client,
                    params.url("https://survey-api.health-portal.example/v1/api/")
                )
            }
            6 -> {
                val composer = arg0 as Composer
                arg1 as Int
                // The body restarted a composable of decompose's experimental panels,
                // `ChildPanelsKt.b(composer, RecomposeScopeImplKt.a(1))`; that library is not a
                // dependency and nothing builds DefinitionFactory(6), so the case returns Unit.
                return Unit
            }
            7 -> {
                val composer2 = arg0 as Composer
                arg1 as Int
                // The body restarted a composable of decompose's experimental panels,
                // `ChildPanelsKt.a(composer2, RecomposeScopeImplKt.a(1))`; that library is not a
                // dependency and nothing builds DefinitionFactory(7), so the case returns Unit.
                return Unit
            }
            8 -> {
                val composer3 = arg0 as Composer
                arg1 as Int
                // The body restarted a composable of decompose's experimental panels,
                // `ChildPanelsKt.c(composer3, RecomposeScopeImplKt.a(1))`; that library is not a
                // dependency and nothing builds DefinitionFactory(8), so the case returns Unit.
                return Unit
            }
            // Reads patientContactsPayload from the ADFlowRepository's createAppointmentResponse
            // at the moment this definition is resolved, so the view model gets whatever payload
            // that response holds then.
            9 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val patientContacts = scope.get<ADFlowRepository>().createAppointmentResponse.patientContactsPayload
                return SuggestAddPatientViewModel(patientContacts, scope.get<CreatePatientUseCase>())
            }
            10 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val activity = scope.get<ACFlowActivity>()
                val intent = activity.intent
                // requireNotNull throws IllegalArgumentException when the activity's intent lacks
                // a parcelable ACFlowInput under KEY_INPUT, so the repository never receives a
                // null input.
                val input = requireNotNull(IntentCompat.getParcelableExtra(intent, "KEY_INPUT", ACFlowInput::class.java))
                // The repository gets the activity's lifecycleScope, so any coroutines it launches
                // there are cancelled when the activity is destroyed.
                val lifecycleScope = activity.lifecycleScope
                val prepareInfoUseCase = scope.get<GetServicePrepareInfoUseCase>()
                return ACFlowSavedStateRepository(lifecycleScope, input, prepareInfoUseCase)
            }
            11 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val activity = scope.get<ACFlowActivity>()
                // The lambda passes the activity's lifecycleScope as a Koin parameter, so the
                // AppointmentByCallLogger definition receives it through its own ParametersHolder.
                val callLogger = scope.get<AppointmentByCallLogger> { parametersOf(activity.lifecycleScope) }
                return AppointmentClinicCaller(activity, scope.get<ACFlowRepository>(), scope.get<AnalyticsLogger>(), callLogger)
            }
            // Same construction as kind 17, but bound to ACFlowActivity instead of ADFlowActivity.
            12 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                return AppointmentNotificationManagerImpl(scope.get<ACFlowActivity>(), scope.get<NotificationManagerWrapper>())
            }
            13 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                return AppointmentClinicCalendar(scope.get<ACFlowActivity>(), scope.get<ACFlowRepository>(), scope.get<AnalyticsLogger>())
            }
            // Clinic-flow counterpart of kind 9: it reads createdAppointment from ACFlowRepository
            // when resolved and passes on its patientContactsPayload.
            14 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val response = scope.get<ACFlowRepository>().createdAppointment
                val createPatientUseCase = scope.get<CreatePatientUseCase>()
                return SuggestAddPatientViewModel(response.patientContactsPayload, createPatientUseCase)
            }
            15 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val intent2 = scope.get<ADFlowActivity>().intent
                // As in kind 10, a missing ADFlowInput extra throws here. Unlike kind 10, the
                // repository gets neither a lifecycle scope nor a use case.
                val input = requireNotNull(IntentCompat.getParcelableExtra(intent2, "KEY_INPUT", ADFlowInput::class.java))
                return ADFlowSavedStateRepository(input)
            }
            // Mirrors kind 11, using ADFlowActivity and ADFlowRepository; the call logger again
            // receives the activity's lifecycleScope as a parameter.
            16 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val activity = scope.get<ADFlowActivity>()
                val callLogger = scope.get<AppointmentByCallLogger> { parametersOf(activity.lifecycleScope) }
                return AppointmentDoctorCaller(activity, scope.get<ADFlowRepository>(), scope.get<AnalyticsLogger>(), callLogger)
            }
            17 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                return AppointmentNotificationManagerImpl(scope.get<ADFlowActivity>(), scope.get<NotificationManagerWrapper>())
            }
            18 -> {
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                return AppointmentDoctorCalendar(scope.get<ADFlowActivity>(), scope.get<ADFlowRepository>(), scope.get<AnalyticsLogger>())
            }
            // Takes no dependencies from the scope. The caller must pass parametersOf with an Int,
            // a StartFlow and a String in exactly that order, because component1 to component3
            // read by position and fail on other types or a shorter list.
            19 -> {
                arg0 as Scope
                val holder = arg1 as ParametersHolder
                val feedbackId = holder.component1<Int>()
                val flow = holder.component2<StartFlow>()
                val stringParam = holder.component3<String>()
                return EditFeedbackMainViewModel(feedbackId, flow, stringParam)
            }
            20 -> {
                val scope = arg0 as Scope
                val holder = arg1 as ParametersHolder
                val feedbackId = holder.component1<Int>()
                val flow = holder.component2<StartFlow>()
                val stringParam = holder.component3<String>()
                // The validator map holds the single Pair resolved under the
                // NotEmptyWithCustomError qualifier. That definition receives the localized
                // empty-feedback message, read through the Koin application's Android context, as
                // its parameter. The three positional parameters are read as in kind 19, while
                // SavedStateHandle and the use cases come from the scope.
                return EditFeedbackViewModel(
                    scope.get<SavedStateHandle>(),
                    mapOf(scope.get(named(KoinValidatorsType.NotEmptyWithCustomError)) { parametersOf(scope.androidContext().getString(R.string.new_feedback_error_empty)) }),
                    feedbackId,
                    flow,
                    stringParam,
                    scope.get<GetResponseDataUseCase>(),
                    scope.get<EditUserFeedbackUseCase>(),
                    scope.get<UpdatePointsUseCase>(),
                    scope.get<AnalyticsLogger>()
                )
            }
            // Fold step that joins element descriptions with a comma and a space. Folding from an
            // empty string, elements X then Y give "X" and then "X, Y", so no leading separator
            // appears.
            21 -> {
                val acc = arg0 as String
                val element = arg1 as CoroutineContext.Element
                if (acc.length == 0) {
                    return element.toString()
                } else {
                    return acc + ", " + element
                }
            }
            // Fold step that adds one element to an accumulated context. Any element with the same
            // key is removed first, so the new element replaces it. Example: the accumulator holds
            // A and interceptor I, and the element is B; removed is A plus I, left is A, and the
            // result is ((A, B), I). If the accumulator held only an element with B's key, removed
            // is empty and B alone is returned.
            22 -> {
                val acc2 = arg0 as CoroutineContext
                val element2 = arg1 as CoroutineContext.Element
                var combined: CoroutineContext = element2
                val removed = acc2.minusKey(element2.key)
                if (removed !== EmptyCoroutineContext) {
                    // keep the interceptor last so it is found quickly
                    val interceptor = removed[ContinuationInterceptor]
                    // With no interceptor present, the new element is simply appended on the right
                    // of what remains.
                    if (interceptor == null) {
                        combined = CombinedContext(removed, element2)
                    } else {
                        val left: CoroutineContext = removed.minusKey(ContinuationInterceptor)
                        combined = (if (left === EmptyCoroutineContext) CombinedContext(
                            element2,
                            interceptor
                        ) else CombinedContext(CombinedContext(left, element2), interceptor))
                    }
                }
                return combined
            }
            // Fold step reporting whether any element is a CopyableThreadContextElement. Once the
            // accumulator turns true it stays true for the rest of the fold, whatever the later
            // elements are.
            23 -> {
                val hasCopyable = arg0 as Boolean
                val element3 = arg1 as CoroutineContext.Element
                return hasCopyable || element3 is CopyableThreadContextElement<*>
            }
            24 -> {
                val result = arg0 as CoroutineContext
                val element4 = arg1 as CoroutineContext.Element
                // Copyable elements are added as their copyForChild result rather than themselves,
                // so the built context holds child copies, while other elements are added as they
                // are. plus replaces any earlier element that has the same key.
                if (element4 is CopyableThreadContextElement<*>) {
                    return result.plus(element4.copyForChild())
                } else {
                    return result.plus(element4)
                }
            }
            // Plain equals comparison of the two arguments; null compares equal only to null.
            25 -> {
                return arg0 == arg1
            }
            // Fold step that ignores the element's content, so folding from 0 yields the element
            // count; for example, three elements give 3.
            26 -> {
                val count = arg0 as Int
                arg1 as CoroutineContext.Element
                return count + 1
            }
            // Builds a serializer for a generic class from serializers of its type arguments,
            // using an empty module so no contextual registrations are available. The !! turns a
            // null argument list into a NullPointerException. The lambda yields the classifier of
            // the first type argument and is only needed when the class is an array.
            27 -> {
                val clazz = arg0 as KClass<Any>
                val types = arg1 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                return clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
            }
            28 -> {
                val clazz2 = arg0 as KClass<Any>
                val types2 = arg1 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types2, true)!!
                // Same lookup as kind 27, but the result is made nullable when
                // it is found. A lookup that finds nothing returns null instead of wrapping it.
                @Suppress("UNCHECKED_CAST")
                val loadedSerializer = clazz2.parametrizedSerializerOrNull(serializers) { types2[0].classifier } as KSerializer<Any>?
                if (loadedSerializer != null) {
                    return loadedSerializer.nullable
                } else {
                    return null
                }
            }
            else -> {
                // Fallback for every kind not listed above. Both SavedStateHandle entries are
                // required: !! throws NullPointerException when key_in_app or KEY_IN_APP_PARAMS is
                // absent, before any use case is resolved.
                val scope = arg0 as Scope
                arg1 as ParametersHolder
                val handle = scope.get<SavedStateHandle>()
                val inAppUiModel = handle.get<InAppUiModel>("key_in_app")!!
                val params = handle.get<InAppNavigationParams>("KEY_IN_APP_PARAMS")!!
                // The same InAppUiModel and navigation params are passed to the
                // InAppAnalyticsLogger definition as Koin parameters, so the logger and the view
                // model share one model instance.
                return MessageFromConciergeViewModel(
                    inAppUiModel,
                    scope.get<InAppAnalyticsLogger> { parametersOf(inAppUiModel, params) },
                    scope.get<PostInAppShownUseCase>(),
                    scope.get<PostBannerClickUseCase>()
                )
            }
        }
    }
}
