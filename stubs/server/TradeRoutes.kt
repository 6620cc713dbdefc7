// Stands in for the app's backend (not to be had): purchases and quotations, supplies and contact
// exchanges, the my-transaction lists and contacts, file uploads, reports and the WeChat share code.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

private const val DAY_MS = 86_400_000L

/** The key and IV the app announces in `CiphertextData`, for answers it expects encrypted. */
private const val ANNOUNCED_KEY = "03920392039203000392039203920300"
private const val ANNOUNCED_IV = "0392039203920300"

/** A contact as a linkman address gives it. */
class TradeContact(val name: String?, val phone: String?, val address: String?)

/** How a user shows on listings. */
class TradeProfile(
    val name: String?, val icon: String?, val authStatus: String?,
    val companyName: String?, val shopName: String?, val shopNumber: String?
)

class Purchase(val id: Long, val ownerId: Long, val createdAt: Long) {
    /** The `SkuPurchaseNewAddOrUpDTOParam` as sent, with `producerNum` kept in kilograms. */
    var param = JsonObject()
    var contact: TradeContact? = null
    var startAt = createdAt
    var closed = false
}

/** Status: 0 closed, 1 waiting, 2 adopted, 4 not adopted. */
class Quotation(val id: Long, val purchaseId: Long, val ownerId: Long, val createdAt: Long) {
    var param = JsonObject()
    var status = 1
    var updateNum = 3
    var updatedAt = createdAt
    var lastMin: Double? = null
    var lastMax: Double? = null
}

class Supply(val id: Long, val ownerId: Long, val createdAt: Long) {
    /** The `SkuSupplyAddOrUpDTOParam` as sent, with `stockNum` kept in kilograms. */
    var param = JsonObject()
    var contact: TradeContact? = null
    var startAt = createdAt
    var closed = false
}

/** A request to exchange contacts on a supply; status 0 waiting, 1 agreed. */
class SupplyExchange(val id: Long, val supplyId: Long, val askerId: Long, val contact: TradeContact, val createdAt: Long) {
    var status = 0
}

/** A contact of [ownerId]: type "customer" or "supplier". */
class TradeLinkman(val id: Long, val ownerId: Long, val otherId: Long, val type: String, val contact: TradeContact, val createdAt: Long) {
    var top = 0
    var topAt = 0L
    var mainProductIds: List<Int> = emptyList()
}

class TradeComplaint(val userId: Long, val businessType: String?, val businessId: Long?, val body: JsonObject)

class TradeFile(val bytes: ByteArray, val contentType: String)

/** The trade data, and the points where other parts of the server hook in. */
class TradeStore {
    /** Called for each message a trade event leaves for [userId] (the message store hooks in here). */
    var onEvent: ((userId: Long, scene: String, title: String, content: String, businessId: Long) -> Unit)? = null
    /** The contact behind a user's linkman address id (the address store hooks in here). */
    var contactOf: ((userId: Long, addressId: Long?) -> TradeContact?)? = null
    /** How a user shows on listings (the user-profile store hooks in here). */
    var profileOf: ((userId: Long) -> TradeProfile?)? = null

    val purchases = LinkedHashMap<Long, Purchase>()
    val quotations = LinkedHashMap<Long, Quotation>()
    val supplies = LinkedHashMap<Long, Supply>()
    val exchanges = LinkedHashMap<Long, SupplyExchange>()
    val linkmen = LinkedHashMap<Long, TradeLinkman>()
    val complaints = mutableListOf<TradeComplaint>()
    val files = HashMap<String, TradeFile>()
    private val ids = AtomicLong(1)

    fun nextId(): Long = ids.getAndIncrement()

    // The same seed data that E05, E06, E08 and E09 serve.
    private val skuTypes: List<JsonObject> by lazy {
        seedData("skuTypes.json").asJsonObject.entrySet().flatMap { group -> group.value.asJsonArray.map { it.asJsonObject } }
    }
    private val dicts: JsonObject by lazy { seedData("dicts.json").asJsonObject }
    private val regions: JsonArray by lazy { seedData("regions.json").asJsonArray.apply { addAll(seedData("world.json").asJsonArray) } }

    fun skuName(id: Long?): String? = skuTypes.firstOrNull { it.long("id") == id }?.str("skuType")

    /** `LabelVo{code, codeName}` of each code of the `purchase_label` / `supply_label` dictionary. */
    fun labels(kind: String, codes: List<String>): List<Map<String, String>> =
        codes.map { code -> mapOf("code" to code, "codeName" to (dicts.getAsJsonArray(kind).map { it.asJsonObject }.firstOrNull { it.str("dictValue") == code }?.str("dictKey") ?: code)) }

    /** The chain of region nodes down to [code] (province, city, area; or "国外", country). */
    private fun regionPath(code: Long, nodes: JsonArray? = regions): List<JsonObject>? {
        for (node in nodes ?: return null) {
            val o = node.asJsonObject
            if (o.long("id") == code) return listOf(o)
            regionPath(code, o.getAsJsonArray("children"))?.let { return listOf(o) + it }
        }
        return null
    }

    fun isImport(code: Long): Boolean = code.toString().startsWith("10000")

    fun regionName(code: Long): String =
        if (code == 100L) "不限" else regionPath(code)?.last()?.str("name") ?: code.toString()

    /** `SkuPurchaseOriginVo` of an origin code; 100 is "不限", codes starting 10000 are countries. */
    fun origin(code: Long): Map<String, Any?> {
        if (code == 100L) return linkedMapOf("pid" to 0L, "provinceId" to 100L, "provinceName" to "不限", "areaId" to 100L)
        val path = regionPath(code) ?: return linkedMapOf("provinceId" to code, "provinceName" to code.toString(), "areaId" to code)
        if (isImport(code)) {
            return linkedMapOf("pid" to path.first().long("id"), "provinceId" to code, "provinceName" to path.last().str("name"), "areaId" to code)
        }
        return linkedMapOf(
            "pid" to (path.getOrNull(path.size - 2)?.long("id") ?: 0L),
            "provinceId" to path[0].long("id"), "provinceName" to path[0].str("name"),
            "cityId" to path.getOrNull(1)?.long("id"), "cityName" to path.getOrNull(1)?.str("name"),
            "areaId" to code, "areaName" to path.getOrNull(2)?.str("name")
        )
    }

    fun quotesOf(purchaseId: Long): List<Quotation> =
        quotations.values.filter { it.purchaseId == purchaseId }.sortedByDescending { it.id }

