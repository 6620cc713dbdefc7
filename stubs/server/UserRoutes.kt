// Stands in for the app's backend (not to be had): the account endpoints — profile, invitations,
// contact addresses, SMS codes and logins, avatar files, invited friends and invitation posters.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

// The AES key and IV the app announces (CiphertextData); answers the app always decrypts use them.
private const val ANNOUNCED_KEY = "03920392039203000392039203920300"
private const val ANNOUNCED_IV = "0392039203920300"
private const val CODE_LIFETIME_MS = 5 * 60 * 1000L
private const val FILE_PATH = "files/user/"

// LoginSetPwdActivity.checkPWD: lower, upper, digit and one of $@!%*.?&, 6 to 24 long.
private val PASSWORD_RULE = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[\$@\$!%*.?&])[A-Za-z\\d\$@\$!.%*?&]{6,24}")
// MJApiService.SendMsgCodeType
private val SMS_PURPOSES = setOf("MSG_LOGIN", "MSG_PARK_AUTH", "MSG_RESET_PASSWORD", "TRANS_ENTERPRISE_ADMIN")
private val random = SecureRandom()

/** A contact address of a user (LinkmanAddressVo). */
class LinkmanAddress(val id: Long, val userId: Long) {
    var linkmanName: String? = null
    var linkmanMobile: String? = null
    var provinceId: Int? = null
    var cityId: Int? = null
    var areaId: Int? = null
    var addressDetails: String? = null
    var deft: Boolean = false

    val provinceName: String? get() = regionName(provinceId)
    val cityName: String? get() = regionName(cityId)
    val areaName: String? get() = regionName(areaId)

    /** Province, city, area and street in one line. */
    val fullAddress: String get() = listOfNotNull(provinceName, cityName, areaName, addressDetails).joinToString("")
}

/** A message sent through E51. */
class Feedback(val userId: Long?, val content: String, val contactInfo: String?, val createdTime: String)

/** What the account endpoints keep besides [User]. */
class UserStore {
    internal class SmsCode(val code: String, val sentAt: Long)
    internal class StoredFile(val fileId: Long, val ossId: String, val contentType: String, val bytes: ByteArray)

    /** Key: "purpose|phone". */
    internal val smsCodes = ConcurrentHashMap<String, SmsCode>()
    internal val lastCodes = ConcurrentHashMap<String, String>()
    internal val addresses = ConcurrentHashMap<Long, LinkmanAddress>()
    internal val files = ConcurrentHashMap<String, StoredFile>()
    internal val nextId = AtomicLong(1)
    val feedbacks = CopyOnWriteArrayList<Feedback>()
}

/** The last SMS code issued to [phone] (for [purpose], a `SendMsgCodeType` name, when given). */
fun SpiceServer.lastSmsCode(phone: String, purpose: String? = null): String? =
    if (purpose == null) userStore.lastCodes[phone] else userStore.smsCodes["$purpose|$phone"]?.code

fun SpiceServer.userByMobile(mobile: String?): User? = users.values.firstOrNull { it.mobile == mobile }

/** Gives [user] a default contact address, as the address screens would (for tests starting from a set-up account). */
fun SpiceServer.addDefaultAddress(user: User, name: String, mobile: String): LinkmanAddress =
    LinkmanAddress(userStore.nextId.getAndIncrement(), user.id).also {
        it.linkmanName = name; it.linkmanMobile = mobile; it.deft = true
        userStore.addresses[it.id] = it
    }

/** A stored contact address by id (for the purchase/supply endpoints' `linkmanAddressId`). */
fun SpiceServer.linkmanAddress(id: Long?): LinkmanAddress? = id?.let { userStore.addresses[it] }

/** The bytes of a file uploaded through E60. */
fun SpiceServer.uploadedFile(ossId: String): ByteArray? = userStore.files[ossId]?.bytes

