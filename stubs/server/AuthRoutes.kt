// Stands in for the app's backend (not to be had): real-name, company and park authentication
// (api/member/userAuth/...) and company membership (api/member/userCompany/...), kept in memory.
package server

import com.google.gson.JsonElement
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Per-user authentication and company state, keyed by user id. Company and park applications start
 * pending (status 0) and are reviewed [reviewDelayMillis] after submission, when next read.
 * Statuses as the app reads them: 0 pending, 1 approved / joined, 2 rejected.
 */
class AuthStore {
    /** An uploaded file as the app sends it back (`TFileData`). */
    class AuthFile {
        var fileId: Long? = null
        var fileOssId: String? = null
        var filePath: String? = null
    }

    class Person(val userId: Long, val realName: String, val idcard: String, val phoneNum: String?, val time: String)

    /** A company application; once approved, the company, run by [adminId], with its team code. */
    class Company(val uaId: Long, val createdId: Long) {
        var adminId = createdId
        var companyName: String? = null
        var companyAbbreviation: String? = null
        var creditCode: String? = null
        var legalPersonName: String? = null
        var legalPersonIdcard: String? = null
        var businessLicense: AuthFile? = null
        var businessAuthorizationLetter: AuthFile? = null
        var status = 0
        var authDesc: String? = null
        var companyCode: String? = null
        var createdTime = now()
        var updateTime = now()
        var approvedTime: String? = null
        internal var submittedAt = System.currentTimeMillis()
    }

    class Park(val uaId: Long, val userId: Long) {
        var phoneNum: String? = null
        var shopNumber: String? = null
        var shopName: String? = null
        var files: List<AuthFile> = emptyList()
        var status = 0
        var authDesc: String? = null
        var createdTime = now()
        var updateTime = now()
        internal var submittedAt = System.currentTimeMillis()
    }

    /** A user's request to join a company by its team code (status 0), then membership (1) or refusal (2). */
    class Member(val id: Long, val userId: Long, val companyId: Long) {
        var status = 0
        var read = false
        var createdTime = now()
        var updateTime = now()
    }

    val persons = HashMap<Long, Person>()
    val companies = LinkedHashMap<Long, Company>()
    val parks = HashMap<Long, Park>()
    val members = LinkedHashMap<Long, Member>()
    private var nextId = 1L
    private val random = SecureRandom()

    /** How long a company or park application stays pending before it is reviewed. */
    var reviewDelayMillis = 30_000L

    /** Checks an SMS code the user helper's E40 issued; consulted when a request carries `code`. */
    var checkSmsCode: (phone: String, code: String) -> Boolean = { _, _ -> false }

    /** Name and avatar shown in the company's employee lists (the user profile owns them). */
    var nickNameOf: (userId: Long) -> String? = { null }
    var iconOf: (userId: Long) -> String? = { null }

    internal fun newId() = nextId++

    /** The company application the user runs (submitted, or taken over as admin). */
    fun companyRunBy(userId: Long): Company? = companies.values.lastOrNull { it.adminId == userId }

    fun membershipOf(userId: Long): Member? = members.values.lastOrNull { it.userId == userId }

    /** The approved company the user runs or has joined. */
    fun companyOf(userId: Long): Company? {
        settle()
        companyRunBy(userId)?.takeIf { it.status == 1 }?.let { return it }
        return membershipOf(userId)?.takeIf { it.status == 1 }?.let { companies[it.companyId] }
    }

    fun isCompanyAdmin(userId: Long): Boolean = companyRunBy(userId)?.takeIf { it.status == 1 } != null

    /** `SysUserVoData.authStatus`: "P" real name, "C" company (run or joined), "H" park; "" for none. */
    fun authStatusOf(userId: Long): String {
        settle()
        return (if (persons.containsKey(userId)) "P" else "") +
            (if (companyOf(userId) != null) "C" else "") +
            (if (parks[userId]?.status == 1) "H" else "")
    }

