/*
 * Checks that the shared Retrofit client sends the signed-in user's token as a Basic Authorization
 * header, using a MockWebServer on the loopback address. The test points ApiUrl.BASE_URL at the
 * server and pulls the Retrofit out of RetrofitClient.apiService. It then builds its own Ping
 * interface on that Retrofit, so requests pass through the same OkHttp interceptors. tearDown
 * restores the base URL and clears GlobalUserInfo, because both are global and later tests would
 * otherwise see them.
 */
package com.torvato.lib_base

import com.torvato.lib_base.constant.ApiUrl
import com.torvato.lib_base.constant.GlobalUserInfo
import com.torvato.lib_base.retrofit.RetrofitClient
import com.torvato.lib_base.retrofit.UserInfoResponse.UserInfoData
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import java.lang.reflect.Proxy
import java.net.InetAddress

/** The REST client against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    /** ApiService has no endpoints yet: this one goes through the same Retrofit and OkHttp client. */
    interface Ping {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    /**
     * Port 0 lets the system pick a free port; the server starts as soon as the test object is
     * constructed.
     */
    private val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }
    /**
     * Saved so that tearDown can put the global base URL back.
     */
    private val baseUrl = ApiUrl.BASE_URL

    private fun user(token: String) = UserInfoData(1, token, "13800000000", "u", null,
        UserInfoData.VipInfo(null, "", "", "", 0))

    @After
    fun tearDown() {
        GlobalUserInfo.userInfo.value = null
        ApiUrl.BASE_URL = baseUrl
        server.shutdown()
    }

    @Test
    fun requestsCarryTheTokenAsBasicAuthOnlyWhileAUserHasOne() {
        // This is set before RetrofitClient.apiService is read, and the assertion below confirms
        // that the Retrofit carries this URL.
        ApiUrl.BASE_URL = server.url("/").toString()
        val handler = Proxy.getInvocationHandler(RetrofitClient.apiService)
        // apiService is a dynamic proxy whose invocation handler keeps the Retrofit that created
        // it in the field this$0, which is read here by reflection.
        val retrofit = handler.javaClass.getDeclaredField("this$0").run { isAccessible = true; get(handler) } as Retrofit
        assertEquals(server.url("/"), retrofit.baseUrl())
        val api = retrofit.create(Ping::class.java)
        fun authorization(): String? {
            server.enqueue(MockResponse().setBody("ok"))
            // Closing the body releases the connection before the next call; takeRequest then
            // hands back the request this call made.
            api.ping().execute().body()!!.close()
            return server.takeRequest().getHeader("Authorization")
        }

        // The header is absent with no user, present while the token is non-empty, and absent
        // again once the token is an empty string.
        assertNull(authorization())
        GlobalUserInfo.userInfo.value = user("tok")
        assertEquals("Basic dG9rOg==", authorization())
        GlobalUserInfo.userInfo.value = user("")
        assertNull(authorization())
    }
}