val SpiceServer.feedbacks: List<Feedback> get() = userStore.feedbacks

/** A random 7-character invitation code (LoginRegActivity sends codes of exactly 7). */
internal fun newInviterCode(): String {
    val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    return (1..7).map { chars[random.nextInt(chars.length)] }.joinToString("")
}

internal fun SpiceServer.userRoutes() {
    val store = userStore

    // ---- profile and invitations ----

    // E20: always encrypted; SysUserVoData.
    route("POST", "api/member/user/getBasicInfo") { req ->
        val user = req.requireUser()
        req.encryptAnswer()
        linkedMapOf(
            "id" to user.id, "icon" to user.icon, "nickName" to user.nickName, "realName" to user.realName,
            "mobile" to user.mobile, "address" to user.address, "age" to user.age, "sex" to user.sex,
            "authStatus" to user.authStatus, "companyName" to user.companyName, "companyCode" to user.companyCode,
            "creditCode" to user.creditCode, "idcard" to user.idcard, "inviterCode" to user.inviterCode,
            "legalPersonIdcard" to user.legalPersonIdcard, "legalPersonName" to user.legalPersonName,
            "isCompanyAdmin" to user.isCompanyAdmin, "shopName" to user.shopName, "shopNumber" to user.shopNumber,
            "userLabel" to user.userLabel, "wechatAccount" to user.wechatAccount
        ) + authStore.basicInfoOf(user.id)
    }

    // E21: SysUserEditDTOParam, only the fields being changed.
    route("POST", "api/member/user/basicInfo/update") { req ->
        val user = req.requireUser()
        val nickName = req.field("nickName")
        if (nickName != null && nickName.trim().length < 2) throw ApiError(400, "请输入正确的昵称")
        val ossId = req.field("icon_file_oss_id")
        val icon = ossId?.let { store.files[it] ?: throw ApiError(400, "头像文件不存在") }
        nickName?.let { user.nickName = it }
        req.intField("sex")?.let { user.sex = it }
        req.intField("age")?.let { user.age = it }
        req.field("address")?.let { user.address = it }
        icon?.let { user.icon = req.baseUrl() + FILE_PATH + it.ossId }
        null
    }

    // E22: always encrypted; an unknown code answers an empty UserByInviteCodeData (username null).
    route("POST", "api/member/user/getUserByInviterCode") { req ->
        req.encryptAnswer()
        userByInviterCode(req.field("inviterCode"))?.let { inviterData(it) } ?: emptyMap<String, Any>()
    }

    // E23: the user whose code the logged-in user entered; none → no data.
    route("POST", "api/front/invite/getInviterName") { req ->
        req.requireUser().invitedBy?.let { users[it] }?.let { inviterData(it) }
    }

    // E24: form inviterCode, accepted once.
    route("POST", "api/front/invite/setInvitationCode") { req ->
        val user = req.requireUser()
        val code = req.field("inviterCode")?.trim()
        if (code.isNullOrEmpty()) throw ApiError(400, "请输入邀请码")
        if (user.invitedBy != null) throw ApiError(400, "您已填写过邀请码")
        val inviter = userByInviterCode(code) ?: throw ApiError(400, "邀请码不存在")
        if (inviter.id == user.id) throw ApiError(400, "不能填写自己的邀请码")
        user.invitedBy = inviter.id
        user.invitedTime = now()
        null
    }

    // E95: the users who entered the logged-in user's code, newest first.
    route("POST", "api/front/invite/linkmanPageInfo") { req ->
        val user = req.requireUser()
        val friends = users.values.filter { it.invitedBy == user.id }.sortedByDescending { it.invitedTime }
        page(req, friends.map {
            linkedMapOf(
                "linkmanName" to it.nickName, "linkmanPhone" to it.mobile, "companyName" to it.companyName,
                "authStatus" to it.authStatus, "status" to 1, "userPicture" to it.icon,
                "createdTime" to it.invitedTime, "currentDate" to now()
            )
        })
    }

    // E97: invitation posters (seed data); their images are served below.
    route("POST", "api/front/poster/posterPageList") { req ->
        val base = req.baseUrl()
        page(req, seedData("posters.json").asJsonArray.map { it.asJsonObject }.map { poster ->
            val posterId = poster.get("posterId").asLong
            linkedMapOf(
                "posterId" to posterId,
                "content" to poster.get("content").asString,
                "fileList" to poster.getAsJsonArray("images").mapIndexed { i, _ ->
                    val ossId = "poster-$posterId-$i"
                    linkedMapOf("fileId" to posterId * 100 + i, "fileOssId" to ossId, "filePath" to base + FILE_PATH + ossId)
                }
            )
        })
    }

    // ---- files ----

    // E60: multipart `file` + `ossCollectionNameEnum`; TFileData.
    route("POST", "api/front/fileController/fileUploadUserAuthMaterial") { req ->
        req.requireUser()
        val part = req.parts.firstOrNull { it.name == "file" && it.fileName != null && it.bytes.isNotEmpty() }
            ?: throw ApiError(400, "请选择要上传的图片")
        val ossId = UUID.randomUUID().toString().replace("-", "")
        val file = UserStore.StoredFile(store.nextId.getAndIncrement(), ossId, part.contentType ?: "image/jpeg", part.bytes)
        store.files[ossId] = file
        linkedMapOf("fileId" to file.fileId, "fileOssId" to ossId, "filePath" to req.baseUrl() + FILE_PATH + ossId)
    }

    // The address E60 and E97 give out: the uploaded bytes, or a poster image.
    route("GET", "files/user/{ossId}") { req ->
        val ossId = req.pathParams.getValue("ossId")
        store.files[ossId]?.let { Raw(it.bytes, it.contentType) }
            ?: posterImage(ossId)?.let { Raw(it, "image/png") }
            ?: throw ApiError(404, "文件不存在")
    }

    // ---- contact addresses ----

    // E30: {pageNum, pageSize}; the default first, then the newest.
    route("POST", "api/member/linkmanAddress/queryAddressList") { req ->
        val user = req.requireUser()
        val list = store.addresses.values.filter { it.userId == user.id }
            .sortedWith(compareByDescending<LinkmanAddress> { it.deft }.thenByDescending { it.id })
        page(req, list.map { addressVo(it) })
    }

    // E31: the default address; none → null.
    route("POST", "api/member/linkmanAddress/getDeftLinkmanAddress") { req ->
        val user = req.requireUser()
        store.addresses.values.firstOrNull { it.userId == user.id && it.deft }?.let { addressVo(it) } ?: JsonNull.INSTANCE
    }

    // E32: AddressAddOrUpDTOParam.
    route("POST", "api/member/linkmanAddress/add") { req ->
        val user = req.requireUser()
        val address = LinkmanAddress(store.nextId.getAndIncrement(), user.id)
        fillAddress(req, address)
        store.addresses[address.id] = address
        null
    }

    // E33: AddressAddOrUpDTOParam with id.
    route("POST", "api/member/linkmanAddress/update") { req ->
        fillAddress(req, ownAddress(req, req.field("id")))
        null
    }

    // E34
    route("POST", "api/member/linkmanAddress/setDeft/{id}") { req ->
        val address = ownAddress(req, req.pathParams["id"])
        store.addresses.values.filter { it.userId == address.userId }.forEach { it.deft = it.id == address.id }
        null
    }

    // E35
    route("POST", "api/member/linkmanAddress/remove/{id}") { req ->
        store.addresses.remove(ownAddress(req, req.pathParams["id"]).id)
        null
    }

    // E36
    route("POST", "api/member/linkmanAddress/getLinkmanAddress/{id}") { req ->
        addressVo(ownAddress(req, req.pathParams["id"]))
    }

    // ---- SMS codes and logins ----

    // E40: always encrypted MessageRequestParamBean{messageEnum, phoneNumber, phoneAreaCode?}.
    route("POST", "api/member/msg/sendMessage") { req ->
        val purpose = req.field("messageEnum")
        val phone = req.field("phoneNumber")?.trim()
        if (purpose !in SMS_PURPOSES) throw ApiError(400, "短信类型错误")
        if (!validPhone(phone, req.field("phoneAreaCode"))) throw ApiError(400, "请输入正确的手机号")
        if (purpose == "MSG_RESET_PASSWORD" && userByMobile(phone) == null) throw ApiError(400, "该手机号未注册")
        val code = "%06d".format(random.nextInt(1_000_000))
        store.smsCodes["$purpose|$phone"] = UserStore.SmsCode(code, System.currentTimeMillis())
        store.lastCodes[phone!!] = code
        // CompanyTransferDialog shows the message.
        Raw(gson.toJson(linkedMapOf("code" to 200, "success" to true, "message" to "验证码已发送", "currentDate" to now())))
    }

    // E47: always encrypted {messageEnum, phoneNum, code}; the code stays valid for the next step.
    route("POST", "api/member/msg/verificationCode") { req ->
        req.encryptAnswer()
        checkCode(req.field("messageEnum"), req.field("phoneNum")?.trim(), req.field("code"), consume = false)
        null
    }

    // E43/E44: SysUserLoginByMsgParam; the first login creates the account. With openId (after
    // E46 found no account) the WeChat account is bound to this one.
    route("POST", "api/member/user/loginByMsg") { req ->
        val phone = req.field("phoneNum")?.trim()
        val areaCode = req.field("phoneAreaCode")
        if (!validPhone(phone, areaCode)) throw ApiError(400, "请输入正确的手机号")
        checkCode("MSG_LOGIN", phone, req.field("code"), consume = true)
        val user = userByMobile(phone) ?: addUser(phone!!).also { u -> areaCode?.takeIf { it.isNotBlank() }?.let { u.phoneAreaCode = it } }
        val inviter = userByInviterCode(req.field("inviterCode"))
        if (inviter != null && inviter.id != user.id && user.invitedBy == null) {
            user.invitedBy = inviter.id
            user.invitedTime = now()
        }
        req.field("openId")?.takeIf { it.isNotBlank() }?.let { openId ->
            users.values.filter { it.openId == openId }.forEach { it.openId = null; it.unionId = null }
            user.openId = openId
            user.unionId = req.field("unionId")
        }
        loginData(user)
    }

    // E41/E42: {username, password}; the username is the mobile number.
    route("POST", "api/member/user/login") { req ->
        val user = userByMobile(req.field("username")?.trim())
        val password = req.field("password")
        if (user?.passwordHash == null || password == null || user.passwordHash != passwordHash(user, password)) {
            throw ApiError(400, "账号或密码错误")
        }
        loginData(user)
    }

    // E45: one-tap login needs a JVerification token, which the app's stand-in never produces.
    route("POST", "api/member/user/loginByJiguang") { _ ->
        throw ApiError(400, "一键登录不可用，请使用验证码登录")
    }

    // E46: SysUserLoginByVxParam{appId, code}. The WeChat account is derived from the code; an
    // account not bound yet answers userExist=false so the app asks for a phone number.
    route("POST", "api/member/user/loginByVX") { req ->
        val code = req.field("code")?.trim()
        if (code.isNullOrEmpty()) throw ApiError(400, "微信授权失败，请重试")
        val openId = "o" + sha256("openId:$code").take(27)
        val unionId = "u" + sha256("unionId:$code").take(27)
        val user = users.values.firstOrNull { it.openId == openId }
        linkedMapOf(
            "token" to user?.let { issueToken(it.id) }, "userExist" to (user != null),
            "openId" to openId, "unionId" to (user?.unionId ?: unionId)
        )
    }

    // E48: UpdatePasswordParam{username, newPassword, messageCode, phoneAreaCode}.
    route("POST", "api/member/user/updatePassword") { req ->
        val phone = req.field("username")?.trim()
        val user = userByMobile(phone) ?: throw ApiError(400, "该手机号未注册")
        val password = req.field("newPassword") ?: ""
        if (!PASSWORD_RULE.matches(password)) throw ApiError(400, "密码强度太低")
        checkCode("MSG_RESET_PASSWORD", phone, req.field("messageCode"), consume = true)
        user.passwordHash = passwordHash(user, password)
        null
    }

    // E49: area codes (seed data), grouped by pinyin; type 1 rows are the leading ones without a header.
    route("GET", "api/member/region/queryAreaCodes") { _ -> seedData("areacodes.json") }

    // E50: the token of the request stops working.
    route("POST", "api/member/user/logout") { req ->
        revokeToken(req.header("Authorization")?.removePrefix("Bearer")?.trim())
        null
    }

    // E51: FeedBackParamBean{content, contactInfo}.
    route("POST", "api/front/feedBack/commitFeedBack") { req ->
        val content = req.field("content")
        if (content.isNullOrBlank()) throw ApiError(400, "请输入您的意见或建议")
        store.feedbacks.add(Feedback(req.user?.id, content, req.field("contactInfo"), now()))
        null
    }
}