    /** The `SysUserVoData` fields this store owns, for E20 getBasicInfo. */
    fun basicInfoOf(userId: Long): Map<String, Any?> {
        val company = companyOf(userId)
        val person = persons[userId]
        val park = parks[userId]?.takeIf { it.status == 1 }
        return linkedMapOf(
            "authStatus" to authStatusOf(userId),
            "isCompanyAdmin" to isCompanyAdmin(userId),
            "realName" to person?.realName,
            "idcard" to person?.idcard,
            "companyName" to company?.companyName,
            "companyCode" to company?.companyCode,
            "creditCode" to company?.creditCode,
            "legalPersonName" to company?.legalPersonName,
            "legalPersonIdcard" to company?.legalPersonIdcard,
            "shopName" to park?.shopName,
            "shopNumber" to park?.shopNumber
        )
    }

    /** Reviews the applications whose waiting time is over. */
    fun settle() {
        val due = System.currentTimeMillis() - reviewDelayMillis
        companies.values.filter { it.status == 0 && it.submittedAt <= due }.forEach { review(it) }
        parks.values.filter { it.status == 0 && it.submittedAt <= due }.forEach { review(it) }
    }

    private fun review(c: Company) {
        val taken = companies.values.any { it !== c && it.status == 1 && it.creditCode == c.creditCode }
        c.authDesc = when {
            !validCreditCode(c.creditCode) -> "统一社会信用代码校验不通过"
            !validIdcard(c.legalPersonIdcard) -> "法人身份证号校验不通过"
            c.businessLicense?.filePath.isNullOrEmpty() -> "未上传营业执照"
            c.businessAuthorizationLetter?.filePath.isNullOrEmpty() -> "未上传企业授权书"
            taken -> "该企业已认证，请通过团队码加入"
            else -> null
        }
        c.status = if (c.authDesc == null) 1 else 2
        c.updateTime = now()
        if (c.status == 1) {
            c.approvedTime = now()
            c.companyCode = newCompanyCode()
        }
    }

    private fun review(p: Park) {
        p.authDesc = when {
            !Regex("^1\\d{10}$").matches(p.phoneNum ?: "") -> "联系电话有误"
            !Regex("^[A-Z0-9-]+$").matches(p.shopNumber ?: "") -> "商铺号有误"
            p.files.none { !it.filePath.isNullOrEmpty() } -> "未上传租赁合同"
            else -> null
        }
        p.status = if (p.authDesc == null) 1 else 2
        p.updateTime = now()
    }

    private fun newCompanyCode(): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..7).map { chars[random.nextInt(chars.length)] }.joinToString("")
            if (companies.values.none { it.companyCode == code }) return code
        }
    }

    companion object {
        /** Resident ID number: 18 characters, GB 11643 check character. */
        fun validIdcard(id: String?): Boolean {
            if (id == null || !Regex("^\\d{17}[0-9Xx]$").matches(id)) return false
            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
            return "10X98765432"[sum % 11] == id[17].uppercaseChar()
        }

        /** Unified social credit code: 18 characters, GB 32100 check character. */
        fun validCreditCode(code: String?): Boolean {
            val chars = "0123456789ABCDEFGHJKLMNPQRTUWXY"
            if (code == null || code.length != 18 || code.any { chars.indexOf(it) < 0 }) return false
            val weights = intArrayOf(1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28)
            val sum = (0 until 17).sumOf { chars.indexOf(code[it]) * weights[it] }
            return chars[(31 - sum % 31) % 31] == code[17]
        }
    }
}

private class AuthPersonParam {
    var authType: Int? = null
    var phoneNum: String? = null
    var realName: String? = null
    var idcard: String? = null
}

private class AuthCompanyParam {
    var companyName: String? = null
    var companyAbbreviation: String? = null
    var creditCode: String? = null
    var legalPersonName: String? = null
    var legalPersonIdcard: String? = null
    var businessLicense: AuthStore.AuthFile? = null
    var businessAuthorizationLetter: AuthStore.AuthFile? = null
}

