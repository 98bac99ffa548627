/*
 * Builds the shared networking pieces: one lazily created Gson with the app's custom adapters, an
 * OkHttp builder with IPv4-first DNS, fixed timeouts and the given interceptors, and a Retrofit
 * instance that decodes with that Gson. Callers build a client from createHttpClientBuilder, then
 * pass it with a base address to createRetrofit.
 */
package ru.evlarex.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDateTime
import ru.evlarex.data.net.common.OptionalTypeAdapter
import ru.evlarex.data.net.common.model.ColorDto
import ru.evlarex.data.net.deserializers.ColorDeserializer
import ru.evlarex.data.net.deserializers.ConditionDeserializer
import ru.evlarex.data.net.deserializers.DiaryFormEntityDtoDeserializer
import ru.evlarex.data.net.deserializers.LocalDateTimeAdapter
import ru.evlarex.data.net.deserializers.SubscriptionBackOfferDataResponseDeserializer
import ru.evlarex.data.net.healthtracker.model.DiaryFormEntityDto
import ru.evlarex.data.net.payments.model.SubscriptionBackOfferDataResponse
import ru.evlarex.domain.common.model.Condition

object Network {

    /**
     * Created on first read and then reused; JvmField exposes the holder itself as a static field.
     */
    @JvmField
    val gsonHolder: Lazy<Gson> = lazy {
        // The adapters of the app's Gson (InstanceProvider kind 15) that the answers need.
        GsonBuilder()
            .registerTypeAdapter(ColorDto::class.java, ColorDeserializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            .registerTypeAdapter(Condition::class.java, ConditionDeserializer())
            .registerTypeAdapter(DiaryFormEntityDto::class.java, DiaryFormEntityDtoDeserializer())
            .registerTypeAdapter(SubscriptionBackOfferDataResponse::class.java, SubscriptionBackOfferDataResponseDeserializer())
            .registerTypeAdapterFactory(OptionalTypeAdapter.FACTORY)
            .create()
    }

    /**
     * Reading this forces the holder, so the first createRetrofit call builds the Gson.
     */
    val gson: Gson
        get() = gsonHolder.value

    fun createHttpClientBuilder(
        interceptors: List<Interceptor>,
        acceptAllHosts: Boolean,
    ): OkHttpClient.Builder {
        // Connecting may take up to 75 seconds, and each read or write up to 90 seconds, before
        // the call times out.
        return OkHttpClient.Builder()
            .dns(PreferIPv4Dns())
            .connectTimeout(75, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .apply {
                // These are added as application interceptors in list order, so the first one sees
                // each request first and its response last.
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
    }

    fun createRetrofit(client: OkHttpClient, url: String): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

}
