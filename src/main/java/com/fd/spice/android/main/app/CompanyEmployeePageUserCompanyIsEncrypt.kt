/*
 * Posts the same paging parameter to the same endpoint as the plain variant, but AES-encrypts its
 * JSON and sends it inside an EncryptData wrapper. The reply is returned as EncryptRespDataBean,
 * not as the employee list type.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

/**
 * 分页查询用户公司员工关联关系（含公司信息）
 */
suspend fun companyEmployeePageUserCompanyIsEncryptRequest(
    companyEmployeeDTOParam: CompanyEmployeeDTOParam
): EncryptRespDataBean = coroutineScope {
    Post<EncryptRespDataBean>("api/member/userCompany/companyEmployeePage") {
        // The parameter is sent AES-encrypted inside an EncryptData wrapper
        val encryptData = EncryptData()
        // The parameter is first turned into a JSON string, and that string is encrypted with the
        // key and iv read from CiphertextData.
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(companyEmployeeDTOParam),
            CiphertextData().key,
            CiphertextData().iv
        )
        // The body is the wrapper's JSON, so the parameter's fields appear only inside the
        // encrypted data string.
        json(Gson().toJson(encryptData))
    }.await()
}