private class AuthParkParam {
    var uaId: String? = null
    var phoneNum: String? = null
    var shopNumber: String? = null
    var shopName: String? = null
    var tfiles: List<AuthStore.AuthFile>? = null
}

private class AuthEmployeePageParam {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var data: Type? = null
    var idStringList: List<Long>? = null

    class Type {
        var type: Int? = null
    }
}

private class AuthApprovalParam {
    var approvalStatusEnum: String? = null
    var enable: Boolean? = null
    var id: String? = null
}

/** A field of the JSON body (plain or decrypted), else a query or form parameter. */
private fun Request.text(name: String): String? {
    val value = json?.takeIf { it.isJsonObject }?.asJsonObject?.get(name)
    if (value != null && !value.isJsonNull) return if (value.isJsonPrimitive) value.asString else value.toString()
    return param(name)
}

private fun AuthStore.requireSmsCode(req: Request, phone: String?) {
    val code = req.text("code") ?: return
    if (phone == null || !checkSmsCode(phone, code)) throw ApiError(500, "验证码错误")
}

private val listTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** `CompanyEmployeeVO.time`: shown as it is. */
private fun shownTime(iso: String?): String? =
    iso?.let { LocalDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).format(listTime) }

private fun AuthStore.Company.progress() = linkedMapOf(
    "uaId" to uaId, "userId" to adminId, "companyName" to companyName, "companyAbbreviation" to companyAbbreviation,
    "creditCode" to creditCode, "companyCode" to companyCode, "legalPersonName" to legalPersonName,
    "legalPersonIdcard" to legalPersonIdcard, "authDesc" to authDesc, "createdId" to createdId,
    "createdTime" to createdTime, "updateTime" to updateTime, "authStatus" to status, "authType" to 1
)

