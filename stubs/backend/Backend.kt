/*
 * Stand-in for the app's backend (the hosts behind the Retrofit interfaces in data/net/api, the
 * sign-in page and the card payment pages): a small local HTTP server on 127.0.0.1 that answers
 * from the data it holds (Store, seeded in Seed.kt) and what earlier requests changed.
 * Every host of the saved ServerConfig is answered on one port; their paths don't clash.
 * Start: `val b = Backend().start(); Backend.pointApp(context, b.port)`; stop with b.stop().
 * Tests give data through b.store (deals, users, stores... or store.addDeal), sign in with
 * b.signIn(email, password) (the URL the sign-in page ends on), read sent SMS/e-mail/3-DS codes in
 * store.lastCode, pay offline or SBP orders with store.pay(purchase, how), check receipts with
 * store.checkReceipts().
 */
package backend

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welvitix.data.model.ServerConfig
import com.welvitix.data.storage.server.ServerStorageImpl
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Backend @JvmOverloads constructor(private val requestedPort: Int = 0, val store: Store = Store()) {

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val routes = HashMap<String, (Req) -> Res>()
    private val prefixRoutes = LinkedHashMap<String, (Req) -> Res>()
    private val v1 = HashMap<String, (Req) -> Res>()

    val port: Int get() = server?.address?.port ?: error("backend not started")
    val host: String get() = "${InetAddress.getLoopbackAddress().hostAddress}:$port"
    val baseUrl: String get() = "http://$host"

    init {
        catalogRoutes()
        userRoutes()
        checkoutRoutes()
        cashbackRoutes()
    }

    fun start(): Backend {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.createContext("/") { handle(it) }
        s.executor = ex
        s.start()
        server = s
        executor = ex
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Signs in as the sign-in page does (a new e-mail registers); the URL it ends on, or null for a wrong password. */
    fun signIn(email: String, password: String): String? = synchronized(store) {
        val u = store.userByEmail(email) ?: store.addUser(email, password)
        if (u.password == password) "$baseUrl/mobile/auth_mobile/index.php?auth_ok=1&id=${u.id}&s=${store.newSession(u)}" else null
    }

    /** Points the app at this server (see [pointApp]). */
    fun pointApp(context: Context) = pointApp(context, port)

    internal fun on(method: String, path: String, h: (Req) -> Res) {
        routes["$method ${path.trimEnd('/')}"] = h
    }

    internal fun onPrefix(prefix: String, h: (Req) -> Res) {
        prefixRoutes[prefix] = h
    }

    internal fun v1(name: String, h: (Req) -> Res) {
        v1[name] = h
    }

    private fun route(r: Req): Res {
        if (r.path == "/api.php") {
            // api.php is dispatched only by its method parameter, whatever the HTTP method. An
            // unknown or missing method answers in the legacy error shape with HTTP 200 and error
            // 404.
            val h = v1[r.q("method")] ?: return v1err(404, "Неизвестный метод")
            return h(r)
        }
        routes["${r.method} ${r.path.trimEnd('/')}"]?.let { return it(r) }
        prefixRoutes.entries.firstOrNull { r.path.startsWith(it.key) }?.let { return it.value(r) }
        return err4(404, 404, "Не найдено")
    }

    private fun handle(ex: HttpExchange) {
        val res = try {
            val req = Req(ex)
            // Every handler runs while holding the store's lock, as signIn does, so requests are
            // answered one at a time and never see each other's changes half made.
            synchronized(store) { route(req) }
        } catch (e: Throwable) {
            // Any exception, whether from reading the request or from a handler, is answered as
            // HTTP 500 in the v4 error shape, with the exception text as its message.
            err4(500, 500, e.toString())
        }
        try {
            ex.responseHeaders.add("Content-Type", res.type)
            res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            ex.sendResponseHeaders(res.code, if (res.body.isEmpty()) -1 else res.body.size.toLong())
            if (res.body.isNotEmpty()) ex.responseBody.use { it.write(res.body) }
        } finally {
            ex.close()
        }
    }

    /** The signed-in user of a request: Basic auth header "id:session;deviceKey", or id and session parameters. */
    internal fun user(r: Req): User? {
        val id = r.q("id") ?: r.q("user_id") ?: r.q("clientId")
        val s = r.q("session") ?: r.q("s") ?: r.q("authKey")
        // Id and session parameters take precedence over the Authorization header, and any header
        // text after ';' is ignored.
        if (id != null && s != null) return store.bySession(id, s)
        val auth = r.header("Authorization")
        if (auth == null || !auth.startsWith("Basic ")) return null
        val t = try {
            String(Base64.getDecoder().decode(auth.substring(6).trim()))
        } catch (e: IllegalArgumentException) {
            ""
        }
        return store.bySession(t.substringBefore(':'), t.substringAfter(':', "").substringBefore(';'))
    }

    companion object {
        /**
         * Writes the saved ServerConfig the way the app's own ServerStorage does (prefs
         * `server_storage_conf`): every host is 127.0.0.1:port, https off.
         */
        @JvmStatic
        fun pointApp(context: Context, port: Int) {
            val h = "${InetAddress.getLoopbackAddress().hostAddress}:$port"
            val storage = ServerStorageImpl(context)
            storage.setHttpsScheme(false)
            storage.saveCurrentConfig(
                ServerConfig(
                    name = "backend", apiV1Host = h, elasticCatalogHost = h, apiDealOfferHost = h,
                    apiV4Host = h, apiV5Host = h, paymentHost = h, cashbackHost = h, hotelsHost = h,
                    authHost = h, qrNspkHost = h, scheme = "http", isCustom = true
                )
            )
        }
    }
}

/** One request: query and url-encoded form parameters, headers, body. */
class Req internal constructor(ex: HttpExchange) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.path
    val query: Map<String, List<String>> = parseParams(ex.requestURI.rawQuery)
    private val headers = ex.requestHeaders
    val body: String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
    val form: Map<String, List<String>> =
        if (header("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) parseParams(body) else emptyMap()
    val json: JsonElement? by lazy {
        try {
            JsonParser.parseString(body)
        } catch (e: Exception) {
            null
        }
    }
    /** Base URL as the client reached the server, for links and images in answers. */
    val base: String get() = "http://" + (header("Host") ?: "localhost")

    fun header(name: String): String? = headers.getFirst(name)
    fun q(name: String): String? = query[name]?.lastOrNull() ?: form[name]?.lastOrNull()
    fun int(name: String, def: Int): Int = q(name)?.trim()?.toIntOrNull() ?: def
    fun dbl(name: String): Double? = q(name)?.trim()?.toDoubleOrNull()
    fun body(name: String): String? = (json as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }

    private fun parseParams(s: String?): Map<String, List<String>> {
        if (s.isNullOrEmpty()) return emptyMap()
        val m = LinkedHashMap<String, MutableList<String>>()
        s.split('&').filter { it.isNotEmpty() }.forEach {
            val k = dec(it.substringBefore('='))
            m.getOrPut(k) { mutableListOf() }.add(dec(it.substringAfter('=', "")))
        }
        return m
    }

    private fun dec(s: String) = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: Exception) {
        s
    }
}

class Res(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** Kotlin values to JSON: maps, lists, numbers, strings, booleans, JsonElements. */
internal fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), j(x)) } }
    is Iterable<*> -> JsonArray().apply { v.forEach { add(j(it)) } }
    is Array<*> -> j(v.asList())
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg p: Pair<String, Any?>): JsonObject = JsonObject().apply { p.forEach { add(it.first, j(it.second)) } }