/** An answer the app always decrypts: encrypted with the announced key even for a plain request. */
private fun Request.encryptAnswer() {
    if (aes == null) aes = Aes(ANNOUNCED_KEY, ANNOUNCED_IV)
}

/** A field of the JSON body (decrypted for an encrypted request), else a query or form parameter. */
private fun Request.field(name: String): String? {
    val value = (json as? JsonObject)?.get(name)
    if (value != null && !value.isJsonNull) return if (value.isJsonPrimitive) value.asString else value.toString()
    return param(name)
}

private fun Request.intField(name: String): Int? = field(name)?.trim()?.toDoubleOrNull()?.toInt()

/** The server's address as this request reached it, ending in "/". */
private fun Request.baseUrl(): String = "http://" + header("Host") + "/"

/** One page of [all] in the shape of `BaseListPageInfo` + `list`; page numbers start at 1. */
private fun page(req: Request, all: List<Any>): Map<String, Any> {
    val pageSize = (req.intField("pageSize") ?: 10).coerceAtLeast(1)
    val pageNum = (req.intField("pageNum") ?: 1).coerceAtLeast(1)
    return linkedMapOf(
        "pageNum" to pageNum, "pageSize" to pageSize, "total" to all.size,
        "totalPage" to (all.size + pageSize - 1) / pageSize,
        "list" to all.drop((pageNum - 1) * pageSize).take(pageSize)
    )
}

