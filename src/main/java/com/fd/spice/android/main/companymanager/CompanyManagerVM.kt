/*
 * Loads three paged lists from the company-employee page endpoint and sends one-off company calls:
 * read marking, approval, new-admin check and admin transfer. Pull-to-refresh and load-more
 * commands from the bound view go through currPageType into refreshData or loadmoreData. Those
 * build a CompanyEmployeeDTOParam and hand it to getUserCompanyList. That method calls the plain
 * or the encrypted endpoint, decrypts if needed and posts the page to one of six LiveData. The
 * page counters are state shared by these methods, so currPageType must be set to the visible list
 * before a command fires.
 */
package com.fd.spice.android.main.companymanager

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.companymanager.CheckNewCompanyAdminVO
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVOList
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog

// AES key and IV for encrypted request and response payloads
private val appKey = CiphertextData().key
private val appSecret = CiphertextData().iv

class CompanyManagerVM(application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {
    /**
     * Sent as pageSize on every list request, for refresh and load-more alike.
     */
    val PAGESIZE = 50
    /**
     * Selects the list the commands act on: 1, 2 and 3 map to request types 0, 1 and 2 and to
     * their own counter and LiveData pair. Any other value makes refreshData and loadmoreData do
     * nothing.
     */
    var currPageType = 1
    /**
     * Last page loaded for list 1. Refresh sets it to 1 at once, while load-more writes it only
     * after a successful response. Example: at 2, load-more asks for page 3; if that fails the
     * counter stays 2 and the next load-more asks for 3 again.
     */
    var currAdaminPageNum = 1
    var currWaitJoinEmployeePageNum = 1
    var currJoinEmployeePageNum = 1
    /**
     * One-shot success signals: each is set to an empty string only when the server reports
     * success, and nothing is set on failure.
     */
    val mApprovalCompanySuccess = SingleLiveEvent<Any>()
    val mTransferCompanySuccess = SingleLiveEvent<Any>()
    val mCheckNewCompanyAdminSuccess = MutableLiveData<CheckNewCompanyAdminVO>()
    /**
     * First-page and appended-page results for each list go to separate LiveData, so observers can
     * tell a reload from a further page.
     */
    val mGetCompanyPageListSuccess = MutableLiveData<CompanyEmployeeVOList>()
    val mGetMoreCompanyPageListSuccess = MutableLiveData<CompanyEmployeeVOList>()
    val mGetWaitJoinCompanyPageListSuccess = MutableLiveData<CompanyEmployeeVOList>()
    val mGetMoreWaitJoinCompanyPageListSuccess = MutableLiveData<CompanyEmployeeVOList>()
    val mGetEmployeePageListSuccess = MutableLiveData<CompanyEmployeeVOList>()
    val mGetMoreEmployeePageListSuccess = MutableLiveData<CompanyEmployeeVOList>()
    val mReadSuccess = SingleLiveEvent<Any>()



    //下拉刷新
    @JvmField val onRefreshLoadCommand: BindingCommand<Boolean> = BindingCommand(
        BindingConsumer<Boolean> {
            // The Boolean passed by the view is not used; the refresh always targets the list
            // chosen by currPageType.
            refreshData()
        })

    //上拉加载更多
    @JvmField val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand(
        BindingConsumer<Boolean> {
            // Only logs the Boolean argument; loadmoreData does not receive it.
            KLog.e("加载更多->是否是首次调用$it")
            loadmoreData()
        })

    /**
     * Restarts the selected list at page 1. The counter is reset before the request, so it reads 1
     * even if the request then fails.
     */
    fun refreshData() {
        when (currPageType) {
            1 -> {
                currAdaminPageNum = 1
                val companyEmployeeDTOParam = CompanyEmployeeDTOParam()
                companyEmployeeDTOParam.pageNum = currAdaminPageNum
                companyEmployeeDTOParam.pageSize = PAGESIZE
                val reqType = CompanyEmployeeDTOParam.RequestType()
                // Request type 0 is list 1's server-side filter; types 1 and 2 below belong to
                // lists 2 and 3.
                reqType.type = 0
                companyEmployeeDTOParam.data = reqType
                getUserCompanyList(companyEmployeeDTOParam, currPageType, currAdaminPageNum, false)
            }
            2 -> {
                currWaitJoinEmployeePageNum = 1
                val companyEmployeeDTOParam = CompanyEmployeeDTOParam()
                companyEmployeeDTOParam.pageNum = currWaitJoinEmployeePageNum
                companyEmployeeDTOParam.pageSize = PAGESIZE
                val reqType = CompanyEmployeeDTOParam.RequestType()
                reqType.type = 1
                companyEmployeeDTOParam.data = reqType
                getUserCompanyList(
                    companyEmployeeDTOParam,
                    currPageType,
                    currWaitJoinEmployeePageNum,
                    false
                )
            }
            3 -> {
                currJoinEmployeePageNum = 1
                val companyEmployeeDTOParam = CompanyEmployeeDTOParam()
                companyEmployeeDTOParam.pageNum = currJoinEmployeePageNum
                companyEmployeeDTOParam.pageSize = PAGESIZE
                val reqType = CompanyEmployeeDTOParam.RequestType()
                reqType.type = 2
                companyEmployeeDTOParam.data = reqType
                getUserCompanyList(
                    companyEmployeeDTOParam,
                    currPageType,
                    currJoinEmployeePageNum,
                    false
                )
            }
        }
    }

    /**
     * Computes the next page number without storing it; getUserCompanyList stores it only on
     * success. Two triggers before a response both request the same page.
     */
    private fun loadmoreData() {
        when (currPageType) {
            1 -> {
                val currPageNum = currAdaminPageNum + 1
                val companyEmployeeDTOParam = CompanyEmployeeDTOParam()
                companyEmployeeDTOParam.pageNum = currPageNum
                companyEmployeeDTOParam.pageSize = PAGESIZE
                val reqType = CompanyEmployeeDTOParam.RequestType()
                reqType.type = 0
                companyEmployeeDTOParam.data = reqType
                getUserCompanyList(companyEmployeeDTOParam, currPageType, currPageNum, true)
            }
            2 -> {
                val currPageNum = currWaitJoinEmployeePageNum + 1
                val companyEmployeeDTOParam = CompanyEmployeeDTOParam()
                companyEmployeeDTOParam.pageNum = currPageNum
                companyEmployeeDTOParam.pageSize = PAGESIZE
                val reqType = CompanyEmployeeDTOParam.RequestType()
                reqType.type = 1
                companyEmployeeDTOParam.data = reqType
                getUserCompanyList(companyEmployeeDTOParam, currPageType, currPageNum, true)
            }
            3 -> {
                val currPageNum = currJoinEmployeePageNum + 1
                val companyEmployeeDTOParam = CompanyEmployeeDTOParam()
                companyEmployeeDTOParam.pageNum = currPageNum
                companyEmployeeDTOParam.pageSize = PAGESIZE
                val reqType = CompanyEmployeeDTOParam.RequestType()
                reqType.type = 2
                companyEmployeeDTOParam.data = reqType
                getUserCompanyList(companyEmployeeDTOParam, currPageType, currPageNum, true)
            }
        }
    }

    /**
     * Parameter type picks the target LiveData and counter: 1 and 2 match those lists and any
     * other value goes to list 3. pageNum is written back only when isLoadMore is true.
     */
    fun getUserCompanyList(companyEmployeeDTOParam: CompanyEmployeeDTOParam, type: Int, pageNum: Int, isLoadMore: Boolean) {
        scopeNetLife {
            // The endpoint path is checked against SpiceAppManager to choose between the plain
            // call and the encrypted call.
            if (!SpiceAppManager.isAPIEncrypt("api/member/userCompany/companyEmployeePage")) {
                val companyEmployeeVOL = model.companyEmployeePageUserCompany(companyEmployeeDTOParam)
                // On an unsuccessful response nothing is posted and no counter changes.
                if (companyEmployeeVOL.isSuccess) {
                    when (type) {
                        1 -> {
                            if (isLoadMore) {
                                // The load-more counter advances only here, after success, keeping
                                // it equal to the last page actually received.
                                currAdaminPageNum = pageNum
                                mGetMoreCompanyPageListSuccess.postValue(companyEmployeeVOL.data)
                            } else {
                                mGetCompanyPageListSuccess.postValue(companyEmployeeVOL.data)
                            }
                        }
                        2 -> {
                            if (isLoadMore) {
                                currWaitJoinEmployeePageNum = pageNum
                                mGetMoreWaitJoinCompanyPageListSuccess.postValue(companyEmployeeVOL.data)
                            } else {
                                mGetWaitJoinCompanyPageListSuccess.postValue(companyEmployeeVOL.data)
                            }
                        }
                        else -> {
                            if (isLoadMore) {
                                currJoinEmployeePageNum = pageNum
                                mGetMoreEmployeePageListSuccess.postValue(companyEmployeeVOL.data)
                            } else {
                                mGetEmployeePageListSuccess.postValue(companyEmployeeVOL.data)
                            }
                        }

                    }
                }
            } else {
                // The encrypted call returns its payload as a ciphertext string in data, not as a
                // parsed list.
                val companyEmployeeVOL = model.companyEmployeePageUserCompanyIsEncrypt(companyEmployeeDTOParam)
                if (companyEmployeeVOL.isSuccess) {
                    // the response data is AES-encrypted JSON
                    val str = AESpkcs7paddingUtil.decrypt(
                        companyEmployeeVOL.data,
                        appKey,
                        appSecret
                    )
                    // Parsed with a new Gson instance; the result then takes the same routing as
                    // the plain branch.
                    val emailRegisterData = Gson().fromJson(str, CompanyEmployeeVOList::class.java)
                    // Identical routing to the plain branch above, so a change to one branch needs
                    // the same change in the other.
                    when (type) {
                        1 -> {
                            if (isLoadMore) {
                                currAdaminPageNum = pageNum
                                mGetMoreCompanyPageListSuccess.postValue(emailRegisterData)
                            } else {
                                mGetCompanyPageListSuccess.postValue(emailRegisterData)
                            }
                        }
                        2 -> {
                            if (isLoadMore) {
                                currWaitJoinEmployeePageNum = pageNum
                                mGetMoreWaitJoinCompanyPageListSuccess.postValue(emailRegisterData)
                            } else {
                                mGetWaitJoinCompanyPageListSuccess.postValue(emailRegisterData)
                            }
                        }
                        else -> {
                            if (isLoadMore) {
                                currJoinEmployeePageNum = pageNum
                                mGetMoreEmployeePageListSuccess.postValue(emailRegisterData)
                            } else {
                                mGetEmployeePageListSuccess.postValue(emailRegisterData)
                            }
                        }

                    }

                }
            }
        }
    }



    /**
     * Only idStringList from the parameter is serialised to JSON and AES-encrypted. It is sent
     * through the generic encrypted call with the read path, whatever isAPIEncrypt reports for
     * that path.
     */
    fun companyReadRequest(idinfoParam: CompanyEmployeeDTOParam){
        scopeNetLife {
            val encryptData = EncryptData()
            encryptData.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(idinfoParam.idStringList),
                appKey,
                appSecret
            )
            val resp = model.commGetEncryptInfo("api/member/userCompany/read",encryptData)
            if (resp.isSuccess){
                // Uses setValue, which LiveData allows only on the main thread, while the list
                // results use postValue.
                mReadSuccess.value = ""
            }
        }
    }

    /**
     * Sends the approval parameter unencrypted and signals mApprovalCompanySuccess only on
     * success.
     */
    fun approvalUserCompany(approvalDTOParm: CompanyEmployeeApprovalDTOParm){
        scopeNetLife {
            val resp = model.approvalUserCompany(approvalDTOParm)
            if (resp.isSuccess){
                mApprovalCompanySuccess.value = ""
            }
        }
    }


    /**
     * Sends the company code and the proposed admin's phone number; the response data is posted
     * for the view only on success.
     */
    fun getCheckNewAdminUserCompany(companyCode: String, newPhoneNum: String){
        scopeNetLife {
            val resp = model.getCheckNewAdminUserCompany(companyCode,newPhoneNum)
            if (resp.isSuccess){
                mCheckNewCompanyAdminSuccess.postValue(resp.data)
            }
        }
    }

    /**
     * Takes only the new admin's phone number, with no company code, and signals
     * mTransferCompanySuccess on success.
     */
    fun transferCompanyAdminUserCompany(newPhoneNum: String){
        scopeNetLife {
            val resp = model.transferCompanyAdminUserCompany(newPhoneNum)
            if (resp.isSuccess){
                mTransferCompanySuccess.value = ""
            }
        }
    }



}
