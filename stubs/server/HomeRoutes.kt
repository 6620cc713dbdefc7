// Stands in for the app's backend (not to be had): the home tab's data (app version, dictionaries,
// SKU types, regions, banners, news, prices), the user's messages, footprints/favourites and search
// history, and the web pages the home, market and card tabs open.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/** A message to a user (E70 lists it as `MessageVO`); unread until [read] is set. */
class Message(
    val id: Long, val userId: Long, val scene: String, val title: String, val content: String,
    val businessId: Long?, val time: String
) {
    @Volatile var read = false
}

/** What E02 answers (`AppVersionData`); the app offers an update when [appVersion] is newer than its own. */
data class AppVersion(val appVersion: String?, val isForce: Boolean?, val remark: String?, val appUrl: String?, val isToAppStore: Boolean?)

/** A news article (`type` = a `consult_type` dictValue) or, with no type, a flash news item; [likes] is its seeded 点赞 count. */
internal class Consult(
    val consultId: Long, val type: Int?, val isRecommend: Int?, val ageMinutes: Long, var viewCount: Int?,
    val title: String, val synopsis: String?, val content: String?, val cover: String?, val likes: Int
) {
    var createdTime: String? = null
}

/** One spot price series of a SKU; the daily change is worked out from the two prices. */
internal class Price(
    val id: Long, val skuId: Long, val skuTypeId: Long, val spec: String, val producer: String, val skuUnit: String,
    val todayPrice: Float, val lastdayPrice: Float, val monthPriceChangePercentage: Float?,
    val yearPriceChangePercentage: Float?, val hot: Boolean
) {
    val change: Float get() = todayPrice - lastdayPrice
    val changePercentage: Float get() = Math.round(change / lastdayPrice * 10000) / 10000f
}

/** The home tab's data: seeds from the data files, and what users store (messages, likes, search history). */
class HomeStore {
    private val app = seedData("app.json").asJsonObject

    /** E02's answer; set a newer version here to make the app offer (or force) an update. */
    @Volatile var appVersion: AppVersion = gson.fromJson(app["version"], AppVersion::class.java)

    /** E03's list of app types hidden for review; containing "huawei" turns the app's reviewer mode on. */
    @Volatile var hiddenAppTypes: List<String> = gson.fromJson(app["hiddenList"], object : TypeToken<List<String>>() {}.type)

    internal val jumpConfig: JsonElement = app["jumpConfig"]
    internal val dicts: JsonObject = seedData("dicts.json").asJsonObject
    internal val skuTypes: JsonObject = seedData("skuTypes.json").asJsonObject
    internal val regions: JsonArray = seedData("regions.json").asJsonArray
    internal val world: JsonArray = seedData("world.json").asJsonArray
    internal val banners: JsonArray = seedData("banners.json").asJsonArray
    internal val consults: List<Consult> = readConsults("consults.json")
    internal val fastNews: List<Consult> = readConsults("fastNews.json")
    internal val prices: List<Price> = gson.fromJson(seedData("prices.json"), object : TypeToken<List<Price>>() {}.type)
    internal val quotationDate: String = LocalDate.now().toString()
    internal val skuTypeNames: Map<Long, String> = skuTypes.entrySet().flatMap { it.value.asJsonArray }
        .associate { it.asJsonObject["id"].asLong to it.asJsonObject["skuType"].asString }

    /** Messages per user id, oldest first. */
    val messages = ConcurrentHashMap<Long, MutableList<Message>>()
    private val nextMessageId = AtomicLong(1)

    /** Keywords per user id, newest first. */
    internal val searchHistory = ConcurrentHashMap<Long, MutableList<String>>()

    /** Consult ids per (user id, likes type: 1 footprint, 2 favourite), newest first. */
    internal val likes = ConcurrentHashMap<Pair<Long, Int>, MutableList<Long>>()

    /** Per user id, the id of the newest flash news the user has looked at. */
    internal val fastNewsSeen = ConcurrentHashMap<Long, Long>()

    /** Stores a new unread message for [userId] (others call this when something happens to the user). */
    fun addMessage(userId: Long, scene: String, title: String, content: String, businessId: Long? = null): Message =
        Message(nextMessageId.getAndIncrement(), userId, scene, title, content, businessId, now()).also {
            messages.computeIfAbsent(userId) { CopyOnWriteArrayList() }.add(it)
        }