private fun SpiceServer.userByInviterCode(code: String?): User? =
    code?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }?.let { c -> users.values.firstOrNull { it.inviterCode == c } }

/** UserByInviteCodeData: the username is the mobile number. */
private fun inviterData(user: User) = linkedMapOf("username" to user.mobile, "icon" to user.icon, "nickName" to user.nickName)

private fun SpiceServer.loginData(user: User) = linkedMapOf("token" to issueToken(user.id), "tokenHead" to "Bearer")

private fun SpiceServer.checkCode(purpose: String?, phone: String?, code: String?, consume: Boolean) {
    val key = "$purpose|$phone"
    val sent = userStore.smsCodes[key]
    if (sent == null || code.isNullOrBlank() || sent.code != code.trim()) throw ApiError(400, "验证码错误")
    if (System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
        userStore.smsCodes.remove(key)
        throw ApiError(400, "验证码已过期，请重新获取")
    }
    if (consume) userStore.smsCodes.remove(key)
}

/** Mainland numbers (+86) have 11 digits starting with 1; others 5 to 15 digits. */
private fun validPhone(phone: String?, areaCode: String?): Boolean {
    if (phone == null) return false
    val mainland = areaCode.isNullOrBlank() || areaCode.trim() == "+86"
    return (if (mainland) Regex("1\\d{10}") else Regex("\\d{5,15}")).matches(phone)
}

