/*
 * Builds the JSON body for the company-member approval request, and AES-encrypts the serialized
 * parameters when this endpoint is flagged for encryption.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import com.google.gson.Gson

class ApprovalUserCompanyBlock(private val approvalDTOParm: CompanyEmployeeApprovalDTOParm) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // This path has to match the URL that approvalUserCompany posts to, or the wrong
        // encryption setting is looked up.
        if (SpiceAppManager.isAPIEncrypt("api/member/userCompany/approval")) {
            val encryptData = EncryptData()
            val json = Gson().toJson(approvalDTOParm)
            val key = CiphertextData().key
            val iv = CiphertextData().iv
            // The ciphertext goes in EncryptData's data field, so the body sent is this wrapper,
            // not the plain approval fields.
            encryptData.data = AESpkcs7paddingUtil.encrypt(json, key, iv)
            post.json(Gson().toJson(encryptData))
        } else {
            post.json(Gson().toJson(approvalDTOParm))
        }
    }

}