    fun messagesOf(userId: Long): List<Message> = messages[userId] ?: emptyList()

    internal fun likesOf(userId: Long, type: Int): MutableList<Long> = likes.computeIfAbsent(userId to type) { CopyOnWriteArrayList() }

    internal fun consult(id: Long): Consult? = (consults + fastNews).firstOrNull { it.consultId == id }

    private fun readConsults(name: String): List<Consult> {
        val list: List<Consult> = gson.fromJson(seedData(name), object : TypeToken<List<Consult>>() {}.type)
        val start = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        list.forEach { it.createdTime = start.minusMinutes(it.ageMinutes).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
        return list.sortedBy { it.ageMinutes }
    }
}

/** `PageRequestParam` as the app sends it (plain JSON or the decrypted `data`). */
private class PageParam(val pageNum: Int?, val pageSize: Int?, val type: String?, val name: String?)

private fun Request.pageParam(): PageParam =
    json?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, PageParam::class.java) } ?: PageParam(null, null, null, null)

/** A `BaseListPageInfo` page (`pageNum, pageSize, total, totalPage, list`) of [items]. */
private fun <T> page(items: List<T>, pageNum: Int?, pageSize: Int?): Map<String, Any> {
    val num = if (pageNum != null && pageNum > 0) pageNum else 1
    val size = if (pageSize != null && pageSize > 0) pageSize else 10
    val from = minOf((num - 1) * size, items.size)
    return mapOf(
        "pageNum" to num, "pageSize" to size, "total" to items.size, "totalPage" to (items.size + size - 1) / size,
        "list" to items.subList(from, minOf(from + size, items.size))
    )
}

private fun Request.baseUrl(): String = "http://${header("Host")}/"

private fun String?.matches(keyword: String?): Boolean = keyword.isNullOrBlank() || (this ?: "").contains(keyword.trim())