private fun passwordHash(user: User, password: String) = sha256("${user.id}:$password")

private fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

private fun SpiceServer.ownAddress(req: Request, id: String?): LinkmanAddress {
    val user = req.requireUser()
    return id?.trim()?.toLongOrNull()?.let { userStore.addresses[it] }?.takeIf { it.userId == user.id }
        ?: throw ApiError(400, "地址不存在")
}

/** Checks and stores AddressAddOrUpDTOParam, with the messages the address screens use. */
private fun SpiceServer.fillAddress(req: Request, address: LinkmanAddress) {
    val name = req.field("linkmanName")
    val mobile = req.field("linkmanMobile")?.trim()
    val details = req.field("addressDetails")
    if (name.isNullOrBlank()) throw ApiError(400, "请输入联系人名字")
    if (mobile.isNullOrEmpty()) throw ApiError(400, "请输入联系人手机号")
    if (!validPhone(mobile, null)) throw ApiError(400, "请输入正确的手机号")
    val provinceId = req.intField("provinceId") ?: throw ApiError(400, "请选择所在地区")
    if (details.isNullOrBlank()) throw ApiError(400, "请输入详细地址")
    address.linkmanName = name
    address.linkmanMobile = mobile
    address.provinceId = provinceId
    address.cityId = req.intField("cityId")
    address.areaId = req.intField("areaId")
    address.addressDetails = details
    val deft = req.field("deft")?.toBoolean() ?: address.deft
    if (deft) userStore.addresses.values.filter { it.userId == address.userId }.forEach { it.deft = false }
    address.deft = deft
}

