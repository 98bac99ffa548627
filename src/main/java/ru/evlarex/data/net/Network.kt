package ru.evlarex.data.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.evlarex.data.net.common.OptionalTypeAdapter

object Network {

    /**
     * Built once on first use and shared by every Retrofit instance.
     */
    @JvmField
    val gsonHolder: Lazy<Gson> = lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(OptionalTypeAdapter.FACTORY)
            .create()
    }

    val gson: Gson
        get() = gsonHolder.value

    fun createHttpClientBuilder(
        interceptors: List<Interceptor>,
        acceptAllHosts: Boolean,
    ): OkHttpClient.Builder {
        // acceptAllHosts is not used here. Connect waits up to 75 s, reads and writes up to 90 s.
        return OkHttpClient.Builder()
            .dns(PreferIPv4Dns())
            .connectTimeout(75, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .writeTimeout(90, TimeUnit.SECONDS)
            .apply {
                // Added in list order, so earlier interceptors see the request first.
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