    fun exchangesOf(supplyId: Long): List<SupplyExchange> =
        exchanges.values.filter { it.supplyId == supplyId }.sortedByDescending { it.id }

    /** Adds [otherId] to [ownerId]'s contacts of [type], unless already there. */
    fun addLinkman(ownerId: Long, otherId: Long, type: String, contact: TradeContact, skuTypeId: Long?) {
        if (linkmen.values.any { it.ownerId == ownerId && it.otherId == otherId && it.type == type }) return
        val linkman = TradeLinkman(nextId(), ownerId, otherId, type, contact, System.currentTimeMillis())
        linkman.mainProductIds = listOfNotNull(skuTypeId?.toInt())
        linkmen[linkman.id] = linkman
    }

    fun event(userId: Long, scene: String, title: String, content: String, businessId: Long) {
        onEvent?.invoke(userId, scene, title, content, businessId)
    }
}

// ---- reading requests ------------------------------------------------------------------------

private fun JsonObject?.value(k: String): JsonElement? = this?.get(k)?.takeUnless { it.isJsonNull }

private fun JsonObject?.str(k: String): String? =
    value(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

private fun JsonObject?.num(k: String): Double? = str(k)?.toDoubleOrNull()

private fun JsonObject?.long(k: String): Long? = num(k)?.toLong()

private fun JsonObject?.int(k: String): Int? = num(k)?.toInt()

private fun JsonObject?.strings(k: String): List<String> =
    (value(k) as? JsonArray)?.filter { !it.isJsonNull }?.map { if (it.isJsonPrimitive) it.asString else it.toString() } ?: emptyList()

private fun JsonObject?.longs(k: String): List<Long> = strings(k).mapNotNull { it.toDoubleOrNull()?.toLong() }

private fun JsonObject?.obj(k: String): JsonObject? = value(k) as? JsonObject

private fun Request.obj(): JsonObject = json as? JsonObject ?: JsonObject()

private fun Request.id(name: String): Long = pathParams[name]?.toLongOrNull() ?: throw ApiError(500, "参数错误")

// ---- answering -------------------------------------------------------------------------------

private fun iso(ms: Long): String = OffsetDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault())
    .truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** A page as `BaseListPageInfo` + `list`; pages count from 1. */
private fun page(all: List<Any>, pageNum: Int?, pageSize: Int?): Map<String, Any> {
    val size = (pageSize ?: 10).coerceAtLeast(1)
    val num = (pageNum ?: 1).coerceAtLeast(1)
    val from = minOf((num - 1) * size, all.size)
    return linkedMapOf(
        "pageNum" to num, "pageSize" to size, "total" to all.size, "totalPage" to (all.size + size - 1) / size,
        "list" to all.subList(from, minOf(from + size, all.size))
    )
}

private fun mask(phone: String?): String? =
    if (phone == null || phone.length <= 7) phone else phone.take(3) + "****" + phone.takeLast(4)

private fun kilograms(num: Double?, unit: Int?): Double? = num?.let { if (unit == 0) it else it * 1000 }

private fun String?.orNullIfEmpty(): String? = if (this.isNullOrEmpty()) null else this

private fun SpiceServer.profile(userId: Long): TradeProfile? = trade.profileOf?.invoke(userId)

private fun SpiceServer.contactFor(user: User, addressId: Long?): TradeContact =
    trade.contactOf?.invoke(user.id, addressId) ?: TradeContact(null, user.mobile, null)

private fun SpiceServer.displayName(userId: Long): String? =
    profile(userId)?.name ?: mask(users[userId]?.mobile)

/** The URL the app reaches this server at, ending in "/". */
private fun baseUrl(req: Request): String = "http://${req.header("Host")}/"

// ---- purchases -------------------------------------------------------------------------------

private fun Purchase.expiry(): Long? = param.int("purchaseValidityDay")?.takeIf { it >= 0 }?.let { startAt + it * DAY_MS }

private fun Purchase.status(now: Long): Int = if (closed || (expiry()?.let { it < now } == true)) 0 else 1

private fun TradeStore.producer(codes: List<Long>): String = when {
    codes.isEmpty() || codes.all { it == 100L } -> "不限"
    codes.all { isImport(it) } -> "进口"
    codes.any { isImport(it) } -> "国内,进口"
    else -> "国内"
}

private fun SpiceServer.savePurchase(p: Purchase, body: JsonObject, user: User) {
    val param = body.deepCopy()
    param.remove("purchaseId")
    kilograms(body.num("producerNum"), body.int("producerNumUnit"))?.let { param.addProperty("producerNum", it) }
    p.param = param
    p.contact = contactFor(user, body.long("linkmanAddressId"))
    trade.purchases[p.id] = p
}

/** 1 = the viewer published it, 0 = the viewer quoted on it, null otherwise. */
private fun SpiceServer.buyer(p: Purchase, viewer: User?): Int? = when {
    viewer == null -> null
    viewer.id == p.ownerId -> 1
    trade.quotations.values.any { it.purchaseId == p.id && it.ownerId == viewer.id } -> 0
    else -> null
}

