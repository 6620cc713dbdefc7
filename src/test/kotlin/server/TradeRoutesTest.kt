package server

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request as HttpRequest
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class TradeRoutesTest {
    private val client = OkHttpClient()
    private val server = SpiceServer()
    private lateinit var host: String
    private lateinit var buyer: String
    private lateinit var seller: String
    private val events = mutableListOf<String>()

    @Before
    fun start() {
        host = server.start()
        buyer = server.issueToken(server.addUser("13800000001").id)
        seller = server.issueToken(server.addUser("13900000002").id)
        server.trade.onEvent = { userId, scene, _, _, businessId -> events.add("$userId $scene $businessId") }
    }

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, token: String?, body: RequestBody?, vararg headers: Pair<String, String>): String {
        val builder = HttpRequest.Builder().url(host + path).method(method, body)
        if (token != null) builder.header("Authorization", "Bearer $token")
        headers.forEach { builder.header(it.first, it.second) }
        return client.newCall(builder.build()).execute().use { it.body()!!.string() }
    }

    private fun json(method: String, path: String, token: String?, json: String = "", vararg headers: Pair<String, String>): JsonObject =
        JsonParser.parseString(call(method, path, token,
            if (method == "GET") null else RequestBody.create(MediaType.get("application/json; charset=utf-8"), json), *headers)).asJsonObject

    private fun form(method: String, path: String, token: String?, form: String = ""): JsonObject =
        JsonParser.parseString(call(method, path, token, RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form))).asJsonObject

    private fun ok(answer: JsonObject): JsonObject {
        assertEquals(answer.toString(), 200, answer.get("code").asInt)
        return answer
    }

    private fun list(answer: JsonObject) = ok(answer).getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    @Test
    fun purchaseQuotedEditedAdoptedAndListed() {
        ok(json("POST", "api/front/skuPurchaseNewController/create", buyer, """{"skuId":1,"purchaseTitle":"大红袍统货","priceType":0,
            "purchasePriceMin":60.0,"purchasePriceMax":80.0,"producerNum":2.0,"producerNumUnit":1,"purchaseValidityDay":7,
            "originCodes":[110105],"labelCodes":["1"],"linkmanAddressId":5}"""))
        val item = list(json("POST", "api/front/skuPurchaseNewController/queryPurchaseListPage", null, """{"pageNum":1,"pageSize":12,"data":{"skuTypeIds":[1]}}""")).single()
        assertEquals("急采", item.get("purchaseLabel").asString)
        assertEquals(2000.0, item.get("producerNum").asDouble, 0.0)
        assertEquals("朝阳区", item.getAsJsonArray("skuPurchaseOriginVos")[0].asJsonObject.get("areaName").asString)
        val purchaseId = item.get("purchaseId").asLong
        assertTrue(list(json("POST", "api/front/skuPurchaseNewController/queryPurchaseListPage", null, """{"pageNum":1,"pageSize":12,"data":{"skuTypeIds":[2]}}""")).isEmpty())

        val quote = """{"purchaseId":"$purchaseId","priceType":0,"quotationPriceMin":70.0,"quotationPriceMax":75.0,"linkmanName":"张三","linkmanPhone":"13900000002","sourceAddressCodes":"510000","sourceAddressNames":"四川省"}"""
        assertEquals("不能对自己的求购报价", json("POST", "api/front/skuQuotationController/quotation", buyer, quote).get("message").asString)
        ok(json("POST", "api/front/skuQuotationController/quotation", seller, quote))
        val detail = ok(json("GET", "api/front/skuPurchaseNewController/getSkuPurchaseByPurchaseId/$purchaseId", seller)).getAsJsonObject("data")
        assertEquals(0, detail.get("buyer").asInt)
        assertEquals("138****0001", detail.get("linkmanPhone").asString)
        val quotationId = detail.getAsJsonArray("quotationList")[0].asJsonObject.get("quotationId").asLong

        ok(json("PUT", "api/front/skuQuotationController/quotation", seller, quote.replace("\"purchaseId\"", "\"quotationId\":$quotationId,\"purchaseId\"").replace("70.0", "72.0")))
        val mine = list(json("POST", "api/front/myTransactionController/myQuotationlist", seller, """{"pageNum":1,"pageSize":50,"status":1}""")).single()
        assertEquals(72.0, mine.get("quotationPriceMin").asDouble, 0.0)
        assertEquals(70.0, mine.get("lastQuotationPriceMin").asDouble, 0.0)
        assertEquals(2, mine.get("updateNum").asInt)

        ok(form("PUT", "api/front/skuQuotationController/quotationAdopt/$quotationId", buyer))
        val seen = ok(json("GET", "api/front/skuPurchaseNewController/getSkuPurchaseByPurchaseId/$purchaseId", buyer)).getAsJsonObject("data")
        assertEquals(1, seen.get("buyer").asInt)
        assertEquals(2, seen.getAsJsonArray("quotationList")[0].asJsonObject.get("status").asInt)
        assertEquals(1, list(json("POST", "api/front/myTransactionController/myQuotationlist", seller, """{"pageNum":1,"pageSize":50,"status":2}""")).size)
        assertEquals(listOf("1 MSG_000001 $purchaseId", "2 MSG_000002 $purchaseId"), events)

        val supplier = list(json("POST", "api/front/myTransactionController/mySupplierList", buyer, """{"pageNum":1,"pageSize":50}""")).single()
        assertEquals("张三", supplier.get("linkmanName").asString)
        assertEquals("花椒", supplier.get("mainProducts").asString)
        ok(json("POST", "api/front/myTransactionController/topping/${supplier.get("id").asLong}", buyer))
        assertEquals(1, list(json("POST", "api/front/myTransactionController/mySupplierList", buyer, """{"pageNum":1,"pageSize":50}""")).single().get("top").asInt)
        assertEquals(1, list(json("POST", "api/member/userLinkman/myCustomList", seller, """{"pageNum":1,"pageSize":50,"skuTypeIds":[1]}""")).size)
    }

    @Test
    fun supplyContactExchangeApproved() {
        ok(json("POST", "api/front/skuSupplyController/create", seller, """{"supplyTitle":"青花椒统货","skuTypeId":2,"sourceProvinceCodes":[510000],
            "stockType":0,"stockNum":3.0,"stockUnit":1,"priceType":1,"priceMin":50.0,"priceMax":50.0,"supplyValidityDay":30,"labelCodes":["1"]}"""))
        val supplyId = list(json("POST", "api/front/myTransactionController/mySkuSupplylist", seller, """{"pageNum":1,"pageSize":50,"data":{"status":1}}""")).single().get("supplyId").asLong

        ok(form("POST", "api/front/skuSupplyController/exchange/$supplyId", buyer))
        assertEquals("您已申请交换联系方式，请勿重复申请", form("POST", "api/front/skuSupplyController/exchange/$supplyId", buyer).get("message").asString)
        val asked = ok(json("GET", "api/front/skuSupplyController/getSkuSupplyBySupplyId/$supplyId", buyer)).getAsJsonObject("data")
        assertEquals(0, asked.get("exchangeContactsStatus").asInt)
        assertEquals("139****0002", asked.get("linkmanPhone").asString)

        val query = """{"pageNum":1,"pageSize":50,"data":{"supplyId":$supplyId,"status":0}}"""
        val plain = list(json("POST", "api/front/skuSupplyController/querySupplyExchangeLinkmanPage", seller, query, "reqEnabled" to "N")).single()
        // With the switch on the plain request gets an encrypted answer.
        val encrypted = ok(json("POST", "api/front/skuSupplyController/querySupplyExchangeLinkmanPage", seller, query, "reqEnabled" to "Y"))
        val decrypted = JsonParser.parseString(AESpkcs7paddingUtil.decrypt(encrypted.get("data").asString, "03920392039203000392039203920300", "0392039203920300"))
        val row = decrypted.asJsonObject.getAsJsonArray("list")[0].asJsonObject
        assertEquals(plain.get("id"), row.get("id"))
        assertEquals("138****0001", row.get("linkmanPhone").asString)

        ok(form("POST", "api/front/skuSupplyController/approvalExchange/${plain.get("id").asLong}", seller))
        val agreed = ok(json("GET", "api/front/skuSupplyController/getSkuSupplyBySupplyId/$supplyId", buyer)).getAsJsonObject("data")
        assertEquals(1, agreed.get("exchangeContactsStatus").asInt)
        assertEquals("13900000002", agreed.get("linkmanPhone").asString)
        assertFalse(agreed.get("seller").asBoolean)
        assertEquals(listOf("2 MSG_000015 $supplyId", "1 MSG_000016 $supplyId"), events)
        assertEquals(1, list(json("POST", "api/front/myTransactionController/mySupplierList", buyer, """{"pageNum":1,"pageSize":50}""")).size)
    }

    @Test
    fun uploadsServedBackAndReportsCounted() {
        val bytes = byteArrayOf(1, 2, 3, -1, -128, 0, 127)
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.jpg", RequestBody.create(MediaType.get("image/jpeg"), bytes)).build()
        val fileDto = JsonParser.parseString(call("POST", "/fastdfs/oss/uploadFile", buyer, multipart)).asJsonObject
        val served = client.newCall(HttpRequest.Builder().url(fileDto.get("fileUrl").asString).build()).execute().use { it.body()!!.bytes() }
        assertArrayEquals(bytes, served)

        val code = ok(json("POST", "api/front/vxController/getwxacodeunlimit", buyer, """{"check_path":false,"page":"pagesTransaction/supply/supply-info/index","scene":"7","env_version":"release"}"""))
        val png = client.newCall(HttpRequest.Builder().url(code.get("data").asString).build()).execute().use { it.body()!!.bytes() }
        assertArrayEquals(byteArrayOf(-119, 80, 78, 71), png.copyOf(4))

        assertEquals(0, ok(form("POST", "api/front/complaintsController/getComplaints/7", buyer)).get("data").asLong)
        val report = """{"businessType":"supply","businessId":7,"complaintsType":2,"content":"虚假信息","reason":"图片不符"}"""
        ok(json("POST", "api/front/complaintsController/complaints", buyer, report))
        assertEquals("此订单已举报，不需要重复提交！", json("POST", "api/front/complaintsController/complaints", buyer, report).get("message").asString)
        assertEquals(1, ok(form("POST", "api/front/complaintsController/getComplaints/7", buyer)).get("data").asLong)
        assertEquals(401, form("POST", "api/front/complaintsController/getComplaints/7", null).get("code").asInt)
    }
}