internal fun json(v: Any?, code: Int = 200) = Res(code, gson.toJson(j(v)).toByteArray())
internal fun html(s: String, code: Int = 200) = Res(code, s.toByteArray(), "text/html; charset=utf-8")
internal fun redirect(url: String) = Res(302, ByteArray(0), "text/html", mapOf("Location" to url))

/** Legacy api.php answer: {"result": {...}} with error 0. */
internal fun v1ok(vararg p: Pair<String, Any?>) = json(mapOf("result" to obj("error" to 0, *p)))
internal fun v1err(code: Int, msg: String) = json(mapOf("result" to obj("error" to code, "message" to msg)))

/** v4 answer {"data": ...}, paged answer {"data": [...], "pagination": {...}} and error answer. */
internal fun v4(data: Any?) = json(mapOf("data" to data))
internal fun pagination(page: Int, size: Int, total: Int) = obj(
    "currentPage" to page, "pageSize" to size, "totalCount" to total,
    "pageCount" to if (size > 0) (total + size - 1) / size else 0
)
internal fun v4p(items: List<Any?>, page: Int, size: Int, total: Int) = json(mapOf("data" to items, "pagination" to pagination(page, size, total)))
internal fun err4(http: Int, code: Int, msg: String) = json(mapOf("error" to obj("name" to "Error", "code" to code, "message" to msg, "status" to http)), http)

/** One page (1-based) of a list. */
internal fun <T> List<T>.page(page: Int, size: Int): List<T> {
    if (size <= 0) return this
    // A page below 1 counts as 1, and a start past the end gives an empty list. Page 3 of size 20
    // over 45 items starts at 40 and holds the last 5.
    val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(this.size)
    return subList(from, (from + size).coerceAtMost(this.size))
}