private fun files(param: JsonObject, key: String): List<JsonObject> =
    (param.value(key) as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

/** Common fields of the purchase beans. */
private fun SpiceServer.purchaseFields(p: Purchase, now: Long): LinkedHashMap<String, Any?> {
    val q = p.param
    val images = files(q, "files")
    val codes = q.longs("originCodes")
    return linkedMapOf(
        "purchaseId" to p.id, "purchaseTitle" to q.str("purchaseTitle"), "purchaseSpec" to q.str("purchaseSpec"),
        "processType" to q.str("processType"), "skuName" to trade.skuName(q.long("skuId")),
        "priceType" to q.int("priceType"), "purchasePriceMin" to q.num("purchasePriceMin"), "purchasePriceMax" to q.num("purchasePriceMax"),
        "producerNum" to q.num("producerNum"), "producerNumUnit" to q.int("producerNumUnit"),
        "purchaseValidityDay" to q.int("purchaseValidityDay"), "status" to p.status(now),
        "createdTime" to iso(p.createdAt), "currentDate" to iso(now), "createdId" to p.ownerId,
        "mainImageUrl" to images.firstOrNull().str("fileUrl"), "mainOssId" to images.firstOrNull().str("fileOssId"),
        "producer" to trade.producer(codes), "skuPurchaseOriginVos" to codes.map { trade.origin(it) },
        "receiveQuotationNum" to trade.quotesOf(p.id).size, "adoptQuotationNum" to trade.quotesOf(p.id).count { it.status == 2 }
    )
}

private fun SpiceServer.labelText(kind: String, codes: List<String>): String? =
    trade.labels(kind, codes).joinToString(",") { it["codeName"]!! }.orNullIfEmpty()

/** `SkuPurchaseNewVo`. */
private fun SpiceServer.purchaseItem(p: Purchase, viewer: User?, now: Long): Map<String, Any?> {
    val q = p.param
    val prof = profile(p.ownerId)
    return purchaseFields(p, now).apply {
        val labels = labelText("purchase_label", q.strings("labelCodes"))
        put("buyer", buyer(p, viewer))
        put("skuId", q.str("skuId"))
        put("skuTypeId", q.long("skuId"))
        put("purchaseLabel", labels)
        put("skuPurchaseLabels", labels)
        put("purchaseExpiryTime", p.expiry()?.let { iso(it) })
        put("createdName", displayName(p.ownerId))
        put("iconUrl", prof?.icon)
        put("linkmanName", p.contact?.name)
    }
}

/** `SkuQuotationVo`. */
private fun SpiceServer.quoteVo(q: Quotation, now: Long): Map<String, Any?> {
    val prof = profile(q.ownerId)
    val d = q.param
    return linkedMapOf(
        "quotationId" to q.id, "purchaseId" to q.purchaseId, "createdId" to q.ownerId,
        "createdTime" to iso(q.createdAt), "updateTime" to iso(q.updatedAt), "currentDate" to iso(now),
        "status" to q.status, "priceType" to d.int("priceType"),
        "quotationPriceMin" to d.num("quotationPriceMin"), "quotationPriceMax" to d.num("quotationPriceMax"),
        "buyoutPrice" to d.num("buyoutPrice"), "lastQuotationPriceMin" to q.lastMin, "lastQuotationPriceMax" to q.lastMax,
        "linkmanName" to d.str("linkmanName"), "linkmanPhone" to d.str("linkmanPhone"),
        "sourceAddressCodes" to d.str("sourceAddressCodes"), "sourceAddressNames" to d.str("sourceAddressNames"),
        "linkmanCompany" to prof?.companyName, "shopName" to prof?.shopName, "shopNumber" to prof?.shopNumber,
        "authStatus" to prof?.authStatus, "userName" to displayName(q.ownerId), "userPicture" to prof?.icon,
        "updateNum" to q.updateNum,
        "quotationNum" to trade.quotations.values.count { it.purchaseId == q.purchaseId && it.ownerId == q.ownerId },
        "isAgainUpdate" to false
    )
}

/** `SkuPurchaseNewDetailsVo`: the publisher sees every quotation, a quoting user only their own. */
private fun SpiceServer.purchaseDetail(p: Purchase, viewer: User?, now: Long): Map<String, Any?> {
    val q = p.param
    val prof = profile(p.ownerId)
    val buyer = buyer(p, viewer)
    val quotes = trade.quotesOf(p.id).filter { buyer == 1 || it.ownerId == viewer?.id }
    // The phone shows in full to the publisher and to a user whose quotation was adopted.
    val seesPhone = buyer == 1 || quotes.any { it.status == 2 }
    val images = files(q, "files")
    return purchaseFields(p, now).apply {
        put("buyer", buyer)
        put("skuId", q.long("skuId"))
        put("remark", q.str("remark"))
        put("sampleWeight", q.num("sampleWeight"))
        put("sendType", q.int("sendType"))
        put("mailType", q.int("mailType"))
        put("purchaseQuotationNum", q.int("purchaseQuotationNum"))
        put("purchaseExpiryTime", p.expiry())
        put("currentTime", now)
        put("remainingDays", p.expiry()?.let { ((it - now + DAY_MS - 1) / DAY_MS).coerceAtLeast(0) })
        put("isAgainPurchase", false)
        put("linkmanAddressId", q.long("linkmanAddressId"))
        put("linkmanName", p.contact?.name)
        put("linkmanPhone", if (seesPhone) p.contact?.phone else mask(p.contact?.phone))
        put("linkmanAddress", p.contact?.address)
        put("shopName", prof?.shopName)
        put("shopNumber", prof?.shopNumber)
        put("companyName", prof?.companyName)
        put("authStatus", prof?.authStatus)
        put("skuPurchaseImages", images)
        put("files", images.map { linkedMapOf("fileId" to it.long("fileId"), "fileOssId" to it.str("fileOssId"), "filePath" to it.str("fileUrl")) })
        put("skuPurchaseLabels", trade.labels("purchase_label", q.strings("labelCodes")))
        put("quotationList", quotes.map { quoteVo(it, now) })
    }
}

/** `SkuQuotationPurchaseVo`: a quotation with its purchase. */
private fun SpiceServer.quotePurchaseVo(q: Quotation, now: Long): Map<String, Any?> {
    val p = trade.purchases[q.purchaseId]!!
    val prof = profile(q.ownerId)
    val vo = LinkedHashMap<String, Any?>(purchaseFields(p, now))
    vo.remove("receiveQuotationNum")
    vo.remove("adoptQuotationNum")
    vo.putAll(quoteVo(q, now))
    vo["createdName"] = displayName(q.ownerId)
    vo["mobile"] = users[q.ownerId]?.mobile
    vo["companyName"] = prof?.companyName
    vo["skuType"] = trade.skuName(p.param.long("skuId"))
    vo["purchaseExpiryTime"] = p.expiry()?.let { iso(it) }
    vo["skuPurchaseLabels"] = labelText("purchase_label", p.param.strings("labelCodes"))
    vo["userAddress"] = p.contact?.address
    return vo
}

private fun SpiceServer.ownPurchase(user: User, id: Long): Purchase {
    val p = trade.purchases[id] ?: throw ApiError(500, "求购信息不存在")
    if (p.ownerId != user.id) throw ApiError(500, "无权操作该求购信息")
    return p
}

private fun SpiceServer.quoteForBuyer(user: User, id: Long): Pair<Quotation, Purchase> {
    val q = trade.quotations[id] ?: throw ApiError(500, "报价不存在")
    val p = trade.purchases[q.purchaseId]!!
    if (p.ownerId != user.id) throw ApiError(500, "无权操作该报价")
    if (q.status != 1) throw ApiError(500, "该报价已处理")
    return q to p
}

// ---- supplies --------------------------------------------------------------------------------

private fun Supply.expiry(): Long? = param.int("supplyValidityDay")?.takeIf { it >= 0 }?.let { startAt + it * DAY_MS }

private fun Supply.status(now: Long): Int = if (closed || (expiry()?.let { it < now } == true)) 0 else 1

private fun SpiceServer.saveSupply(s: Supply, body: JsonObject, user: User) {
    val param = body.deepCopy()
    param.remove("supplyId")
    kilograms(body.num("stockNum"), body.int("stockUnit"))?.let { param.addProperty("stockNum", it) }
    s.param = param
    s.contact = contactFor(user, body.long("linkmanAddressId"))
    trade.supplies[s.id] = s
}

/** Common fields of the supply beans. */
private fun SpiceServer.supplyFields(s: Supply, now: Long): LinkedHashMap<String, Any?> {
    val q = s.param
    val images = files(q, "productFiles")
    val sources = q.longs("sourceProvinceCodes")
    val exchanges = trade.exchangesOf(s.id)
    return linkedMapOf(
        "supplyId" to s.id, "supplyTitle" to q.str("supplyTitle"), "skuTypeId" to q.long("skuTypeId"),
        "skuTypeName" to trade.skuName(q.long("skuTypeId")), "spec" to q.str("spec"), "processType" to q.str("processType"),
        "stockNum" to q.num("stockNum"), "stockType" to q.int("stockType"), "stockUnit" to q.int("stockUnit"),
        "status" to s.status(now), "priceType" to q.int("priceType"), "priceMin" to q.num("priceMin"), "priceMax" to q.num("priceMax"),
        "createdId" to s.ownerId, "authStatus" to profile(s.ownerId)?.authStatus,
        "mainImageUrl" to images.firstOrNull().str("fileUrl"), "mainOssId" to images.firstOrNull().str("fileOssId"),
        "sourceProvinceCodes" to sources.map { it.toString() },
        "createdTime" to iso(s.createdAt), "currentDate" to iso(now),
        "exchangeContactsNum" to exchanges.size, "agreeExchangeContactsNum" to exchanges.count { it.status == 1 }
    )
}

private fun SpiceServer.importNames(codes: List<Long>): String? =
    codes.filter { trade.isImport(it) }.joinToString(",") { trade.regionName(it) }.orNullIfEmpty()

/** `SkuSupplyVoData`. */
private fun SpiceServer.supplyItem(s: Supply, now: Long): Map<String, Any?> {
    val sources = s.param.longs("sourceProvinceCodes")
    return supplyFields(s, now).apply {
        put("sourceProvinceNames", sources.joinToString(",") { trade.regionName(it) }.orNullIfEmpty())
        put("originCountry", importNames(sources))
        put("supplyLabels", labelText("supply_label", s.param.strings("labelCodes")))
    }
}

/** `SkuSupplyDetailsVoData`: the seller's phone shows in full to the seller and to approved askers. */
private fun SpiceServer.supplyDetail(s: Supply, viewer: User?, now: Long): Map<String, Any?> {
    val q = s.param
    val prof = profile(s.ownerId)
    val seller = viewer?.id == s.ownerId
    val mine = viewer?.let { v -> trade.exchangesOf(s.id).firstOrNull { it.askerId == v.id } }
    val sources = q.longs("sourceProvinceCodes")
    return supplyFields(s, now).apply {
        put("seller", seller)
        put("exchangeContactsStatus", mine?.status)
        put("labelCodes", q.strings("labelCodes"))
        put("supplyLabels", trade.labels("supply_label", q.strings("labelCodes")))
        put("sourceProvinceNames", sources.map { trade.regionName(it) })
        put("sourceCountry", importNames(sources))
        put("supplyOriginVos", q.longs("originCodes").map { trade.origin(it) })
        put("skuSupplyImages", files(q, "productFiles"))
        put("inspectionFiles", files(q, "inspectionFiles"))
        put("supplyValidityDay", q.int("supplyValidityDay"))
        put("supplyExpiryTime", s.expiry())
        put("currentTime", now)
        put("remainingDays", s.expiry()?.let { ((it - now + DAY_MS - 1) / DAY_MS).coerceAtLeast(0) })
        put("sampleWeight", q.num("sampleWeight"))
        put("sendType", q.int("sendType"))
        put("mailType", q.int("mailType"))
        put("linkmanAddressId", q.long("linkmanAddressId"))
        put("linkmanName", s.contact?.name)
        put("linkmanPhone", if (seller || mine?.status == 1) s.contact?.phone else mask(s.contact?.phone))
        put("linkmanAddress", s.contact?.address)
        put("userAddress", s.contact?.address)
        put("companyName", prof?.companyName)
        put("createdName", displayName(s.ownerId))
        put("isAgainSupply", false)
    }
}

private fun SpiceServer.ownSupply(user: User, id: Long): Supply {
    val s = trade.supplies[id] ?: throw ApiError(500, "供货信息不存在")
    if (s.ownerId != user.id) throw ApiError(500, "无权操作该供货信息")
    return s
}

/** `SkuSupplyExchangeLinkmanVoData`: the asker's phone shows in full once agreed. */
private fun SpiceServer.exchangeVo(e: SupplyExchange, now: Long): Map<String, Any?> {
    val prof = profile(e.askerId)
    return linkedMapOf(
        "id" to e.id, "linkmanName" to (e.contact.name ?: displayName(e.askerId)),
        "linkmanPhone" to if (e.status == 1) e.contact.phone else mask(e.contact.phone),
        "companyName" to prof?.companyName, "authStatus" to prof?.authStatus, "status" to e.status,
        "userPicture" to prof?.icon, "createdTime" to iso(e.createdAt), "currentDate" to iso(now)
    )
}

// ---- contacts --------------------------------------------------------------------------------

/** `UserLinkmanVo`. */
private fun SpiceServer.linkmanVo(l: TradeLinkman): Map<String, Any?> {
    val prof = profile(l.otherId)
    return linkedMapOf(
        "id" to l.id, "createdId" to l.ownerId, "createdTime" to iso(l.createdAt), "linkmanId" to l.otherId,
        "linkmanName" to (l.contact.name ?: displayName(l.otherId)), "linkmanPhone" to l.contact.phone,
        "linkmanCompanyName" to prof?.companyName, "linkmanAddress" to l.contact.address, "linkmanType" to l.type,
        "mainProductIds" to l.mainProductIds.joinToString(",").orNullIfEmpty(),
        "mainProducts" to l.mainProductIds.joinToString(",") { trade.skuName(it.toLong()) ?: it.toString() }.orNullIfEmpty(),
        "authStatus" to prof?.authStatus, "linkmanIcon" to prof?.icon, "top" to l.top
    )
}

private fun SpiceServer.linkmanList(req: Request, type: String): Any {
    val user = req.requireUser()
    val q = req.obj()
    val skuTypeIds = q.longs("skuTypeIds").map { it.toInt() }
    val name = q.str("name").orNullIfEmpty()
    val list = trade.linkmen.values.filter { it.ownerId == user.id && it.type == type }
        .filter { l -> skuTypeIds.isEmpty() || l.mainProductIds.any { it in skuTypeIds } }
        .map { linkmanVo(it) }
        .filter { vo -> name == null || listOf("linkmanName", "linkmanCompanyName", "linkmanPhone").any { (vo[it] as? String)?.contains(name) == true } }
        .sortedWith(compareByDescending<Map<String, Any?>> { it["top"] as Int }
            .thenByDescending { trade.linkmen[it["id"] as Long]!!.topAt }.thenByDescending { it["id"] as Long })
    return page(list, q.int("pageNum"), q.int("pageSize"))
}

private fun SpiceServer.ownLinkman(req: Request): TradeLinkman {
    val user = req.requireUser()
    val l = trade.linkmen[req.id("id")] ?: throw ApiError(500, "联系人不存在")
    if (l.ownerId != user.id) throw ApiError(500, "联系人不存在")
    return l
}

// ---- files -----------------------------------------------------------------------------------

private class TradeUpload(val fileId: Long, val fileOssId: String, val url: String)

private fun SpiceServer.keep(req: Request, name: String, bytes: ByteArray, type: String): String {
    trade.files[name] = TradeFile(bytes, type)
    return baseUrl(req) + "api/front/fileController/file/" + name
}

/** Keeps every file part of the request; at least one is required. */
private fun SpiceServer.upload(req: Request): List<TradeUpload> {
    val parts = req.parts.filter { it.fileName != null }
    if (parts.isEmpty()) throw ApiError(500, "请选择要上传的文件")
    return parts.map { part ->
        val id = trade.nextId()
        val ext = part.fileName!!.substringAfterLast('.', "").lowercase().takeIf { it.matches(Regex("[a-z0-9]{1,5}")) } ?: "bin"
        val type = part.contentType?.takeIf { it != "application/octet-stream" }
            ?: if (ext == "png") "image/png" else if (ext == "jpg" || ext == "jpeg") "image/jpeg" else "application/octet-stream"
        TradeUpload(id, UUID.randomUUID().toString().replace("-", ""), keep(req, "$id.$ext", part.bytes, type))
    }
}

private fun TradeUpload.tFile() = linkedMapOf<String, Any?>("fileId" to fileId, "fileOssId" to fileOssId, "filePath" to url)

private fun TradeUpload.fileDto() = linkedMapOf<String, Any?>("fileId" to fileId, "fileOssId" to fileOssId, "fileUrl" to url)

/** A small square code image, its modules drawn from [text]. */
private fun codeImage(text: String): ByteArray {
    val cells = 21
    val scale = 8
    val img = BufferedImage((cells + 2) * scale, (cells + 2) * scale, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color.WHITE
    g.fillRect(0, 0, img.width, img.height)
    g.color = Color(0x1A, 0x1A, 0x1A)
    val bits = java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
    for (y in 0 until cells) for (x in 0 until cells) {
        val finder = listOf(0 to 0, cells - 7 to 0, 0 to cells - 7).any { (fx, fy) ->
            x in fx until fx + 7 && y in fy until fy + 7 &&
                (x == fx || x == fx + 6 || y == fy || y == fy + 6 || (x in fx + 2..fx + 4 && y in fy + 2..fy + 4))
        }
        val inFinderArea = listOf(0 to 0, cells - 8 to 0, 0 to cells - 8).any { (fx, fy) -> x in fx until fx + 8 && y in fy until fy + 8 }
        val n = y * cells + x
        // The data modules here are bits of a SHA-256 hash of the text, with no timing, format or
        // error-correction modules, so the 21-by-21 grid only looks like a QR code and no scanner
        // can read a page or scene from it. The code image that the WeChat getwxacodeunlimit
        // service makes, by contrast, opens the given page with its scene when scanned.
        val on = if (inFinderArea) finder else (bits[n / 8 % bits.size].toInt() shr (n % 8) and 1) == 1
        if (on) g.fillRect((x + 1) * scale, (y + 1) * scale, scale, scale)
    }
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

// ---- routes ----------------------------------------------------------------------------------

internal fun SpiceServer.tradeRoutes() {
    val t = trade

    // E10 / E11: SkuPurchaseNewAddOrUpDTOParam.
    route("POST", "api/front/skuPurchaseNewController/create") { req ->
        val user = req.requireUser()
        savePurchase(Purchase(t.nextId(), user.id, System.currentTimeMillis()), req.obj(), user)
    }
    route("POST", "api/front/skuPurchaseNewController/update") { req ->
        val user = req.requireUser()
        val body = req.obj()
        val p = ownPurchase(user, body.long("purchaseId") ?: throw ApiError(500, "参数错误"))
        if (body.int("purchaseValidityDay") != p.param.int("purchaseValidityDay")) p.startAt = System.currentTimeMillis()
        savePurchase(p, body, user)
    }
    // E12
    route("GET", "api/front/skuPurchaseNewController/getSkuPurchaseByPurchaseId/{purchaseId}") { req ->
        val p = t.purchases[req.id("purchaseId")] ?: throw ApiError(500, "求购信息不存在")
        purchaseDetail(p, req.user, System.currentTimeMillis())
    }
    // E13
    route("POST", "api/front/skuPurchaseNewController/closePurchase/{purchaseId}") { req ->
        ownPurchase(req.requireUser(), req.id("purchaseId")).closed = true
        Unit
    }
    // E53: PurchasePageRequest{pageNum, pageSize, data: PurchaseListDTOParam}; open purchases only.
    route("POST", "api/front/skuPurchaseNewController/queryPurchaseListPage") { req ->
        val body = req.obj()
        val f = body.obj("data")
        val now = System.currentTimeMillis()
        val title = f.str("title").orNullIfEmpty()
        val skuTypeIds = f.longs("skuTypeIds")
        val labels = f.strings("purchaseLabels")
        val producer = f.str("producer").orNullIfEmpty()
        var list = t.purchases.values.filter { it.status(now) == 1 }
            .filter { p -> title == null || listOfNotNull(p.param.str("purchaseTitle"), t.skuName(p.param.long("skuId"))).any { it.contains(title) } }
            .filter { p -> skuTypeIds.isEmpty() || p.param.long("skuId") in skuTypeIds }
            .filter { p -> labels.isEmpty() || p.param.strings("labelCodes").any { it in labels } }
            .filter { p -> producer == null || t.producer(p.param.longs("originCodes")).let { it == "不限" || it.contains(producer) } }
            .sortedByDescending { it.id }
        list = when (f.int("sort")) {
            1 -> list.sortedWith(compareBy(nullsLast(reverseOrder())) { it.param.num("producerNum") })
            2 -> list.sortedWith(compareBy(nullsLast()) { it.param.num("producerNum") })
            3 -> list.sortedWith(compareBy(nullsLast(reverseOrder())) { it.param.num("purchasePriceMin") })
            4 -> list.sortedWith(compareBy(nullsLast()) { it.param.num("purchasePriceMin") })
            else -> list
        }
        page(list.map { purchaseItem(it, req.user, now) }, body.int("pageNum"), body.int("pageSize"))
    }

    // E14: SkuQuotationAdd (also the re-quote after "not adopted").
    route("POST", "api/front/skuQuotationController/quotation") { req ->
        val user = req.requireUser()
        val body = req.obj()
        val p = t.purchases[body.long("purchaseId")] ?: throw ApiError(500, "求购信息不存在")
        val now = System.currentTimeMillis()
        if (p.status(now) != 1) throw ApiError(500, "该求购已关闭，不能报价")
        if (p.ownerId == user.id) throw ApiError(500, "不能对自己的求购报价")
        val mine = t.quotesOf(p.id).filter { it.ownerId == user.id }
        if (mine.any { it.status == 1 }) throw ApiError(500, "您已报价，请等待对方处理")
        val q = Quotation(t.nextId(), p.id, user.id, now)
        q.param = body.deepCopy()
        mine.firstOrNull()?.let { last ->
            q.lastMin = last.param.num("quotationPriceMin") ?: last.param.num("buyoutPrice")
            q.lastMax = last.param.num("quotationPriceMax")
        }
        t.quotations[q.id] = q
        t.event(p.ownerId, "MSG_000001", "收到新报价", "您的求购「${p.param.str("purchaseTitle") ?: ""}」收到一份新报价", p.id)
    }
    // E15: SkuQuotationVo; each edit uses up one of updateNum.
    route("PUT", "api/front/skuQuotationController/quotation") { req ->
        val user = req.requireUser()
        val body = req.obj()
        val q = t.quotations[body.long("quotationId")] ?: throw ApiError(500, "报价不存在")
        if (q.ownerId != user.id) throw ApiError(500, "无权修改该报价")
        if (q.status != 1) throw ApiError(500, "该报价已处理，不能修改")
        if (q.updateNum <= 0) throw ApiError(500, "修改次数已用完")
        q.lastMin = q.param.num("quotationPriceMin") ?: q.param.num("buyoutPrice")
        q.lastMax = q.param.num("quotationPriceMax")
        for (k in listOf("linkmanName", "linkmanPhone", "priceType", "quotationPriceMin", "quotationPriceMax", "buyoutPrice", "sourceAddressCodes", "sourceAddressNames")) {
            body.value(k)?.let { q.param.add(k, it) } ?: q.param.remove(k)
        }
        q.updateNum--
        q.updatedAt = System.currentTimeMillis()
        Unit
    }
    // E16
    route("GET", "api/front/skuQuotationController/quotation/{quotationId}") { req ->
        val user = req.requireUser()
        val q = t.quotations[req.id("quotationId")] ?: throw ApiError(500, "报价不存在")
        if (q.ownerId != user.id && t.purchases[q.purchaseId]?.ownerId != user.id) throw ApiError(500, "无权查看该报价")
        quotePurchaseVo(q, System.currentTimeMillis())
    }
    // E17: form closeType, closeReasonType?, closeReasonContent?
    route("DELETE", "api/front/skuQuotationController/quotation/{quotationId}") { req ->
        val user = req.requireUser()
        val q = t.quotations[req.id("quotationId")] ?: throw ApiError(500, "报价不存在")
        if (q.ownerId != user.id) throw ApiError(500, "无权取消该报价")
        if (q.status != 1) throw ApiError(500, "该报价已处理，不能取消")
        q.status = 0
        q.updatedAt = System.currentTimeMillis()
        listOf("closeType", "closeReasonType", "closeReasonContent").forEach { k -> req.param(k)?.let { q.param.addProperty(k, it) } }
        Unit
    }
    // E18: the publisher adopts; both sides become each other's contacts.
    route("PUT", "api/front/skuQuotationController/quotationAdopt/{quotationId}") { req ->
        val user = req.requireUser()
        val (q, p) = quoteForBuyer(user, req.id("quotationId"))
        q.status = 2
        q.updatedAt = System.currentTimeMillis()
        val skuTypeId = p.param.long("skuId")
        t.addLinkman(user.id, q.ownerId, "supplier", TradeContact(q.param.str("linkmanName"), q.param.str("linkmanPhone"), null), skuTypeId)
        t.addLinkman(q.ownerId, user.id, "customer", p.contact ?: TradeContact(null, user.mobile, null), skuTypeId)
        t.event(q.ownerId, "MSG_000002", "报价已被采纳", "您对「${p.param.str("purchaseTitle") ?: ""}」的报价已被采纳", p.id)
    }
    // E19: form status (4 = not adopted).
    route("PUT", "api/front/skuQuotationController/quotationStatus/{quotationId}") { req ->
        val user = req.requireUser()
        val (q, p) = quoteForBuyer(user, req.id("quotationId"))
        val status = req.param("status")?.toIntOrNull() ?: (req.obj().int("status")) ?: throw ApiError(500, "参数错误")
        q.status = status
        q.updatedAt = System.currentTimeMillis()
        if (status == 4) t.event(q.ownerId, "MSG_000003", "报价未被采纳", "您对「${p.param.str("purchaseTitle") ?: ""}」的报价未被采纳", p.id)
    }

    // E25: SupplyPageRequest{pageNum, pageSize, data: SupplyListDTOParam}; open supplies unless a status is asked.
    route("POST", "api/front/skuSupplyController/querySupplyListPage") { req ->
        val body = req.obj()
        val f = body.obj("data")
        val now = System.currentTimeMillis()
        val title = f.str("title").orNullIfEmpty()
        val status = f.int("status") ?: 1
        val skuTypeIds = f.longs("skuTypeIds")
        val labels = f.strings("supplyLabels")
        val sources = f.longs("sourceProvinceCodes")
        val applied = if (f.value("applySupply")?.asBoolean == true) {
            t.exchanges.values.filter { it.askerId == req.user?.id }.map { it.supplyId }.toSet()
        } else null
        var list = t.supplies.values.filter { it.status(now) == status }
            .filter { s -> title == null || listOfNotNull(s.param.str("supplyTitle"), t.skuName(s.param.long("skuTypeId"))).any { it.contains(title) } }
            .filter { s -> skuTypeIds.isEmpty() || s.param.long("skuTypeId") in skuTypeIds }
            .filter { s -> labels.isEmpty() || s.param.strings("labelCodes").any { it in labels } }
            .filter { s -> sources.isEmpty() || s.param.longs("sourceProvinceCodes").any { it in sources } }
            .filter { s -> applied == null || s.id in applied }
            .sortedByDescending { it.id }
        // Stock is compared in kilograms; "大量" (stockType 1) counts as the most.
        val stock = { s: Supply -> if (s.param.int("stockType") == 1) Double.MAX_VALUE else s.param.num("stockNum") }
        list = when (f.int("sort")) {
            1 -> list.sortedWith(compareBy(nullsLast(reverseOrder()), stock))
            2 -> list.sortedWith(compareBy(nullsLast(), stock))
            3 -> list.sortedWith(compareBy(nullsLast(reverseOrder())) { it.param.num("priceMin") })
            4 -> list.sortedWith(compareBy(nullsLast()) { it.param.num("priceMin") })
            else -> list
        }
        page(list.map { supplyItem(it, now) }, body.int("pageNum"), body.int("pageSize"))
    }
    // E26
    route("GET", "api/front/skuSupplyController/getSkuSupplyBySupplyId/{supplyId}") { req ->
        val s = t.supplies[req.id("supplyId")] ?: throw ApiError(500, "供货信息不存在")
        supplyDetail(s, req.user, System.currentTimeMillis())
    }
    // E27
    route("POST", "api/front/skuSupplyController/closeSupply/{supplyId}") { req ->
        ownSupply(req.requireUser(), req.id("supplyId")).closed = true
        Unit
    }
    // E28: a buyer asks for the seller's contact.
    route("POST", "api/front/skuSupplyController/exchange/{supplyId}") { req ->
        val user = req.requireUser()
        val s = t.supplies[req.id("supplyId")] ?: throw ApiError(500, "供货信息不存在")
        if (s.ownerId == user.id) throw ApiError(500, "不能申请自己的供货")
        if (s.status(System.currentTimeMillis()) != 1) throw ApiError(500, "该供货已关闭")
        if (t.exchangesOf(s.id).any { it.askerId == user.id }) throw ApiError(500, "您已申请交换联系方式，请勿重复申请")
        val e = SupplyExchange(t.nextId(), s.id, user.id, contactFor(user, null), System.currentTimeMillis())
        t.exchanges[e.id] = e
        t.event(s.ownerId, "MSG_000015", "收到交换联系方式申请", "有人申请与您交换「${s.param.str("supplyTitle") ?: ""}」的联系方式", s.id)
    }
    // E29 / E37: SkuSupplyAddOrUpDTOParam.
    route("POST", "api/front/skuSupplyController/create") { req ->
        val user = req.requireUser()
        saveSupply(Supply(t.nextId(), user.id, System.currentTimeMillis()), req.obj(), user)
    }
    route("POST", "api/front/skuSupplyController/update") { req ->
        val user = req.requireUser()
        val body = req.obj()
        val s = ownSupply(user, body.long("supplyId") ?: throw ApiError(500, "参数错误"))
        if (body.int("supplyValidityDay") != s.param.int("supplyValidityDay")) s.startAt = System.currentTimeMillis()
        saveSupply(s, body, user)
    }
    // E38: PageRequestParam{pageNum, pageSize, data: {supplyId, status?}}; a plain request whose answer
    // is encrypted unless the app's switch is off (header reqEnabled: N).
    route("POST", "api/front/skuSupplyController/querySupplyExchangeLinkmanPage") { req ->
        if (req.aes == null && req.header("reqEnabled") != "N") req.aes = Aes(ANNOUNCED_KEY, ANNOUNCED_IV)
        val user = req.requireUser()
        val body = req.obj()
        val d = body.obj("data")
        val s = ownSupply(user, d.long("supplyId") ?: throw ApiError(500, "参数错误"))
        val status = d.int("status")
        val now = System.currentTimeMillis()
        page(t.exchangesOf(s.id).filter { status == null || it.status == status }.map { exchangeVo(it, now) }, body.int("pageNum"), body.int("pageSize"))
    }
    // E39: the seller agrees to an exchange request (its id); both become each other's contacts.
    route("POST", "api/front/skuSupplyController/approvalExchange/{id}") { req ->
        val user = req.requireUser()
        val e = t.exchanges[req.id("id")] ?: throw ApiError(500, "申请不存在")
        val s = ownSupply(user, e.supplyId)
        if (e.status == 1) throw ApiError(500, "已同意该申请")
        e.status = 1
        val skuTypeId = s.param.long("skuTypeId")
        t.addLinkman(user.id, e.askerId, "customer", e.contact, skuTypeId)
        t.addLinkman(e.askerId, user.id, "supplier", s.contact ?: TradeContact(null, user.mobile, null), skuTypeId)
        t.event(e.askerId, "MSG_000016", "交换联系方式已同意", "「${s.param.str("supplyTitle") ?: ""}」的卖家已同意与您交换联系方式", s.id)
    }

    // E54: PageRequestParam{pageNum, pageSize, status?, skuTypeIds?}
    route("POST", "api/front/myTransactionController/myPurchaselist") { req ->
        val user = req.requireUser()
        val q = req.obj()
        val now = System.currentTimeMillis()
        val status = q.int("status")
        val skuTypeIds = q.longs("skuTypeIds")
        val list = t.purchases.values.filter { it.ownerId == user.id }
            .filter { status == null || it.status(now) == status }
            .filter { skuTypeIds.isEmpty() || it.param.long("skuId") in skuTypeIds }
            .sortedByDescending { it.id }.map { purchaseItem(it, user, now) }
        page(list, q.int("pageNum"), q.int("pageSize"))
    }
    // E55: SupplyPageRequest{pageNum, pageSize, data: {status?, skuTypeIds?}}
    route("POST", "api/front/myTransactionController/mySkuSupplylist") { req ->
        val user = req.requireUser()
        val body = req.obj()
        val d = body.obj("data")
        val now = System.currentTimeMillis()
        val status = d.int("status")
        val skuTypeIds = d.longs("skuTypeIds")
        val list = t.supplies.values.filter { it.ownerId == user.id }
            .filter { status == null || it.status(now) == status }
            .filter { skuTypeIds.isEmpty() || it.param.long("skuTypeId") in skuTypeIds }
            .sortedByDescending { it.id }.map { supplyItem(it, now) }
        page(list, body.int("pageNum"), body.int("pageSize"))
    }
    // E56: PageRequestParam{pageNum, pageSize, status?, skuTypeIds?}
    route("POST", "api/front/myTransactionController/myQuotationlist") { req ->
        val user = req.requireUser()
        val q = req.obj()
        val now = System.currentTimeMillis()
        val status = q.int("status")
        val skuTypeIds = q.longs("skuTypeIds")
        val list = t.quotations.values.filter { it.ownerId == user.id }
            .filter { status == null || it.status == status }
            .filter { skuTypeIds.isEmpty() || t.purchases[it.purchaseId]?.param.long("skuId") in skuTypeIds }
            .sortedByDescending { it.id }.map { quotePurchaseVo(it, now) }
        page(list, q.int("pageNum"), q.int("pageSize"))
    }
    // E57 (also the plain variant's path) / E58: PageRequestParam{pageNum, pageSize, skuTypeIds?, name?}
    route("POST", "api/front/myTransactionController/myCustomList") { req -> linkmanList(req, "customer") }
    route("POST", "api/member/userLinkman/myCustomList") { req -> linkmanList(req, "customer") }
    route("POST", "api/front/myTransactionController/mySupplierList") { req -> linkmanList(req, "supplier") }
    // E59: PageRequestParam{id, skuTypeIds}
    route("POST", "api/front/myTransactionController/setMainProducts") { req ->
        val user = req.requireUser()
        val q = req.obj()
        val l = t.linkmen[q.long("id")]?.takeIf { it.ownerId == user.id } ?: throw ApiError(500, "联系人不存在")
        l.mainProductIds = q.longs("skuTypeIds").map { it.toInt() }
        Unit
    }
    // E63 / E68 / E69
    route("POST", "api/front/myTransactionController/topping/{id}") { req ->
        ownLinkman(req).apply { top = 1; topAt = System.currentTimeMillis() }
        Unit
    }
    route("POST", "api/front/myTransactionController/cancelTop/{id}") { req ->
        ownLinkman(req).apply { top = 0; topAt = 0L }
        Unit
    }
    route("POST", "api/front/myTransactionController/remove/{id}") { req ->
        t.linkmen.remove(ownLinkman(req).id)
        Unit
    }

    // Uploads, kept in memory and served by the GET route below.
    // E61: multipart file (+ ossCollectionNameEnum) -> TFileData
    route("POST", "api/front/fileController/fileUpload") { req -> upload(req).first().tFile() }
    // E62: multipart files (repeated) -> [TFileData]
    route("POST", "api/front/fileController/fileBatchUpload") { req -> upload(req).map { it.tFile() } }
    // E64 / E65: bare FileDTO / bare [FileDTO], no envelope.
    route("POST", "fastdfs/oss/uploadFile") { req -> Raw(gson.toJson(upload(req).first().fileDto())) }
    route("POST", "fastdfs/oss/uploadMoreFile") { req -> Raw(gson.toJson(upload(req).map { it.fileDto() })) }
    // E66 (ServerInterfaceDefinition.API_COMMON_UPLOAD): organizationType, fileList -> ApiResponse<[FileDTO]>;
    // the caller reads FileDTO.path, so the URL goes out under both names.
    route("POST", "api/front/fileController/commonUpload") { req ->
        upload(req).map { it.fileDto().apply { put("path", it.url) } }
    }
    // E67 (API.Network.uploadMedia): files (repeated), type -> bare [FileDTO].
    route("POST", "api/front/fileController/uploadMedia") { req -> Raw(gson.toJson(upload(req).map { it.fileDto() })) }
    route("GET", "api/front/fileController/file/{name}") { req ->
        val f = t.files[req.pathParams["name"]] ?: throw ApiError(404, "文件不存在")
        Raw(f.bytes, f.contentType)
    }

    // E90: how often the logged-in user reported this business id.
    route("POST", "api/front/complaintsController/getComplaints/{businessId}") { req ->
        val user = req.requireUser()
        val id = req.id("businessId")
        t.complaints.count { it.userId == user.id && it.businessId == id }.toLong()
    }
    // E91: ReportInfoVO{businessType, businessId, complaintsType, content, reason}
    route("POST", "api/front/complaintsController/complaints") { req ->
        val user = req.requireUser()
        val body = req.obj()
        val type = body.str("businessType")
        val id = body.long("businessId") ?: throw ApiError(500, "参数错误")
        if (t.complaints.any { it.userId == user.id && it.businessType == type && it.businessId == id }) {
            throw ApiError(500, "此订单已举报，不需要重复提交！")
        }
        t.complaints.add(TradeComplaint(user.id, type, id, body.deepCopy()))
        Unit
    }

    // E96: VxCodeDTOParam{check_path, page, scene, env_version} -> the URL of a code image for the page.
    route("POST", "api/front/vxController/getwxacodeunlimit") { req ->
        val q = req.obj()
        // This stub reads only page, scene and env_version, and only to name the image. It ignores
        // check_path and checks neither that the page exists nor how long the scene is, so it
        // always answers with an image. WeChat's getwxacodeunlimit, by contrast, rejects a page
        // missing from the published mini-program while check_path is true, and rejects a scene
        // longer than 32 characters.
        val key = "${q.str("page")}?scene=${q.str("scene")}&env=${q.str("env_version")}"
        val name = "wxacode-" + UUID.nameUUIDFromBytes(key.toByteArray(Charsets.UTF_8)).toString().replace("-", "") + ".png"
        if (name !in t.files) t.files[name] = TradeFile(codeImage(key), "image/png")
        baseUrl(req) + "api/front/fileController/file/" + name
    }
}