private fun html(text: String?): String =
    (text ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun webPage(title: String, body: String): Raw = Raw(
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>${html(title)}</title></head><body><h1>${html(title)}</h1>$body</body></html>",
    "text/html; charset=utf-8"
)

/** The data file [path] (see [dataFile]) as an answer of [type]; none there is an HTTP 404. */
private fun fileAnswer(path: String, type: String): Raw =
    dataFile(path).takeIf { it.isFile }?.let { Raw(it.readBytes(), type) } ?: Raw("文件不存在", "text/plain; charset=utf-8").apply { status = 404 }

internal fun SpiceServer.homeRoutes() {
    fun messageVo(m: Message) = mapOf(
        "messageId" to m.id, "messageTitle" to m.title, "messageContent" to m.content, "messageScene" to m.scene,
        "messageBusinessId" to m.businessId, "status" to if (m.read) 1 else 0, "createdTime" to m.time
    )

    fun consultVo(c: Consult, user: User?) = mapOf(
        "consultId" to c.consultId, "type" to c.type, "title" to c.title, "synopsis" to c.synopsis, "content" to c.content,
        "cover" to c.cover, "isRecommend" to c.isRecommend, "viewCount" to c.viewCount, "createdTime" to c.createdTime,
        "currentTime" to now(), "enabled" to true,
        "likesQuantity" to c.likes, "collectionQuantity" to home.likes.filterKeys { it.second == 2 }.values.count { c.consultId in it },
        "isCollection" to (user != null && c.consultId in home.likesOf(user.id, 2))
    )

    fun priceVo(p: Price) = mapOf(
        "id" to p.id, "skuId" to p.skuId, "skuTypeId" to p.skuTypeId, "skuTypeName" to home.skuTypeNames[p.skuTypeId],
        "skuUnit" to p.skuUnit, "spec" to p.spec, "producer" to p.producer, "todayPrice" to p.todayPrice,
        "lastdayPrice" to p.lastdayPrice, "dailyPriceChangeAmount" to p.change,
        "dailyPriceChangePercentage" to p.changePercentage, "monthPriceChangePercentage" to p.monthPriceChangePercentage,
        "yearPriceChangePercentage" to p.yearPriceChangePercentage, "quotationDate" to home.quotationDate, "enabled" to true
    )

    fun webUser(req: Request): User? = userForToken(req.param("token"))

    // E02: AppVersionBean -> AppVersionData.
    // "{host}" in appUrl is this server, which serves the file from data/app.
    route("GET", "api/front/appVersionController/getAppVersion") { req ->
        home.appVersion.let { it.copy(appUrl = it.appUrl?.replace("{host}", req.baseUrl())) }
    }
    route("GET", "static/app/{name}") { req -> fileAnswer("app/${req.pathParams["name"]}", "application/vnd.android.package-archive") }
    // E03: AppReviewerBean{data: [app types]}.
    route("POST", "api/front/encryptController/getAppTypeHiddenList") { home.hiddenAppTypes }
    // E04: JumpConfigJsonVOBean -> JumpConfigJsonVO.
    route("POST", "api/front/appVersionController/getJumpConfigJson") { home.jumpConfig }
    // E05: SysDictBean -> [SysDict]; an unknown type has no entries.
    route("GET", "api/front/sysDictController/getDictListByType/{key}") { req -> home.dicts[req.pathParams["key"]] ?: JsonArray() }
    // E06: TSkuTypeMapListBean -> {group name: [TSkuType]}.
    route("GET", "api/front/skuController/groupByDesc") { home.skuTypes }
    // E07: SysRegionVoBean -> the provinces, without their children.
    route("GET", "api/member/region/queryProvinceList") {
        // Provinces are top-level regions: pid 0 (the supply screen's source-region dialog reads it).
        home.regions.map { p -> p.asJsonObject.deepCopy().also { it.remove("children"); if (!it.has("pid")) it.addProperty("pid", 0) } }
    }
    // E08: SysRegionVoBean; the app takes the children of the element with id 10000.
    route("GET", "api/member/region/regionWorld") { home.world }
    // E09: SysRegionVoBean -> province / city / area tree; provinces with pid 0, as in E07 (the origin dialog reads it).
    route("GET", "api/member/region/list") {
        home.regions.map { p -> p.asJsonObject.deepCopy().also { if (!it.has("pid")) it.addProperty("pid", 0) } }
    }

    // E70: MessageVOList, newest first.
    route("POST", "api/front/message/myMsgList") { req ->
        val p = req.pageParam()
        page(home.messagesOf(req.requireUser().id).reversed().map(::messageVo), p.pageNum, p.pageSize)
    }
    // E71
    route("POST", "api/front/message/setAllRead") { req ->
        home.messagesOf(req.requireUser().id).forEach { it.read = true }
    }
    // E72
    route("POST", "api/front/message/setRead/{messageId}") { req ->
        val user = req.requireUser()
        val message = home.messagesOf(user.id).firstOrNull { it.id.toString() == req.pathParams["messageId"] }
            ?: throw ApiError(500, "消息不存在")
        message.read = true
        Unit
    }
    // E73: MessageUnreadBean{data: count}.
    route("POST", "api/front/message/getUnReadMsg") { req ->
        home.messagesOf(req.requireUser().id).count { !it.read }
    }

    // E74: TBannerBean -> [TBanner{bannerUrl, url}]; "{host}" in the seeds is this server.
    route("POST", "api/front/indexController/bannerNewList") { req ->
        home.banners.map { b ->
            JsonObject().also { o -> b.asJsonObject.entrySet().forEach { (k, v) -> o.addProperty(k, v.asString.replace("{host}", req.baseUrl())) } }
        }
    }
    // The banner images E74's seeds point at: placeholder PNGs in data/banner.
    route("GET", "static/banner/{name}") { req -> fileAnswer("banner/${req.pathParams["name"]}", "image/png") }
    // E75: ConsultQuickVoBean -> the newest flash news, with how many the user has not looked at yet.
    route("GET", "api/front/indexController/getNewFastConsult") { req ->
        val newest = home.fastNews.firstOrNull() ?: return@route null
        val seen = req.user?.let { home.fastNewsSeen[it.id] } ?: 0L
        consultVo(newest, req.user) + ("unreadCount" to home.fastNews.count { it.consultId > seen }.toLong())
    }
    // E108: the user has looked at the flash news.
    route("GET", "api/front/indexController/viewNewFastConsult") { req ->
        req.user?.let { u -> home.fastNews.firstOrNull()?.let { home.fastNewsSeen[u.id] = it.consultId } }
        Unit
    }
    // E76: ConsultVoList; `type` = a consult_type dictValue (none: every article), `name` = search keyword.
    route("POST", "api/front/consult/consultRecommendPage") { req ->
        val p = req.pageParam()
        val found = home.consults.filter { c ->
            (p.type.isNullOrEmpty() || c.type?.toString() == p.type) && (c.title.matches(p.name) || c.synopsis.matches(p.name))
        }
        page(found.map { consultVo(it, req.user) }, p.pageNum, p.pageSize)
    }
    // E105: ConsultVoList of flash news, `name` = search keyword.
    route("POST", "api/front/consult/fastConsultPage") { req ->
        val p = req.pageParam()
        val found = home.fastNews.filter { it.title.matches(p.name) || it.content.matches(p.name) }
        page(found.map { consultVo(it, req.user) }, p.pageNum, p.pageSize)
    }
    // E77: [TSkuPriceChangeVo] of the hot SKUs (the home tab shows the first three).
    route("POST", "api/front/skuChangePrice/getHotSpecPrice") { home.prices.filter { it.hot }.map(::priceVo) }
    // E78: SkuSpecPriceTrendVO, counted over today's prices.
    route("POST", "api/front/skuChangePrice/getSkuSpecPriceTrend") {
        mapOf(
            "riseCount" to home.prices.count { it.change > 0 }, "fallCount" to home.prices.count { it.change < 0 },
            "stableCount" to home.prices.count { it.change == 0f }, "quotationDate" to home.quotationDate
        )
    }
    // E103: TSkuPriceChangeVoList, `name` matched against SKU type, spec and producer.
    route("POST", "api/front/skuChangePrice/searchHotSpecPrice") { req ->
        val p = req.pageParam()
        val found = home.prices.filter { home.skuTypeNames[it.skuTypeId].matches(p.name) || it.spec.matches(p.name) || it.producer.matches(p.name) }
        page(found.map(::priceVo), p.pageNum, p.pageSize)
    }
    // E104: [TSkuPriceChangeVo], the six largest daily moves either way.
    route("POST", "api/front/skuChangePrice/getAbsTop6") {
        home.prices.sortedByDescending { Math.abs(it.changePercentage) }.take(6).map(::priceVo)
    }

    // E79: ConsultVoList of the user's footprints (type 1) or favourites (type 2).
    route("GET", "api/front/consultLikes/likesList") { req ->
        val user = req.requireUser()
        val type = req.param("type")?.toIntOrNull() ?: throw ApiError(500, "type 参数错误")
        val found = home.likesOf(user.id, type).mapNotNull { home.consult(it) }
        page(found.map { consultVo(it, user) }, req.param("pageNum")?.toIntOrNull(), req.param("pageSize")?.toIntOrNull())
    }
    // Favourite / unfavourite an article (the article page's button): `consultId`, `type` (default 2).
    for ((path, add) in listOf("api/front/consultLikes/likesAdd" to true, "api/front/consultLikes/likesCancle" to false)) {
        route("POST", path) { req ->
            val user = req.requireUser()
            val body = req.json?.takeIf { it.isJsonObject }?.asJsonObject
            val id = (body?.get("consultId")?.asString ?: req.param("consultId"))?.toLongOrNull()
                ?.takeIf { home.consult(it) != null } ?: throw ApiError(500, "资讯不存在")
            val list = home.likesOf(user.id, (body?.get("type")?.asString ?: req.param("type"))?.toIntOrNull() ?: 2)
            list.remove(id)
            if (add) list.add(0, id)
            Unit
        }
    }

    // E100: SearchListInfoBean{data: [keyword]}, newest first.
    route("POST", "api/front/searchHistory/list") { req -> home.searchHistory[req.requireUser().id] ?: emptyList<String>() }
    // E101
    route("POST", "api/front/searchHistory/delete") { req -> home.searchHistory.remove(req.requireUser().id); Unit }
    // E102: PageRequestParam with the keyword in `name`; a repeated keyword moves to the front, ten are kept.
    route("POST", "api/front/searchHistory/add") { req ->
        val user = req.requireUser()
        val keyword = req.pageParam().name?.trim()
        if (keyword.isNullOrEmpty()) throw ApiError(500, "搜索内容不能为空")
        val list = home.searchHistory.computeIfAbsent(user.id) { CopyOnWriteArrayList() }
        list.remove(keyword)
        list.add(0, keyword)
        while (list.size > 10) list.removeAt(list.size - 1)
        Unit
    }

    // Web pages (loaded in the app's WebView with `fromType=nativeApp` and the login `token`).
    fun priceTable(list: List<Price>): String = "<table><tr><th>品种</th><th>规格</th><th>产地</th><th>今日价</th><th>涨跌</th></tr>" +
        list.joinToString("") { p ->
            "<tr><td>${html(home.skuTypeNames[p.skuTypeId])}</td><td>${html(p.spec)}</td><td>${html(p.producer)}</td>" +
                "<td>${p.todayPrice}${html(p.skuUnit)}</td><td>${"%+.2f".format(p.changePercentage * 100)}%</td></tr>"
        } + "</table>"

    fun newsList(list: List<Consult>, link: String): String = "<ul>" +
        list.joinToString("") { "<li><a href=\"$link?id=${it.consultId}\">${html(it.title)}</a> <small>${it.createdTime}</small></li>" } + "</ul>"

    route("GET", "h5/pagesNews/NewsDtl") { req ->
        val c = req.param("id")?.toLongOrNull()?.let { home.consult(it) } ?: throw ApiError(404, "资讯不存在")
        c.viewCount = (c.viewCount ?: 0) + 1
        val user = webUser(req)
        var favourite = ""
        if (user != null) {
            val footprints = home.likesOf(user.id, 1)
            footprints.remove(c.consultId)
            footprints.add(0, c.consultId)
            val fav = c.consultId in home.likesOf(user.id, 2)
            val path = if (fav) "likesCancle" else "likesAdd"
            favourite = "<button id=\"fav\" onclick=\"fetch('/api/front/consultLikes/$path',{method:'POST'," +
                "headers:{'Content-Type':'application/json','Authorization':'Bearer ${html(req.param("token"))}'}," +
                "body:JSON.stringify({consultId:${c.consultId}})}).then(function(){location.reload()})\">${if (fav) "取消收藏" else "收藏"}</button>"
        }
        webPage(c.title, "<p><small>${c.createdTime} · 阅读 ${c.viewCount}</small></p>${c.content ?: ""}$favourite")
    }
    route("GET", "h5/pagesNews/quick-news/quick-news-list/index") { req ->
        webUser(req)?.let { u -> home.fastNews.firstOrNull()?.let { home.fastNewsSeen[u.id] = it.consultId } }
        webPage("快讯", newsList(home.fastNews, "/h5/pagesNews/quick-news/quick-news-dtl/index"))
    }
    route("GET", "h5/pagesNews/quick-news/quick-news-dtl/index") { req ->
        val c = req.param("id")?.toLongOrNull()?.let { id -> home.fastNews.firstOrNull { it.consultId == id } }
            ?: throw ApiError(404, "快讯不存在")
        webPage(c.title, "<p><small>${c.createdTime}</small></p>${c.content ?: ""}")
    }
    route("GET", "h5inline/market") {
        webPage("行情", "<p>${home.quotationDate} 上涨 ${home.prices.count { it.change > 0 }} · 持平 " +
            "${home.prices.count { it.change == 0f }} · 下跌 ${home.prices.count { it.change < 0 }}</p>" + priceTable(home.prices) +
            "<h2>资讯</h2>" + newsList(home.consults, "/h5/pagesNews/NewsDtl"))
    }
    route("GET", "h5inline/market/marketInfo") { req ->
        val typeId = req.param("skuTypeId")?.toLongOrNull()
        webPage(req.param("title") ?: home.skuTypeNames[typeId] ?: "行情", priceTable(home.prices.filter { it.skuTypeId == typeId }))
    }
    route("GET", "h5inline/market/latestPrice") {
        webPage("最新报价", "<p>${home.quotationDate}</p>" + priceTable(home.prices))
    }
    route("GET", "h5inline/daily-quote-share") {
        webPage("每日行情 ${home.quotationDate}", priceTable(home.prices.sortedByDescending { it.changePercentage }))
    }
    route("GET", "h5/pagesVcard/marketIntroduction/index") {
        webPage("市场介绍", "<p>市场今日行情 ${home.quotationDate}</p>" + priceTable(home.prices))
    }
    route("GET", "h5/pagesExhibit/index") {
        webPage("展会", "<p>行业展会 ${home.quotationDate}</p>")
    }
    route("GET", "vcard/vcard/") { req ->
        val user = webUser(req)
        webPage("我的名片", if (user == null) "<p>请先登录</p>" else "<p>用户编号 ${user.id}</p><p>手机 ${html(user.mobile)}</p>")
    }
}