private fun addressVo(a: LinkmanAddress) = linkedMapOf(
    "id" to a.id, "linkmanName" to a.linkmanName, "linkmanMobile" to a.linkmanMobile,
    "provinceId" to a.provinceId, "provinceName" to a.provinceName, "cityId" to a.cityId, "cityName" to a.cityName,
    "areaId" to a.areaId, "areaName" to a.areaName, "addressDetails" to a.addressDetails, "deft" to a.deft
)

/** Region names by id, from the region tree the region endpoints serve (`data/regions.json`). */
private val regionNames: Map<Int, String> by lazy {
    val names = HashMap<Int, String>()
    fun walk(e: JsonElement) {
        if (e.isJsonArray) e.asJsonArray.forEach { walk(it) }
        if (!e.isJsonObject) return
        val o = e.asJsonObject
        val id = o.get("id")
        if (id != null && !id.isJsonNull && o.has("name")) names[id.asInt] = o.get("name").asString
        o.get("children")?.let { walk(it) }
    }
    if (File("stubs/server/data/regions.json").exists()) walk(seedData("regions.json"))
    names
}

private fun regionName(id: Int?): String? = id?.let { regionNames[it] }

/** A poster image "poster-<posterId>-<n>": a plain PNG in the colour the seed data gives. */
private fun posterImage(ossId: String): ByteArray? {
    val match = Regex("poster-(\\d+)-(\\d+)").matchEntire(ossId) ?: return null
    val poster = seedData("posters.json").asJsonArray.map { it.asJsonObject }
        .firstOrNull { it.get("posterId").asString == match.groupValues[1] } ?: return null
    val colour = poster.getAsJsonArray("images").getOrNull(match.groupValues[2].toInt())?.asString ?: return null
    val image = BufferedImage(375, 667, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color.decode(colour); fillRect(0, 0, 375, 667); dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

private fun com.google.gson.JsonArray.getOrNull(i: Int): JsonElement? = if (i in 0 until size()) get(i) else null
