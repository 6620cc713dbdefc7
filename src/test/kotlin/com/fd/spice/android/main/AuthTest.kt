/*
 * Robolectric tests that walk the certification centre, the three certification forms and company
 * management from the app's Mine tab, using the replacement server. After each flow they check
 * both what the screens show and what the server's auth store holds. setUp starts a fresh server
 * with a review delay of zero. Screens are opened with AppDriver taps, and each activity that is
 * started is picked up with AppDriver.next. Private helpers wrap the repeated paths: opening the
 * centre, filling the company form, answering the image picker, tapping popups after a pause, and
 * reaching a manager tab's list through the activity's fragment array.
 */
package com.fd.spice.android.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.companymanager.CompanyManagerActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthCompanyActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthCompanyResultActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthJoinCompanyActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthParkActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthParkResultActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthPersonActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthPersonResultActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AuthStore
import server.SpiceServer
import server.lastSmsCode
import server.now

/** J35-J40: the certification centre, the certifications and company management, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    /**
     * This is reassigned in every setUp. Because of that, stores and users never carry over
     * between tests.
     */
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
        // With no delay, a certification that is sent is decided at once, so result pages show the
        // outcome. certificationCentreShowsEachStatus raises the delay to keep a company in
        // review.
        server.authStore.reviewDelayMillis = 0
    }

    @After
    fun tearDown() = stopServer(server)

    /** The user's pause between taps: the clock moves on, so the screens' double-tap guards let the next tap through, and pending frames are drawn. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * If the id is missing from the screen, this throws rather than returning an empty string.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The value is forced non-null because lastSmsCode returns null until a code has been sent.
     * Callers wait for it before typing.
     */
    private fun type(activity: Activity, id: Int, value: String?) = AppDriver.type(activity.findViewById(id), value!!)

    private fun openMine(mobile: String) = AppDriver.openMine(server, mobile)

    /** [openMine], then the cert centre opened from its tile. */
    private fun openCertCenter(mobile: String): SpiceAuthActivity {
        // openMine has already logged the user in and loaded the account, so the tile opens the
        // centre for that user.
        val main = openMine(mobile)
        AppDriver.click(main, R.id.certCenterLL)
        // The cast fails loudly if the tile started a different screen.
        return AppDriver.next(main) as SpiceAuthActivity
    }

    /** J36: from the centre (未认证), the real-name form rejects a bad ID with its prompt; a good one leads to the result, and the centre shows 已认证. */
    @Test
    fun personalCertificationFromTheCentre() {
        val centre = openCertCenter("13800000001")
        // The statuses arrive from the network, so the test waits for the first one before it
        // reads the others.
        AppDriver.waitUntil { text(centre, R.id.userCertStatusTV) == "未认证" }
        assertEquals("未认证", text(centre, R.id.companyCertStatusTV))
        assertEquals("未认证", text(centre, R.id.yuanquCertStatusTV))
        AppDriver.click(centre, R.id.userCertBtn)
        val form = AppDriver.next(centre) as SpiceAuthPersonActivity
        type(form, R.id.edtRealName, "张三丰")
        // The form must reject this ID number and show its prompt. The next line types the number
        // it accepts, which must hide the prompt again.
        type(form, R.id.edtIDCard, "110105194913310021")
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.promptIDcardTV).visibility)
        type(form, R.id.edtIDCard, "11010519491231002X")
        assertEquals(View.GONE, form.findViewById<View>(R.id.promptIDcardTV).visibility)
        AppDriver.click(form, R.id.commitBtn)
        // The form finishes only after the server accepts the submission. Only then is the result
        // screen started.
        AppDriver.waitUntil { form.isFinishing }
        val result = AppDriver.next(form) as SpiceAuthPersonResultActivity
        // The result page masks its values. The three-character name keeps only its last character
        // ("*丰"). The 18-character ID keeps its first and last characters with 16 stars between
        // them. The 11-digit mobile keeps 3 digits, then 4 stars, then its last 4.
        assertEquals("*丰", text(result, R.id.firstContentTV))
        assertEquals("1****************X", text(result, R.id.threeContentTV))
        assertEquals("138****0001", text(result, R.id.fourContentTV))
        // single() also proves that exactly one personal record was stored.
        val person = server.authStore.persons.values.single()
        assertEquals("张三丰", person.realName)
        assertEquals("11010519491231002X", person.idcard)
        // Opening the centre again from a new start reloads the status from the server. Only the
        // new screen can show the changed status.
        val again = openCertCenter("13800000001")
        AppDriver.waitUntil { text(again, R.id.userCertStatusTV) == "已认证" }
    }

    /** The picture picker the tap opened answers with one image file, as when the user picks it. */
    private fun pickImage(activity: Activity, id: Int, name: String) {
        // pause moves the looper clock past the screen's double-tap guard. The picker, however,
        // times repeat openings by wall time, so a real sleep is needed as well.
        pause()
        Thread.sleep(900) // the picker ignores a second opening within 800 ms of wall time
        AppDriver.click(activity, id)
        val file = File("target/test-images/$name.png").apply { parentFile.mkdirs() }
        // This writes a small real PNG, so the upload that follows has an actual image file to
        // send.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xC0392B) }, "png", file)
        // Calling the picker's result listener directly stands in for the user's choice. The
        // listener!! fails if the tap did not open the picker.
        PictureSelectionConfig.listener!!.onResult(listOf(LocalMedia().apply { path = file.path; androidQToPath = file.path }))
    }

    /**
     * The lookup starts at the window's root view, so views added to the activity's window are
     * found as well as the content.
     */
    private fun popupView(activity: Activity, id: Int): View = activity.window.decorView.findViewById(id)

    /** A tap on [id] in the popup over [activity], once its show animation has run. */
    private fun tapPopup(activity: Activity, id: Int) {
        // The pause lets the popup's show animation finish, so the view is laid out and visible
        // when AppDriver.tap checks it.
        pause()
        AppDriver.tap(popupView(activity, id))
    }

    /** From the centre, the company form filled with [creditCode], licence and letter uploaded through its picker, and sent; its result page. */
    private fun submitCompany(creditCode: String): SpiceAuthCompanyResultActivity {
        // Every company submission uses this one mobile. Each test has a fresh server, so the
        // centre starts uncertified each time.
        val centre = openCertCenter("13800000002")
        AppDriver.waitUntil { text(centre, R.id.companyCertStatusTV) == "未认证" }
        AppDriver.click(centre, R.id.companyCertBtn)
        // The company button opens a popup with two choices. This tap picks creating a company,
        // while joinCompany picks tvJoinCompany.
        tapPopup(centre, R.id.tvAuthCompany)
        val form = AppDriver.next(centre) as SpiceAuthCompanyActivity
        type(form, R.id.edtCompanyName, "香料贸易有限公司")
        type(form, R.id.edtCompanyCode, creditCode)
        type(form, R.id.edtCompanyPersonName, "李四")
        type(form, R.id.edtCompanyPersonIDCard, "11010519491231002X")
        pickImage(form, R.id.companyCertIV, "licence")
        // The test waits for the licence upload to land on the form before opening the picker
        // again, so the second result cannot be confused with the first.
        AppDriver.waitUntil { form.companyCertFile != null }
        pickImage(form, R.id.companyConfirmIV, "letter")
        AppDriver.waitUntil { form.companyConfirmFile != null }
        // The commit is sent only once both uploads are stored on the form.
        AppDriver.click(form, R.id.commitBtn)
        AppDriver.waitUntil { form.isFinishing }
        return AppDriver.next(form) as SpiceAuthCompanyResultActivity
    }

    /** J37: create a company from the centre; the result page shows the data and status. */
    @Test
    fun companyCertificationLeadsToItsResult() {
        // The server's review approves this credit code. refusedCompanyIsCertifiedAgain submits a
        // code that differs only in its last character, which the review refuses.
        val result = submitCompany("91350100M000100Y43")
        AppDriver.waitUntil { text(result, R.id.authResultTV) == "企业认证成功" }
        assertEquals("香料贸易有限公司", text(result, R.id.firstContentTV))
        assertEquals("91350100M000100Y43", text(result, R.id.secondContentTV))
        assertEquals("李四", text(result, R.id.threeContentTV))
        val company = server.authStore.companies.values.single()
        // The stored company carries status 1, the value the review left after this approval.
        assertEquals(1, company.status)
        assertNotNull(company.companyCode)
        // Both uploads must have reached the server as stored files with non-empty paths.
        assertTrue(company.businessLicense!!.filePath!!.isNotEmpty())
        assertTrue(company.businessAuthorizationLetter!!.filePath!!.isNotEmpty())
    }

    /** J37: a company the review refuses: the result page's 重新认证 opens the form again. */
    @Test
    fun refusedCompanyIsCertifiedAgain() {
        val result = submitCompany("91350100M000100Y44")
        AppDriver.waitUntil { text(result, R.id.commitResultTV) == "重新认证" }
        // The refusal changes the result page's button into the retry shown above, and tapping it
        // must start the form again.
        AppDriver.click(result, R.id.commitResultTV)
        assertTrue(AppDriver.next(result) is SpiceAuthCompanyActivity)
    }

    /** J39: park/shop certification with a photo and the SMS code; a bad shop number is refused with the screen's prompt. */
    @Test
    fun parkCertificationLeadsToItsResult() {
        val centre = openCertCenter("13800000003")
        AppDriver.waitUntil { text(centre, R.id.yuanquCertStatusTV) == "未认证" }
        AppDriver.click(centre, R.id.yuanquCertBtn)
        val form = AppDriver.next(centre) as SpiceAuthParkActivity
        type(form, R.id.edtShopName, "东方香料行")
        type(form, R.id.edtShopPhone, "13900000003")
        AppDriver.click(form, R.id.getCodeTV)
        // The server records each SMS code it sends, so the test reads the code there instead of
        // from a message.
        AppDriver.waitUntil { server.lastSmsCode("13900000003") != null }
        type(form, R.id.edtPhoneCode, server.lastSmsCode("13900000003"))
        pickImage(form, R.id.addParkPhotoIV, "lease")
        AppDriver.waitUntil { form.csServerPhotoMap?.isNotEmpty() == true }
        // The lowercase shop number must be refused with a toast and nothing stored. The same
        // number in uppercase is accepted below.
        type(form, R.id.edtShopAreaCode, "a-12")
        AppDriver.click(form, R.id.commitBtn)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "商铺园区号输入不正确" }
        assertNull(server.authStore.parks.values.firstOrNull())
        type(form, R.id.edtShopAreaCode, "A-12")
        // The pause lets the screen's double-tap guard pass the second commit, which comes right
        // after the first.
        pause()
        AppDriver.click(form, R.id.commitBtn)
        AppDriver.waitUntil { form.isFinishing }
        val result = AppDriver.next(form) as SpiceAuthParkResultActivity
        AppDriver.waitUntil { text(result, R.id.authResultTV) == "园区认证成功" }
        assertEquals("东方香料行", text(result, R.id.firstContentTV))
        assertEquals("A-12", text(result, R.id.secondContentTV))
        val park = server.authStore.parks.values.single()
        assertEquals(1, park.status)
        assertEquals("A-12", park.shopNumber)
        // The one photo picked above must be the only file stored with the park.
        assertEquals(1, park.files.size)
    }

    /** J38: a second user joins an approved company by its team code; its admin approves them on the apply tab. */
    @Test
    fun joiningByTeamCodeIsApprovedByTheAdmin() {
        val admin = server.addUser("13800000010")
        // The company is put straight into the store as approved, with a team code, so the second
        // user has something to join.
        val company = AuthStore.Company(100L, admin.id).apply {
            companyName = "香料贸易有限公司"; creditCode = "91350100M000100Y43"; status = 1; companyCode = "TEAM234"
        }
        server.authStore.companies[company.uaId] = company
        val centre = openCertCenter("13800000011")
        AppDriver.waitUntil { text(centre, R.id.companyCertStatusTV) == "未认证" }
        AppDriver.click(centre, R.id.companyCertBtn)
        tapPopup(centre, R.id.tvJoinCompany)
        val join = AppDriver.next(centre) as SpiceAuthJoinCompanyActivity
        type(join, R.id.edtCompanyCode, "TEAM234")
        // Verifying the code loads the company's name onto the screen, and the commit that follows
        // relies on it.
        AppDriver.click(join, R.id.verifyCodeTV)
        AppDriver.waitUntil { text(join, R.id.companyNameTV) == "香料贸易有限公司" }
        AppDriver.click(join, R.id.commitBtn)
        AppDriver.waitUntil { join.isFinishing }
        val result = AppDriver.next(join) as SpiceAuthCompanyResultActivity
        AppDriver.waitUntil { text(result, R.id.authResultTV) == "认证申请已提交，请耐心等待审核通过" }
        val request = server.authStore.members.values.single()
        // The join request stays at status 0 until the admin acts on it.
        assertEquals(0, request.status)

        // openMine logs in as the admin, replacing the joiner's stored login, and opens a new main
        // screen.
        val main = openMine(admin.mobile)
        AppDriver.waitUntil { SysAccountManager.getSysAccountInfo()?.isCompanyAdmin == true }
        AppDriver.click(main, R.id.companyMgrLL)
        val manager = AppDriver.next(main) as CompanyManagerActivity
        // The approve button on the first row of the apply tab must move the request to status 1.
        tapInFirstRow(managerList(manager, CompanyManagerActivity.COMPANY_EMPLOYEE_APPLY), R.id.agreeEmployeeBtn)
        AppDriver.waitUntil { request.status == 1 }
        AppDriver.settle() // the answer reaches the screen, whose event reloads the employee list
        // Once approved, the joiner belongs to the same company as the admin.
        assertEquals(company, server.authStore.companyOf(server.users.values.single { it.mobile == "13800000011" }.id))
        val staff = managerList(manager, CompanyManagerActivity.COMPANY_EMPLOYEE_LIST)
        // After the reload, the joiner's mobile is in the first row of the employee list.
        assertEquals("13800000011", row(staff, 0).findViewById<TextView>(R.id.phoneNumTV).text.toString())
    }

    /** [openMine] as the company's admin, then 企业管理 opened from its tile. */
    private fun openCompanyManager(mobile: String): CompanyManagerActivity {
        val main = openMine(mobile)
        AppDriver.waitUntil { SysAccountManager.getSysAccountInfo()?.isCompanyAdmin == true }
        AppDriver.click(main, R.id.companyMgrLL)
        return AppDriver.next(main) as CompanyManagerActivity
    }

    /** The list of the company manager's tab [tab], once the user has tapped the tab and its list has loaded. */
    private fun managerList(manager: CompanyManagerActivity, tab: Int): RecyclerView {
        // The tab constant is also the index of the tab's view inside the tab layout.
        AppDriver.tap(manager.findViewById<ViewGroup>(R.id.tabLayCompanyManager).getChildAt(tab))
        pause()
        // The pager moves to the tapped page only as frames are drawn. Without them, the fragment
        // looked up below could still be off screen.
        AppDriver.frames(manager)
        @Suppress("UNCHECKED_CAST")
        val pages = CompanyManagerActivity::class.java.getDeclaredField("mCompanyFragments").apply { isAccessible = true }.get(manager) as Array<Fragment?>
        // Tab 0 holds its rows in a different RecyclerView from the other tabs.
        val list = pages[tab]!!.requireView().findViewById<RecyclerView>(if (tab == 0) R.id.rvCompanyHome else R.id.rvCompanyEmployeeHome)
        // An empty list makes this wait time out, so every caller must first store at least one
        // row for that tab.
        AppDriver.waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
        pause()
        return list
    }

    /** Taps the button [id] in the first row of [list]. */
    private fun tapInFirstRow(list: RecyclerView, id: Int) = tapRow(list, 0, row(list, 0).findViewById(id))

    /** J35: the centre shows each certification's status and opens its result page or form. */
    @Test
    fun certificationCentreShowsEachStatus() {
        val user = server.addUser("13800000004")
        // A long review delay keeps the company below in review, so the centre shows it as in
        // progress.
        server.authStore.reviewDelayMillis = 600_000
        // A stored person record makes the centre show personal certification as done.
        server.authStore.persons[user.id] = AuthStore.Person(user.id, "王五", "11010519491231002X", user.mobile, now())
        server.authStore.companies[101L] = AuthStore.Company(101L, user.id).apply {
            companyName = "南方香料有限公司"; creditCode = "91350100M000100Y43"; legalPersonName = "王五"; legalPersonIdcard = "11010519491231002X"
        }
        server.authStore.parks[user.id] = AuthStore.Park(102L, user.id).apply {
            // Status 2, together with a reason, puts the park in the failed state, and its button
            // shows the retry text.
            shopName = "王记香料"; shopNumber = "b-3"; phoneNum = user.mobile; status = 2; authDesc = "商铺号有误"
        }
        val centre = openCertCenter(user.mobile)
        AppDriver.waitUntil { text(centre, R.id.userCertStatusTV) == "已认证" }
        assertEquals("认证中", text(centre, R.id.companyCertStatusTV))
        assertEquals("失败", text(centre, R.id.yuanquCertStatusTV))
        assertEquals("重新认证", text(centre, R.id.yuanquCertBtn))
        AppDriver.click(centre, R.id.companyCertBtn)
        val company = AppDriver.next(centre) as SpiceAuthCompanyResultActivity
        AppDriver.waitUntil { text(company, R.id.firstContentTV) == "南方香料有限公司" }
        assertEquals("认证申请已提交，请耐心等待审核通过", text(company, R.id.authResultTV))
        // The company result screen only sits on top of the centre, so the centre's park button
        // can still be clicked.
        AppDriver.click(centre, R.id.yuanquCertBtn)
        val park = AppDriver.next(centre) as SpiceAuthParkActivity
        // The park form opened for a retry must be prefilled with the stored shop name.
        AppDriver.waitUntil { park.findViewById<EditText>(R.id.edtShopName).text.toString() == "王记香料" }
    }

    /** J40: the admin rejects a join request, removes an employee and hands the admin role to another registered user. */
    @Test
    fun adminManagesEmployeesAndTransfersTheRole() {
        val admin = server.addUser("13800000020")
        val applicant = server.addUser("13800000021")
        val employee = server.addUser("13800000022")
        val successor = server.addUser("13800000023")
        val company = AuthStore.Company(200L, admin.id).apply {
            companyName = "香料贸易有限公司"; creditCode = "91350100M000100Y43"; status = 1; companyCode = "TEAM567"
        }
        server.authStore.companies[company.uaId] = company
        // The request keeps its default status, as a pending application. Member 202, set to
        // status 1, is already an employee.
        val request = AuthStore.Member(201L, applicant.id, company.uaId)
        server.authStore.members[request.id] = request
        server.authStore.members[202L] = AuthStore.Member(202L, employee.id, company.uaId).apply { status = 1 }
        val manager = openCompanyManager(admin.mobile)

        // Refusing the first application must move it to status 2 rather than delete it.
        tapInFirstRow(managerList(manager, CompanyManagerActivity.COMPANY_EMPLOYEE_APPLY), R.id.noagreeEmployeeBtn)
        AppDriver.waitUntil { request.status == 2 }
        val staff = managerList(manager, CompanyManagerActivity.COMPANY_EMPLOYEE_LIST)
        assertEquals(employee.mobile, row(staff, 0).findViewById<TextView>(R.id.phoneNumTV).text.toString())
        // Removing the employee deletes the member record outright.
        tapInFirstRow(staff, R.id.removeEmployeeBtn)
        AppDriver.waitUntil { !server.authStore.members.containsKey(202L) }

        // The first row of the admin tab opens the transfer popup, whose phone and code fields are
        // filled next.
        tapInFirstRow(managerList(manager, CompanyManagerActivity.COMPANY_ADAMIN), R.id.sendCompanyManagerBtn)
        AppDriver.settle()
        pause()
        type(manager, R.id.edtPhone, successor.mobile)
        tapPopup(manager, R.id.getCodeTV)
        AppDriver.waitUntil { server.lastSmsCode(successor.mobile) != null }
        // The successor's code is read from the server once the popup's send button has triggered
        // it.
        type(manager, R.id.edtCode, server.lastSmsCode(successor.mobile))
        tapPopup(manager, R.id.confirmTV)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "管理员转让成功！" }
        assertEquals(successor.id, company.adminId)
        // After the handover, the company has the successor as admin. The old admin still belongs
        // to it, and the manager screen has finished.
        assertEquals(company, server.authStore.companyOf(admin.id))
        assertTrue(manager.isFinishing)
    }
}
