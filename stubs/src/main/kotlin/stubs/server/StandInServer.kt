// Stands in for the app's backend (accounts, coin catalogue and user coins, markers,
// expeditions, images, maps and their tiles files, products, config, orders and push
// registrations) and for the third-party place search and details web API. It listens on
// 127.0.0.1 only, on the port given (0 = any free port), and keeps everything in memory. No mail
// leaves this machine: e-mail codes are printed on the server's output ("[stand-in mail] ...")
// and kept for lastCode(). Payments are never taken: an order becomes active only through
// markOrderPaid(), a call for tests.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class StandInServer(private val port: Int = 0) {

    private lateinit var http: HttpServer
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): StandInServer = apply {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = pool
        http.createContext("/") { handle(it) }
        http.start()
        println("[stand-in] listening on $baseUrl")
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private val pool = Executors.newCachedThreadPool()

    // ---- Calls for tests (not reachable over HTTP) ----

    /** The last e-mail code sent to this address, as printed on the output. */
    fun lastCode(email: String): String? = synchronized(this) { mailbox[email.lowercase()] }

    /** The ids of the orders of this account, oldest first. */
    fun ordersOf(email: String): List<Int> = synchronized(this) {
        val user = users[email.lowercase()] ?: return emptyList()
        orders.values.filter { it.userId == user.id }.map { it.id }
    }

    /** Marks an order paid, as the payment service would: active until now + its months. */
    fun markOrderPaid(orderId: Int) = synchronized(this) {
        val order = orders.getValue(orderId)
        order.active = true
        order.status = "paid"
        order.dateEnd = LocalDateTime.now().plusMonths(order.product.months.toLong()).format(dateTime)
        order.updated = now()
    }

    // ---- State ----

    private class User(
        val id: Long, val email: String, var password: String, val first: String, val last: String,
        val note: String?, var active: Boolean, val joined: String, var lastLogin: String? = null,
    )
    private class Props(val note: String, val color: String, val items: List<Pair<String, String>>, val itemIds: List<Long>)
    private class Marker(val id: Long, val userId: Long, val fields: JsonObject)
    private class Expedition(
        val id: Long, val userId: Long, val place: String, val date: String, val lat: String?, val lng: String?,
        val finds: List<String>, val note: String?, val images: List<String>,
    )
    private class Device(val pushToken: String, val os: String, val active: Boolean, val userId: Long?)
    private class Upload(val id: Long, val userId: Long, val bytes: ByteArray, val type: String)
    private class Order(
        val id: Int, val userId: Long, val product: Seed.Product, var status: String, var active: Boolean,
        var autoProlong: Boolean, var dateEnd: String?, val created: String, var updated: String,
    )

    /** Compared with api_password: the app's is empty (and then not sent), so it never matches. */
    private val apiPassword = UUID.randomUUID().toString()
    private val users = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, Pair<String, String>>() // code -> (kind, email)
    private val mailbox = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, Long>() // access token -> user id
    private val refreshTokens = mutableMapOf<String, Long>()
    private val props = mutableMapOf<Long, LinkedHashMap<Long, Props>>()
    private val markers = linkedMapOf<Long, Marker>()
    private val expeditions = linkedMapOf<Long, Expedition>()
    private val uploads = mutableMapOf<Long, Upload>()
    private val devices = mutableMapOf<String, Device>() // device id -> its last registration
    private val orders = linkedMapOf<Int, Order>()
    private val mapKeys = Seed.maps.associate { it.id to UUID.randomUUID().toString() }
    private val tilesFiles = mutableMapOf<Int, ByteArray>()
    private var lastId = 0L
    private fun nextId() = ++lastId

    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private fun now() = LocalDateTime.now().format(dateTime)

    // ---- HTTP ----

    private class Fail(val status: Int, message: String) : Exception(message)
    private class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")
    private class Call(val method: String, val path: String, val query: Map<String, String>, val body: ByteArray, val bearer: String?) {
        fun json(): JsonObject = runCatching { Json.parseToJsonElement(body.decodeToString()).jsonObject }
            .getOrElse { throw Fail(400, "A JSON object is expected") }
    }
    private class Route(val method: String, pattern: String, val run: (Call, List<String>) -> Reply) {
        val regex = Regex(pattern)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")
            val query = (ex.requestURI.rawQuery ?: "").split('&', '?').filter { '=' in it }.associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
            }
            val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val call = Call(ex.requestMethod, path, query, ex.requestBody.readBytes(), bearer)
            val route = routes.firstOrNull { it.method == call.method && it.regex.matches(path) }
                ?: throw Fail(404, "No such endpoint: ${call.method} /$path")
            synchronized(this) { route.run(call, route.regex.matchEntire(path)!!.groupValues.drop(1)) }
        } catch (e: Fail) {
            json(obj("code" to e.status, "message" to e.message), e.status)
        } catch (e: Exception) {
            json(obj("code" to 500, "message" to (e.message ?: e.toString())), 500)
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun j(v: Any?): JsonElement = when (v) {
        null -> JsonNull
        is JsonElement -> v
        is String -> JsonPrimitive(v)
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
        is Iterable<*> -> JsonArray(v.map { j(it) })
        else -> JsonPrimitive(v.toString())
    }
    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to j(it.second) })
    private fun json(v: Any?, status: Int = 200) = Reply(status, j(v).toString().toByteArray())
    private val empty get() = json(obj())
    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
    private fun JsonObject.need(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: throw Fail(400, "$key is required")

    private fun user(c: Call): User = optionalUser(c) ?: throw Fail(401, "Authorization required")
    private fun optionalUser(c: Call): User? = c.bearer?.let { tokens[it] }?.let { id -> users.values.first { it.id == id } }

    private val routes = listOf(
        // Accounts
        Route("POST", "api/account/register") { c, _ -> register(c.json()) },
        Route("POST", "api/account/register/activation") { c, _ ->
            val email = useCode(c.json().need("email_code"), "activation")
            users.getValue(email).active = true
            empty
        },
        Route("POST", "api/account/login") { c, _ -> login(c.json()) },
        Route("POST", "api/account/refresh") { c, _ ->
            val userId = refreshTokens.remove(c.json().need("refresh")) ?: throw Fail(401, "Refresh token is not valid")
            json(issueTokens(userId))
        },
        Route("POST", "api/account/password/restore") { c, _ ->
            val email = c.json().need("email").lowercase()
            if (email !in users) throw Fail(404, "No account with this e-mail")
            sendCode(email, "reset")
            empty
        },
        Route("POST", "api/account/password/reset") { c, _ ->
            val body = c.json()
            val password = body.need("password")
            users.getValue(useCode(body.need("email_code"), "reset")).password = password
            empty
        },
        // Coin catalogue and user coins
        Route("GET", "api/coins") { _, _ -> catalogue() },
        Route("GET", "api/coins/governor/(\\d+)/sets") { c, (g) ->
            val ruler = Seed.rulers.firstOrNull { it.id == g.toInt() } ?: throw Fail(404, "No such ruler")
            paged(c, Seed.sets.filter { it.ruler == ruler }.map(::setJson))
        },
        Route("GET", "api/coins/governor/(\\d+)/sets/(\\d+)") { c, (g, s) ->
            val set = entitledSet(c, g.toInt(), s.toInt())
            val user = optionalUser(c)
            paged(c, Seed.coins.filter { it.set == set }.map { coinJson(it, user) })
        },
        Route("GET", "api/coins/governor/(\\d+)/sets/(\\d+)/coin/(\\d+)") { c, (g, s, id) ->
            val set = entitledSet(c, g.toInt(), s.toInt())
            val coin = Seed.coins.firstOrNull { it.id == id.toLong() && it.set == set } ?: throw Fail(404, "No such coin")
            json(coinDetails(coin))
        },
        Route("POST", "api/coins/add-coin/(\\d+)") { c, (id) -> addCoin(user(c), id.toLong(), c.json()) },
        Route("GET", "api/coins/user-coins") { c, _ ->
            val user = user(c)
            val mine = props[user.id].orEmpty()
            paged(c, Seed.coins.filter { it.id in mine }.map { coinJson(it, user) }, perPage = 10)
        },
        Route("GET", "api/coins/user-stats") { c, _ ->
            val items = props[user(c).id].orEmpty().values.flatMap { it.items }
            json(obj("total_count" to Seed.coins.size, "quantity_sum" to items.size,
                "price_sum" to items.sumOf { it.first.toDoubleOrNull() ?: 0.0 }.toLong().toString()))
        },
        Route("DELETE", "api/coins/delete-coin") { c, _ ->
            props[user(c).id]?.remove(c.json().need("id").toLong()) ?: throw Fail(404, "No such coin in the collection")
            empty
        },
        // Markers
        Route("GET", "api/markers") { c, _ -> val u = user(c); json(markers.values.filter { it.userId == u.id }.map(::markerJson)) },
        Route("POST", "api/markers") { c, _ ->
            val m = Marker(nextId(), user(c).id, markerFields(c.json()))
            markers[m.id] = m
            json(markerJson(m))
        },
        Route("PUT", "api/markers/(\\d+)") { c, (id) ->
            val old = ownMarker(c, id.toLong())
            json(markerJson(Marker(old.id, old.userId, markerFields(c.json())).also { markers[old.id] = it }))
        },
        Route("DELETE", "api/markers/(\\d+)") { c, (id) -> json(markerJson(markers.remove(ownMarker(c, id.toLong()).id)!!)) },
        // Expeditions and images
        Route("GET", "api/coins/my-finds") { c, _ ->
            val u = user(c)
            val page = c.query["page"]?.filter(Char::isDigit)?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val mine = expeditions.values.filter { it.userId == u.id }.sortedByDescending { it.id }
            json(obj("code" to 200, "message" to "OK", "items" to mine.drop((page - 1) * 20).take(20).map {
                obj("id" to it.id, "place" to it.place, "date" to it.date, "image" to it.images.firstOrNull())
            }))
        },
        Route("GET", "api/coins/my-finds/(\\d+)") { c, (id) -> json(expeditionJson(ownExpedition(c, id.toLong()))) },
        Route("POST", "api/coins/my-finds") { c, _ -> saveExpedition(user(c), nextId(), c.json()) },
        Route("PUT", "api/coins/my-finds/(\\d+)") { c, (id) -> saveExpedition(user(c), ownExpedition(c, id.toLong()).id, c.json()) },
        Route("DELETE", "api/coins/my-finds/(\\d+)") { c, (id) -> expeditions.remove(ownExpedition(c, id.toLong()).id); empty },
        Route("POST", "api/coins/images") { c, _ -> upload(c) },
        Route("DELETE", "api/coins/images/(\\d+)") { c, (id) ->
            val u = user(c)
            if (uploads[id.toLong()]?.userId != u.id) throw Fail(404, "No such image")
            uploads.remove(id.toLong())
            empty
        },
        Route("GET", "files/uploads/(\\d+)") { _, (id) ->
            uploads[id.toLong()]?.let { Reply(200, it.bytes, it.type) } ?: throw Fail(404, "No such image")
        },
        Route("GET", "files/(coins|rulers|sets|sections|maps|screens)/([\\w-]+)\\.png") { _, (kind, key) ->
            Reply(200, Placeholders.png("$kind $key"), "image/png")
        },
        // Maps
        Route("GET", "api/get_all_maps_with_subscriptions") { c, _ ->
            val lat = c.query["point_lat"]?.toDoubleOrNull()
            val lng = c.query["point_lng"]?.toDoubleOrNull()
            val radius = c.query["point_radius"]?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
            val maps = if (lat == null || lng == null || radius == null) Seed.maps
            else Seed.maps.filter { distanceKm(lat, lng, it.lat, it.lng) <= radius }
            json(categories(maps, optionalUser(c)))
        },
        Route("GET", "api/get_free_maps") { c, _ -> json(categories(Seed.maps.filter { it.isFree }, optionalUser(c))) },
        Route("GET", "api/purchases/map/(\\d+)") { c, (id) ->
            val map = Seed.maps.firstOrNull { it.id == id.toInt() } ?: throw Fail(404, "No such map")
            json(listOf(mapJson(map, user(c))))
        },
        Route("GET", "files/tiles/(\\d+)-([\\w-]+)\\.sqlitedb") { _, (id, key) ->
            val map = Seed.maps.firstOrNull { it.id == id.toInt() && mapKeys[it.id] == key } ?: throw Fail(404, "No such file")
            Reply(200, tilesFiles.getOrPut(map.id) { Placeholders.tilesFile(map.id, map.lat, map.lng) }, "application/x-sqlite3")
        },
        Route("POST", "api/verifyAndroid(Purchase|Subscription)GetMap") { _, _ ->
            json(obj("url" to null, "error" to "Google Play purchases cannot be verified here", "validated" to false))
        },
        Route("POST", "api/verifyReceiptGetMap") { _, _ -> throw Fail(403, "App Store receipts cannot be verified here") },
        // Products, config and orders
        Route("GET", "api/config") { _, _ -> json(obj("use_robokassa_ios" to false, "use_robokassa_android" to true)) },
        Route("GET", "api/purchases/products") { _, _ ->
            json(obj("code" to 200, "message" to "OK", "items" to Seed.products.map(::productJson)))
        },
        Route("GET", "api/orders/user/purchases") { c, _ ->
            val u = user(c)
            json(obj("code" to 200, "message" to "OK", "subscriptions" to orders.values.filter { it.userId == u.id }.map(::orderJson)))
        },
        Route("POST", "api/orders/user/subscriptions/pay") { c, _ ->
            val u = user(c)
            val productId = c.json().need("subscription_id").toInt()
            val product = Seed.products.firstOrNull { it.id == productId } ?: throw Fail(404, "No such product")
            val order = Order(orders.size + 1, u.id, product, "created", false, true, null, now(), now())
            orders[order.id] = order
            json(obj("code" to 200, "message" to "OK", "id" to order.id, "price" to product.price,
                "description" to "Subscription: ${product.title}", "url" to "${baseUrl}pay/${order.id}"))
        },
        Route("GET", "pay/(\\d+)") { _, (id) ->
            val order = orders[id.toInt()] ?: throw Fail(404, "No such order")
            Reply(200, ("<html><body><h1>Payment of order ${order.id}</h1><p>${order.product.title}, ${order.product.price}." +
                " This stand-in takes no payment; the order stays unpaid.</p></body></html>").toByteArray(), "text/html; charset=utf-8")
        },
        Route("PUT", "api/orders/user/subscriptions/auto-prolong") { c, _ ->
            val u = user(c)
            val body = c.json()
            val id = body.need("subscription_id").toInt()
            val mine = orders.values.filter { it.userId == u.id }
            val order = mine.firstOrNull { it.id == id } ?: mine.lastOrNull { it.product.id == id } ?: throw Fail(404, "No such order")
            order.autoProlong = body["auto_prolong"]?.jsonPrimitive?.booleanOrNull ?: throw Fail(400, "auto_prolong is required")
            order.updated = now()
            empty
        },
        // Push messaging: a device's token, tied to the caller's account when a bearer is given
        Route("POST", "api/messaging/register") { c, _ ->
            val body = c.json()
            devices[body.need("deviceId")] = Device(body.need("pushToken"), body.need("os"),
                body["active"]?.jsonPrimitive?.booleanOrNull ?: true, optionalUser(c)?.id)
            empty
        },
        // Third-party place search and details
        Route("GET", "maps/api/place/autocomplete/json") { c, _ ->
            val words = c.query["input"].orEmpty().lowercase().split(' ', ',').filter { it.isNotBlank() }
            val found = if (words.isEmpty()) emptyList() else Seed.places.filter { p ->
                val text = "${p.name} ${p.region}".lowercase().split(' ', ',')
                words.all { w -> text.any { it.startsWith(w) } }
            }
            json(obj("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to found.map(::prediction)))
        },
        Route("GET", "maps/api/geocode/json") { c, _ ->
            val (lat, lng) = c.query["latlng"].orEmpty().split(',').map { it.trim().toDoubleOrNull() ?: throw Fail(400, "latlng is required") }
            // The nearest seeded place comes back under "predictions", shaped like an autocomplete
            // entry, however far away it is. The geocoding web API instead answers a latlng lookup
            // with a "results" array of addresses.
            json(obj("status" to "OK", "predictions" to listOf(prediction(Seed.places.minBy { distanceKm(lat, lng, it.lat, it.lng) }))))
        },
        Route("GET", "maps/api/place/details/json") { c, _ ->
            val p = Seed.places.firstOrNull { it.id == c.query["place_id"] } ?: throw Fail(404, "NOT_FOUND")
            json(obj("status" to "OK", "result" to obj("name" to p.name, "geometry" to obj("location" to obj("lat" to p.lat, "lng" to p.lng)))))
        },
    )

    // ---- Accounts ----

    private fun register(body: JsonObject): Reply {
        val email = body.need("email").lowercase()
        if ('@' !in email) throw Fail(400, "The e-mail is not valid")
        val password = body.need("password")
        if (password.length < 6) throw Fail(400, "The password must have at least 6 characters")
        if (email in users) throw Fail(400, "This e-mail is already registered")
        users[email] = User(nextId(), email, password, body.str("first_name").orEmpty(), body.str("last_name").orEmpty(),
            body.str("note"), active = false, joined = now())
        sendCode(email, "activation")
        return json(obj("message" to "An activation code was sent to $email"))
    }

    private fun sendCode(email: String, kind: String) {
        var code: String
        do code = Random.nextInt(100000, 1000000).toString() while (code in codes)
        codes[code] = kind to email
        mailbox[email] = code
        println("[stand-in mail] to $email: your $kind code is $code")
    }

    private fun useCode(code: String, kind: String): String {
        val email = codes[code]?.takeIf { it.first == kind }?.second ?: throw Fail(400, "The code is not valid")
        codes.remove(code)
        return email
    }

    private fun login(body: JsonObject): Reply {
        val user = users[body.need("email").lowercase()]?.takeIf { it.password == body.need("password") }
            ?: throw Fail(401, "Wrong e-mail or password")
        if (!user.active) throw Fail(403, "The account is not activated yet")
        user.lastLogin = now()
        val reply = issueTokens(user.id) + ("user" to obj("id" to user.id, "email" to user.email, "first_name" to user.first,
            "last_name" to user.last, "last_login" to user.lastLogin, "date_joined" to user.joined, "note" to user.note))
        return json(reply)
    }

    /** Long-lived tokens: the app keeps its bearer for the life of the process. */
    private fun issueTokens(userId: Long): Map<String, Any?> {
        val access = "a-" + UUID.randomUUID()
        val refresh = "r-" + UUID.randomUUID()
        tokens[access] = userId
        refreshTokens[refresh] = userId
        val nowS = System.currentTimeMillis() / 1000
        return mapOf("access" to access, "access_exp" to nowS + 30 * 86400, "refresh" to refresh, "refresh_exp" to nowS + 90 * 86400)
    }

    // ---- Coins ----

    private fun isSubscribed(user: User?) = user != null && orders.values.any { it.userId == user.id && it.active }

    /** The free/entitled rule: a paid set needs a matching api_password or an active subscription. */
    private fun entitledSet(c: Call, g: Int, s: Int): Seed.CoinSet {
        val set = Seed.sets.firstOrNull { it.id == s && it.ruler.id == g } ?: throw Fail(404, "No such set")
        val entitled = c.query["api_password"] == apiPassword || isSubscribed(optionalUser(c))
        if (!set.isFree && !entitled) throw Fail(403, "This set needs a subscription")
        return set
    }

    private fun catalogue() = json(obj("code" to 200, "message" to "OK", "global_sku" to "com.example.kopatel.coincatalogue.all1",
        "items" to Seed.sections.map { (id, name) ->
            obj("id" to id, "name" to name, "image" to "${baseUrl}files/sections/$id.png",
                "sku" to if (id == Seed.EMPIRE) "com.example.kopatel.coincatalogue.tsar" else "com.example.kopatel.coincatalogue.ussr",
                "product_id" to if (id == Seed.EMPIRE) "coins_empire" else "coins_modern", "is_subscription_only" to false,
                "governors" to Seed.rulers.filter { it.section == id }.map { r ->
                    obj("id" to r.id, "name" to r.name, "image" to "${baseUrl}files/rulers/${r.id}.png",
                        "image_black" to "${baseUrl}files/rulers/${r.id}-black.png", "years_government" to "${r.from} – ${r.to}",
                        "exist_free_sets" to Seed.sets.any { it.ruler == r && it.isFree })
                })
        }))

    private fun setJson(s: Seed.CoinSet): JsonObject {
        val prices = Seed.coins.filter { it.set == s }.map { it.priceVf }
        return obj("id" to s.id, "name" to s.name, "image" to "${baseUrl}files/sets/${s.id}.png",
            "min_price" to prices.min().toString(), "max_price" to prices.max().toString(), "is_free" to s.isFree)
    }

    private fun yard(c: Seed.Coin) = if (c.set.ruler.section == Seed.EMPIRE) "SPB" else "MMD"

    private fun coinJson(c: Seed.Coin, user: User?) = obj("id" to c.id, "name" to c.name, "image" to "${baseUrl}files/coins/${c.id}.png",
        "year" to c.year, "yard" to yard(c), "price_vf" to c.priceVf.toString(), "rarity" to if (c.set.isFree) null else "R",
        "catalog" to Seed.sections[c.set.ruler.section], "governor" to c.set.ruler.name,
        "user_coin" to user?.let { props[it.id]?.get(c.id) }?.let { p ->
            obj("quantity" to p.items.size, "note" to p.note, "color_frame" to p.color,
                "items" to p.items.mapIndexed { i, (price, preserved) -> obj("id" to p.itemIds[i], "price" to price, "preserved" to preserved) })
        })

    private fun coinDetails(c: Seed.Coin) = obj("code" to 200, "message" to "OK", "id" to c.id,
        "images" to listOf("${baseUrl}files/coins/${c.id}.png", "${baseUrl}files/coins/${c.id}-reverse.png"),
        "yard" to yard(c), "rarity" to if (c.set.isFree) null else "R", "gurt" to "Ribbed",
        "material" to if (c.set.isFree) "Copper" else "Silver", "thickness" to "1.5 mm", "diameter" to "${20 + c.id % 10} mm",
        "weight" to "${3 + c.id % 7} g", "price_vf" to c.priceVf.toString(), "price_xf" to (c.priceVf * 2).toString(),
        "circulation" to if (c.set.isFree) "1000000" else "50000", "catalog" to Seed.sections[c.set.ruler.section], "governor" to c.set.ruler.name,
        "name" to c.name, "year" to c.year, "unique_id" to c.id)

    private fun addCoin(user: User, coinId: Long, body: JsonObject): Reply {
        if (Seed.coins.none { it.id == coinId }) throw Fail(404, "No such coin")
        val color = body.str("color_frame") ?: "none"
        if (color !in setOf("red", "green", "yellow", "none")) throw Fail(400, "color_frame is not valid")
        val items = body["items"]?.jsonArray?.map { it.jsonObject }.orEmpty().map { item ->
            val preserved = item.need("preserved")
            if (preserved !in setOf("xf", "vf", "f", "vg", "cop")) throw Fail(400, "preserved is not valid")
            (item.str("price") ?: "0") to preserved
        }
        props.getOrPut(user.id) { linkedMapOf() }[coinId] = Props(body.str("note").orEmpty(), color, items, items.map { nextId() })
        return json(obj("code" to 200, "message" to "OK"))
    }

    /** Paged reply; next is an absolute link, as the app follows it as it is. */
    private fun paged(c: Call, all: List<JsonElement>, perPage: Int = 20): Reply {
        val pageCount = maxOf(1, (all.size + perPage - 1) / perPage)
        val page = (c.query["page"]?.filter(Char::isDigit)?.toIntOrNull() ?: 1).coerceIn(1, pageCount)
        fun link(p: Int) = "$baseUrl${c.path}?page=$p"
        return json(obj("code" to 200, "message" to "OK", "items" to all.drop((page - 1) * perPage).take(perPage),
            "next" to if (page < pageCount) link(page + 1) else null, "previous" to if (page > 1) link(page - 1) else null,
            "totalCount" to all.size, "pageCount" to pageCount, "currentPage" to page, "perPage" to perPage))
    }

    // ---- Markers ----

    private fun markerFields(body: JsonObject): JsonObject {
        val type = body.need("type")
        if (type !in setOf("red", "blue", "green", "yellow")) throw Fail(400, "type is not valid")
        val lat = body.need("lat").toDoubleOrNull()?.takeIf { it in -90.0..90.0 } ?: throw Fail(400, "lat is not valid")
        val lng = body.need("lng").toDoubleOrNull()?.takeIf { it in -180.0..180.0 } ?: throw Fail(400, "lng is not valid")
        return obj("title" to body.need("title"), "description" to body.need("description"), "type" to type,
            "lat" to lat.toString(), "lng" to lng.toString())
    }

    private fun markerJson(m: Marker) = JsonObject(mapOf("id" to JsonPrimitive(m.id)) + m.fields)

    private fun ownMarker(c: Call, id: Long): Marker {
        val u = user(c)
        return markers[id]?.takeIf { it.userId == u.id } ?: throw Fail(404, "No such marker")
    }

    // ---- Expeditions and images ----

    private fun ownExpedition(c: Call, id: Long): Expedition {
        val u = user(c)
        return expeditions[id]?.takeIf { it.userId == u.id } ?: throw Fail(404, "No such expedition")
    }

    private fun saveExpedition(user: User, id: Long, body: JsonObject): Reply {
        val date = body.need("date")
        if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(date)) throw Fail(400, "date must be yyyy-MM-dd")
        val images = body["images"]?.jsonArray.orEmpty().map { e ->
            val upload = e.jsonPrimitive.longOrNull?.let { uploads[it] }?.takeIf { it.userId == user.id }
                ?: throw Fail(400, "Unknown image $e")
            "${baseUrl}files/uploads/${upload.id}"
        }
        fun coordinate(key: String) = (body[key] as? JsonPrimitive)?.contentOrNull?.also {
            it.toDoubleOrNull() ?: throw Fail(400, "$key is not valid")
        }
        val e = Expedition(id, user.id, body.need("place"), date, coordinate("lat"), coordinate("lng"),
            body.str("finds").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }, body.str("note"), images)
        expeditions[id] = e
        return json(expeditionJson(e))
    }

    private fun expeditionJson(e: Expedition) = obj("id" to e.id, "place" to e.place, "lat" to e.lat, "lng" to e.lng,
        "finds" to e.finds, "note" to e.note, "date" to e.date, "images" to e.images)

    /** multipart/form-data with the picture in the part named "file". */
    private fun upload(c: Call): Reply {
        val user = user(c)
        val text = String(c.body, Charsets.ISO_8859_1)
        val boundary = text.substringBefore("\r\n").takeIf { it.startsWith("--") } ?: throw Fail(400, "multipart/form-data is expected")
        val part = text.split(boundary).map { it.removePrefix("\r\n") }
            .firstOrNull { Regex("name=\"?file\"?[;\\r]").containsMatchIn(it.substringBefore("\r\n\r\n") + "\r") }
            ?: throw Fail(400, "The part \"file\" is missing")
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        if (bytes.isEmpty()) throw Fail(400, "The file is empty")
        val type = Regex("(?i)content-type: *([^\\r]+)").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
            ?.takeIf { '*' !in it } ?: "image/png"
        val up = Upload(nextId(), user.id, bytes, type)
        uploads[up.id] = up
        return json(obj("id" to up.id, "image" to "${baseUrl}files/uploads/${up.id}"))
    }

    // ---- Maps ----

    /** The file's url only for a free map or a subscribed user; otherwise it is withheld. */
    private fun mapJson(m: Seed.MapItem, user: User?) = obj("id" to m.id, "sku" to m.sku,
        "url" to if (m.isFree || isSubscribed(user)) "${baseUrl}files/tiles/${m.id}-${mapKeys[m.id]}.sqlitedb" else null,
        "name" to m.name, "image" to "${baseUrl}files/maps/${m.id}.png", "description" to "${m.name}, ${m.region} region",
        "regions" to listOf(obj("id" to m.id, "name" to m.region)),
        "screenshots" to listOf("${baseUrl}files/screens/${m.id}-1.png"), "size" to 1, "is_subscription_only" to !m.isFree)

    private fun categories(maps: List<Seed.MapItem>, user: User?) = maps.groupBy { it.category }.map { (id, list) ->
        obj("category_id" to id, "category_name" to Seed.categories[id], "is_subscription_only" to list.none { it.isFree },
            "maps" to list.map { mapJson(it, user) })
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        fun rad(d: Double) = Math.toRadians(d)
        val a = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lng2 - lng1) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    // ---- Billing ----

    private fun productJson(p: Seed.Product) = obj("id" to p.id, "sku" to p.sku, "product_id" to p.sku, "title" to p.title,
        "description" to "All maps and the full coin catalogue for ${p.title}", "price" to p.price, "number_months" to p.months)

    private fun orderJson(o: Order) = obj("id" to o.id, "status" to o.status, "is_active" to o.active, "auto_prolong" to o.autoProlong,
        "subscription" to obj("id" to o.product.id, "sku" to o.product.sku, "product_id" to o.product.sku, "title" to o.product.title,
            "price" to o.product.price, "number_months" to o.product.months),
        "maps" to null, "date_end" to o.dateEnd, "created_at" to o.created, "updated_at" to o.updated)

    private fun prediction(p: Seed.Place) = obj("place_id" to p.id, "description" to "${p.name}, ${p.region}",
        "structured_formatting" to obj("main_text" to p.name, "secondary_text" to p.region))

    companion object {
        /** Starts it by hand: `StandInServer.main(arrayOf("8080"))` (the app's default address). */
        @JvmStatic
        fun main(args: Array<String>) {
            StandInServer(args.firstOrNull()?.toInt() ?: 8080).start()
        }
    }
}
