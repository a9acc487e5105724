/*
 * Provides one shared Retrofit API service whose HTTP client adds a Basic Authorization header
 * whenever the current user has a non-empty token. The interceptor reads the token on each
 * request, so a later login applies without rebuilding the client, and apiService is built on
 * first access.
 */
package com.torvato.lib_base.retrofit

import com.torvato.lib_base.constant.ApiUrl
import com.torvato.lib_base.constant.GlobalUserInfo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Base64

object RetrofitClient {
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            var request = chain.request()
            // Sends the login token as the Basic auth user name with an empty password
            GlobalUserInfo.userInfo.value?.token?.let { token ->
                if (token.isNotEmpty()) {
                    // For token abc the encoded text is "abc:", giving the header Basic YWJjOg==.
                    val auth = Base64.getEncoder().encodeToString("$token:".toByteArray())
                    request = request.newBuilder()
                        .header("Authorization", "Basic $auth")
                        .build()
                }
            }
            // A null or empty token sends the request unchanged.
            chain.proceed(request)
        }
        .build()


    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiService::class.java)
    }
}