internal fun SpiceServer.authRoutes() {
    val store = authStore

    fun both(path: String, handler: (Request) -> Any?) {
        route("GET", path, handler)
        route("POST", path, handler)
    }

    /** The logged-in user, with due reviews done first. */
    fun Request.caller(): User = requireUser().also { store.settle() }

    /** The approved company the caller runs; only its admin manages it. */
    fun Request.adminCompany(): AuthStore.Company =
        store.companyRunBy(caller().id)?.takeIf { it.status == 1 } ?: throw ApiError(500, "您不是企业管理员")

    // E80: UserAuthStatusData of the logged-in user.
    route("POST", "api/member/userAuth/getUserAuthStatus") { req ->
        val id = req.caller().id
        val member = store.membershipOf(id)
        mapOf(
            "personAuthStatus" to (if (store.persons.containsKey(id)) 1 else null),
            "companyAuthStatus" to store.companyRunBy(id)?.status,
            "parkAuthStatus" to store.parks[id]?.status,
            "conectCompanyStatus" to member?.status
        )
    }

    // E81: real name; name, ID number and the account's phone are checked at once.
    route("POST", "api/member/userAuth/personAuth") { req ->
        val user = req.caller()
        val p = req.body<AuthPersonParam?>() ?: AuthPersonParam()
        if (store.persons.containsKey(user.id)) throw ApiError(500, "您已完成实名认证")
        val name = p.realName?.trim() ?: ""
        if (name.length < 2 || !AuthStore.validIdcard(p.idcard) || (p.phoneNum != null && p.phoneNum != user.mobile)) {
            throw ApiError(500, "姓名、身份证号、手机号三要素校验不通过")
        }
        store.persons[user.id] = AuthStore.Person(user.id, name, p.idcard!!.uppercase(), p.phoneNum ?: user.mobile, now())
        null
    }

    // E82: company application with the uploaded licence and authorisation letter; a rejected one is resubmitted.
    route("POST", "api/member/userAuth/companyAuth") { req ->
        val user = req.caller()
        val p = req.body<AuthCompanyParam?>() ?: AuthCompanyParam()
        store.membershipOf(user.id)?.takeIf { it.status != 2 }?.let {
            throw ApiError(500, "您已申请加入企业${store.companies[it.companyId]?.companyName}，不能再认证企业")
        }
        val own = store.companyRunBy(user.id)
        if (own != null && own.status != 2) throw ApiError(500, "企业认证已提交，请勿重复提交")
        if (listOf(p.companyName, p.creditCode, p.legalPersonName, p.legalPersonIdcard).any { it.isNullOrBlank() } ||
            p.businessLicense == null || p.businessAuthorizationLetter == null
        ) throw ApiError(500, "请完整填写企业认证信息")
        if (store.companies.values.any { it !== own && it.status != 2 && it.creditCode == p.creditCode }) {
            throw ApiError(500, "该企业已认证，请通过团队码加入")
        }
        val c = own ?: AuthStore.Company(store.newId(), user.id).also { store.companies[it.uaId] = it }
        c.companyName = p.companyName
        c.companyAbbreviation = p.companyAbbreviation
        c.creditCode = p.creditCode
        c.legalPersonName = p.legalPersonName
        c.legalPersonIdcard = p.legalPersonIdcard
        c.businessLicense = p.businessLicense
        c.businessAuthorizationLetter = p.businessAuthorizationLetter
        c.status = 0
        c.authDesc = null
        c.updateTime = now()
        c.submittedAt = System.currentTimeMillis()
        null
    }

    // E83: TUserAuthInfo of the caller's company application; {} when there is none.
    both("api/member/userAuth/getCompanyAuthProgress") { req ->
        store.companyRunBy(req.caller().id)?.progress() ?: emptyMap<String, Any?>()
    }

    // E84: TUserAuthInfo of the caller's request to join a company; {} when there is none.
    both("api/member/userCompany/getProgress") { req ->
        val id = req.caller().id
        val m = store.membershipOf(id) ?: return@both emptyMap<String, Any?>()
        val c = store.companies[m.companyId]
        mapOf(
            "uaId" to m.id, "userId" to id, "companyName" to c?.companyName, "companyAbbreviation" to c?.companyAbbreviation,
            "companyCode" to c?.companyCode, "createdId" to id, "createdTime" to m.createdTime,
            "updateTime" to m.updateTime, "authStatus" to m.status, "authType" to 1
        )
    }

    // E85: UserAuthInfoVo of the caller's park application; {} when there is none.
    both("api/member/userAuth/getParkAuthInfo") { req ->
        val id = req.caller().id
        val p = store.parks[id] ?: return@both emptyMap<String, Any?>()
        mapOf(
            "uaId" to p.uaId.toString(), "realName" to store.persons[id]?.realName, "mobile" to p.phoneNum,
            "shopNumber" to p.shopNumber, "shopName" to p.shopName, "authStatus" to p.status, "authType" to 2,
            "fileList" to p.files, "parkLeaseContractPicture" to p.files.mapNotNull { it.filePath }
        )
    }

    // E86: the approved company with this team code (TUserAuthInfo); {} for an unknown code.
    both("api/member/userAuth/getBycompanyCode") { req ->
        req.caller()
        val code = req.text("companyCode")?.trim()?.uppercase()
        store.companies.values.firstOrNull { it.status == 1 && it.companyCode == code }?.let {
            mapOf("uaId" to it.uaId, "companyName" to it.companyName, "companyAbbreviation" to it.companyAbbreviation,
                "companyCode" to it.companyCode, "authStatus" to it.status, "authType" to 1)
        } ?: emptyMap<String, Any?>()
    }

    // E87: asks to join the company with this team code; its admin decides (E93).
    route("POST", "api/member/userCompany/insert") { req ->
        val user = req.caller()
        val code = req.text("companyCode")?.trim()?.uppercase()
        val c = store.companies.values.firstOrNull { it.status == 1 && it.companyCode == code }
            ?: throw ApiError(500, "团队码不存在！")
        store.companyRunBy(user.id)?.takeIf { it.status != 2 }?.let {
            throw ApiError(500, "您已提交企业认证（${it.companyName}），不能再加入其他企业")
        }
        store.membershipOf(user.id)?.let {
            if (it.status != 2) throw ApiError(500, "您已申请加入企业${store.companies[it.companyId]?.companyName}")
            store.members.remove(it.id)
        }
        AuthStore.Member(store.newId(), user.id, c.uaId).also { store.members[it.id] = it }
        null
    }

    // E88: park / shop application with the lease contract photos.
    route("POST", "api/member/userAuth/parkAuth") { req ->
        val user = req.caller()
        val p = req.body<AuthParkParam?>() ?: AuthParkParam()
        store.requireSmsCode(req, p.phoneNum)
        val old = store.parks[user.id]
        if (old != null && old.status != 2) throw ApiError(500, "园区认证已提交，请勿重复提交")
        if (listOf(p.phoneNum, p.shopNumber, p.shopName).any { it.isNullOrBlank() } || p.tfiles.isNullOrEmpty()) {
            throw ApiError(500, "请完整填写园区认证信息")
        }
        val park = old ?: AuthStore.Park(store.newId(), user.id).also { store.parks[user.id] = it }
        park.fill(p)
        null
    }

    // E89: changes the park application (after a rejection) and sends it for review again.
    route("POST", "api/member/userAuth/updateParkAuthInfo") { req ->
        val user = req.caller()
        val p = req.body<AuthParkParam?>() ?: AuthParkParam()
        store.requireSmsCode(req, p.phoneNum)
        val park = store.parks[user.id]?.takeIf { p.uaId == null || p.uaId == it.uaId.toString() }
            ?: throw ApiError(500, "未找到园区认证信息")
        if (listOf(p.phoneNum, p.shopNumber, p.shopName).any { it.isNullOrBlank() } || p.tfiles.isNullOrEmpty()) {
            throw ApiError(500, "请完整填写园区认证信息")
        }
        park.fill(p)
        null
    }

    // E92: the admin's lists — type 0 the companies run, 1 join requests, 2 employees.
    route("POST", "api/member/userCompany/companyEmployeePage") { req ->
        val c = req.adminCompany()
        val p = req.body<AuthEmployeePageParam?>() ?: AuthEmployeePageParam()
        val admin = users[c.adminId]
        val rows: List<Map<String, Any?>> = when (p.data?.type ?: 0) {
            0 -> listOf(mapOf("id" to c.uaId, "name" to c.companyName, "mobile" to admin?.mobile,
                "icon" to store.iconOf(c.adminId), "time" to shownTime(c.approvedTime), "companyCode" to c.companyCode))
            else -> {
                val status = if (p.data?.type == 1) 0 else 1
                store.members.values.filter { it.companyId == c.uaId && it.status == status }.reversed().map {
                    mapOf("id" to it.id, "name" to (store.nickNameOf(it.userId) ?: store.persons[it.userId]?.realName ?: users[it.userId]?.mobile),
                        "mobile" to users[it.userId]?.mobile, "icon" to store.iconOf(it.userId),
                        "time" to shownTime(if (status == 0) it.createdTime else it.updateTime),
                        "companyCode" to c.companyCode, "read" to it.read)
                }
            }
        }
        val pageNum = (p.pageNum ?: 1).coerceAtLeast(1)
        val pageSize = (p.pageSize ?: 10).coerceAtLeast(1)
        mapOf("pageNum" to pageNum, "pageSize" to pageSize, "total" to rows.size,
            "totalPage" to (rows.size + pageSize - 1) / pageSize,
            "list" to rows.drop((pageNum - 1) * pageSize).take(pageSize))
    }

    // E93: the admin approves or rejects a join request, or (enable=false) removes an employee.
    route("POST", "api/member/userCompany/approval") { req ->
        val c = req.adminCompany()
        val p = req.body<AuthApprovalParam?>() ?: AuthApprovalParam()
        val m = p.id?.toLongOrNull()?.let { store.members[it] }?.takeIf { it.companyId == c.uaId }
            ?: throw ApiError(500, "未找到该员工")
        when {
            p.enable == false -> store.members.remove(m.id)
            p.approvalStatusEnum == "APPROVED" || p.approvalStatusEnum == "REJECTED" -> {
                if (m.status != 0) throw ApiError(500, "该申请已处理")
                m.status = if (p.approvalStatusEnum == "APPROVED") 1 else 2
                m.read = true
                m.updateTime = now()
            }
            else -> throw ApiError(500, "审批状态有误")
        }
        null
    }

    // E94: marks join requests read; the body is the JSON array of their ids (or {idStringList}).
    route("POST", "api/member/userCompany/read") { req ->
        val c = req.adminCompany()
        val json: JsonElement? = req.json
        val ids = when {
            json == null -> emptyList()
            json.isJsonArray -> json.asJsonArray.map { it.asLong }
            else -> req.body<AuthEmployeePageParam>().idStringList ?: emptyList()
        }
        ids.mapNotNull { store.members[it] }.filter { it.companyId == c.uaId }.forEach { it.read = true }
        null
    }

    // E98: may the admin hand the company with this team code to the user with this phone?
    both("api/member/userCompany/checkNewAdmin") { req ->
        val c = req.adminCompany()
        val phone = req.text("newPhoneNum")
        store.requireSmsCode(req, phone)
        if (req.text("companyCode") != c.companyCode) throw ApiError(500, "团队码有误")
        val target = users.values.firstOrNull { it.mobile == phone }
            ?: return@both mapOf("isRegisted" to false, "isAssociatedCompany" to false)
        if (target.id == c.adminId) throw ApiError(500, "不能转让给自己")
        val other = store.otherCompanyOf(target.id, c)
        mapOf("isRegisted" to true, "isAssociatedCompany" to (other != null), "userId" to target.id,
            "companyName" to other?.companyName)
    }

    // E99: hands the caller's company to the registered user with this phone; the old admin stays as an employee.
    route("POST", "api/member/userCompany/transferCompanyAdmin") { req ->
        val c = req.adminCompany()
        val phone = req.text("newPhoneNum")
        store.requireSmsCode(req, phone)
        val target = users.values.firstOrNull { it.mobile == phone } ?: throw ApiError(500, "该转让用户未注册，请先注册～")
        if (target.id == c.adminId) throw ApiError(500, "不能转让给自己")
        store.otherCompanyOf(target.id, c)?.let { throw ApiError(500, "对方已加入${it.companyName},如需要变更请联系企业管理员～") }
        store.membershipOf(target.id)?.let { store.members.remove(it.id) }
        val old = c.adminId
        c.adminId = target.id
        c.updateTime = now()
        AuthStore.Member(store.newId(), old, c.uaId).apply { status = 1; read = true }.also { store.members[it.id] = it }
        null
    }
}

/** A company other than [c] the user runs, applied for, or asked to join or joined. */
private fun AuthStore.otherCompanyOf(userId: Long, c: AuthStore.Company): AuthStore.Company? =
    companyRunBy(userId)?.takeIf { it !== c && it.status != 2 }
        ?: membershipOf(userId)?.takeIf { it.companyId != c.uaId && it.status != 2 }?.let { companies[it.companyId] }

private fun AuthStore.Park.fill(p: AuthParkParam) {
    phoneNum = p.phoneNum
    shopNumber = p.shopNumber
    shopName = p.shopName
    files = p.tfiles ?: emptyList()
    status = 0
    authDesc = null
    updateTime = now()
    submittedAt = System.currentTimeMillis()
}
