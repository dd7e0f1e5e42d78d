/*
 * Builds the app's Retrofit clients from NetworkModule, then fires real calls at the local
 * backend. A network interceptor records each request as it leaves, and a DNS that resolves only
 * the loopback address makes any request still aimed at a real host fail. Each test builds its
 * client before pointApp saves the backend config, so a call arrives only if the interceptors read
 * the config per request. The asserts then read the recorded request: scheme, host and port, path,
 * query parameters, header and cache control. The last test builds its own client and answers from
 * an interceptor to check the https switch.
 */
package com.welvitix.data.net

import backend.Backend
import com.welvitix.data.di.module.NetworkModule
import com.welvitix.data.di.module.ServerConfigModule
import com.welvitix.data.net.api.CashbacksApi
import com.welvitix.data.net.api.FeatureToggleApi
import com.welvitix.data.net.api.FilterApi
import com.welvitix.data.storage.features.FeaturesStorageImpl
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The url params interceptors of the app's Retrofit instances (NetworkModule): each request goes to
 * the host, port and scheme of the ServerConfig saved at the time of the request, with the
 * parameters its backend expects. The Retrofit instances are built while the default config
 * (real hosts over https) is saved; the backend stand-in is saved afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started with each test instance and stopped in stop after each test.
     */
    private val backend = Backend().start()
    private val network = NetworkModule()
    /**
     * Built over the same context storage that pointApp writes, so the interceptors see the
     * backend once it is saved.
     */
    private val servers = ServerConfigModule().let { it.serverUseCase(it.serverRepository(it.serverStorage(context))) }
    /**
     * The same instance is passed to the Retrofit clients, so setIsNoCache on it affects their
     * later requests.
     */
    private val features = FeaturesStorageImpl(context)

    /** Requests as they leave the app. */
    private val sent = CopyOnWriteArrayList<Request>()

    // Only the loopback address resolves, so a request that kept a real host fails here.
    private fun okHttp() = network.provideOkHttpBuilder(false, context)
        .addNetworkInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }
        .dns(object : Dns {
            // Compares against the loopback's literal address, so only a url already rewritten to
            // the backend resolves.
            override fun lookup(hostname: String) =
                InetAddress.getLoopbackAddress().let { if (hostname == it.hostAddress) listOf(it) else throw UnknownHostException(hostname) }
        })

    /**
     * Built while the default config is saved. The tests call pointApp afterwards, so the base url
     * it holds still names the real host.
     */
    private fun v1Retrofit() = network.provideRetrofit(
        false, APP_KEY, okHttp(), network.provideCookieManager(), network.provideHttpCache(context), servers, features, network.provideGson()
    )

    private fun assertSentToBackend(request: Request) {
        assertEquals("http", request.url.scheme)
        // backend.host has the form host:port, so the request's host and port are joined the same
        // way before comparing.
        assertEquals(backend.host, "${request.url.host}:${request.url.port}")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun v1RequestGoesToTheSavedHostWithTheAppParameters() {
        val api = v1Retrofit().create(FeatureToggleApi::class.java)
        backend.pointApp(context)

        // The first argument, "15", comes back below as os_version.
        val features = api.getFeatures("15", "100").blockingGet().body()!!.result.features

        assertTrue(features.any { it.systemName == "filters" })
        // single also asserts that exactly one request left the app.
        val request = sent.single()
        assertSentToBackend(request)
        val url = request.url
        assertEquals("/api.php", url.encodedPath)
        // The app key goes out under two names, key and application_key.
        assertEquals(listOf(APP_KEY), url.queryParameterValues("key"))
        assertEquals(listOf(APP_KEY), url.queryParameterValues("application_key"))
        assertEquals(listOf("json2_unescaped"), url.queryParameterValues("type"))
        assertEquals(listOf("2.9891"), url.queryParameterValues("rev"))
        assertEquals(listOf("1.0"), url.queryParameterValues("version"))
        assertEquals(listOf("get_features"), url.queryParameterValues("method"))
        assertEquals(listOf("15"), url.queryParameterValues("os_version"))
        assertEquals("application/json", request.header("accept"))
    }

    @Test
    fun versionSetByTheRequestIsKeptAlone() {
        // callFactory returns the OkHttp client underneath, so the request below skips Retrofit
        // and carries its own version parameter.
        val client = v1Retrofit().callFactory()
        backend.pointApp(context)

        // The real host in this url reaches the backend only if the interceptor swaps it, since
        // the DNS rejects it otherwise.
        client.newCall(Request.Builder().url("https://api.shop-one.example/api.php?method=get_features&version=2.0").build())
            .execute().use { assertEquals(200, it.code) }

        // The version the request set, 2.0, survives, and no second value 1.0 is added.
        assertEquals(listOf("2.0"), sent.single().url.queryParameterValues("version"))
    }

    @Test
    fun v4RequestKeepsItsPathOnTheSavedHost() {
        val api = network.provideV4Retrofit(false, APP_KEY, okHttp(), network.provideHttpCache(context), network.provideGson(), servers, features)
            .create(FilterApi::class.java)
        backend.pointApp(context)

        val metros = api.getMetros("1", 1).blockingGet().body()!!.data

        assertTrue(metros.any { it.name == "Охотный ряд" })
        assertSentToBackend(sent.single())
        // Only the scheme, host and port change, and the v4 path goes through intact.
        assertEquals("/api/v4/location/metro/", sent.single().url.encodedPath)
        assertEquals(listOf(APP_KEY), sent.single().url.queryParameterValues("key"))
    }

    @Test
    fun cashbackRequestGetsOnlyTheJsonFormat() {
        val api = network.provideCashbackRetrofit(false, okHttp(), network.provideHttpCache(context), network.provideGson(), servers)
            .create(CashbacksApi::class.java)
        backend.pointApp(context)

        val categories = api.getCategories().blockingGet()

        assertTrue(categories.any { it.name == "Электроника" })
        val url = sent.single().url
        assertSentToBackend(sent.single())
        assertEquals("/api/v1/category", url.encodedPath)
        // Cashback requests get _format=json and none of the key or app parameters that the v1 and
        // v4 clients add.
        assertEquals(setOf("_format"), url.queryParameterNames)
        assertEquals("json", url.queryParameter("_format"))
    }

    @Test
    fun noCacheFeatureAsksTheServerForAFreshAnswer() {
        val api = v1Retrofit().create(FeatureToggleApi::class.java)
        backend.pointApp(context)
        // Set after the client is built, so the flag takes effect on the request that follows.
        features.setIsNoCache(true)

        api.getFeatures("15", "100").blockingGet()

        // Both no-store and no-cache are set, so neither the HTTP cache nor a stored response can
        // answer the request.
        assertTrue(sent.single().cacheControl.noStore)
        assertTrue(sent.single().cacheControl.noCache)
    }

    @Test
    fun httpsSwitchSetsTheSchemeOfTheNextRequest() {
        backend.pointApp(context)
        // The flag lives in the server use case, and the v5 interceptor reads it when the request
        // is made.
        servers.isHttpsScheme = true
        var seen: Request? = null
        // answers in place of the server: the backend stand-in speaks plain HTTP only
        val client = OkHttpClient.Builder()
            .addInterceptor(RetrofitHelper.createV5UrlParamsInterceptor(APP_KEY, servers))
            .addInterceptor { chain ->
                seen = chain.request()
                // OkHttp's Response.Builder needs a request, protocol, code and message, or build
                // throws.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()

        // The url starts as plain http on a real host. The v5 interceptor replaces both the scheme
        // and the host and keeps the path.
        client.newCall(Request.Builder().url("http://www.shop-one.example/api/v5/user").build()).execute().close()

        assertEquals("https", seen!!.url.scheme)
        assertEquals(backend.host, "${seen!!.url.host}:${seen!!.url.port}")
        assertEquals("/api/v5/user", seen!!.url.encodedPath)
    }

    private companion object {
        const val APP_KEY = "app-key"
    }
}
