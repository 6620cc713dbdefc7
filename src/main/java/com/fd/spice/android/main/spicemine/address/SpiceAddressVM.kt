/*
 * Backs the contact-address screens. Each public method launches a request in scopeNetLife through
 * the repository model and, only when the response reports success, pushes a result into LiveData
 * that the UI observes. The list and default-address reads first ask SpiceAppManager.isAPIEncrypt
 * whether their endpoint path is encrypted. If it is, they AES-decrypt the response with the
 * CiphertextData key and iv and parse the JSON with Gson. The writes (add, update, set default,
 * remove) return no data and only fire a one-shot success event; a failed response posts nothing.
 */
package com.fd.spice.android.main.spicemine.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.linkaddress.AddressAddOrUpDTOParam
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVoData
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class SpiceAddressVM(application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * Holds the latest address list; it is posted by both the plain and the encrypted branch, so
     * observers receive the same type either way.
     */
    val mAddressListEvent = MutableLiveData<LinkmanAddressVoData>()
    /**
     * Holds the default address and is declared nullable, so observers must handle a null value.
     */
    val mAddressDeftEvent = MutableLiveData<LinkmanAddressVo?>()
    /**
     * These one-shot events carry an empty string as a bare success signal; the payload has no
     * meaning.
     */
    val mUpdateAddressSuccess = SingleLiveEvent<Any?>()
    val mAddAddressSuccess = SingleLiveEvent<Any?>()
    val mSetDeftSuccess = SingleLiveEvent<Any?>()
    val mRemoveSuccess = SingleLiveEvent<Any?>()

    /**
     * 获取地址列表数据
     */
    fun getAddressListInfo() {
        scopeNetLife {
            // This path string is both the key for the encryption check and, in the
            // default-address read, the request path, so it must match the server route exactly.
            if (!SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/queryAddressList")) {
                val response = model.queryAddressList()
                if (response.isSuccess()) {
                    mAddressListEvent.postValue(response.data)
                }
            } else {
                // This branch uses a dedicated repository call, while the default-address read
                // goes through the generic commGetEncryptInfo instead.
                val response = model.queryAddressListIsEncrypt()
                if (response.isSuccess()) {
                    // The encrypted payload is AES-decrypted before being parsed as JSON
                    val addressListBean = Gson().fromJson(
                        AESpkcs7paddingUtil.decrypt(
                            response.data,
                            CiphertextData().key,
                            CiphertextData().iv
                        ), LinkmanAddressVoData::class.java
                    )
                    // postValue can be called from a background thread, and the value reaches
                    // observers on the main thread.
                    mAddressListEvent.postValue(addressListBean)
                }
            }
        }

    }

    /**
     * 地址详情
     */
    fun getAddressDetailInfo(idAddress: String) {
        scopeNetLife {
            model.getLinkmanAddressDetail(idAddress)
        }
    }

    /**
     * 获取默认地址
     */
    fun getAddressDeftInfo() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/getDeftLinkmanAddress")) {
                val response = model.getDeftLinkmanAddress()
                if (response.isSuccess()) {
                    mAddressDeftEvent.postValue(response.data)
                }
            } else {
                // A new EncryptData is passed as-is, with no fields set here, as the request body
                // for the generic encrypted call.
                val fields = EncryptData()
                val response = model.commGetEncryptInfo("api/member/linkmanAddress/getDeftLinkmanAddress", fields)
                if (response.isSuccess()) {
                    // The decrypted JSON is parsed as a single LinkmanAddressVo rather than the
                    // list wrapper used in getAddressListInfo.
                    val defaultAddress = Gson().fromJson(
                        AESpkcs7paddingUtil.decrypt(
                            response.data,
                            CiphertextData().key,
                            CiphertextData().iv
                        ), LinkmanAddressVo::class.java
                    )
                    mAddressDeftEvent.postValue(defaultAddress)
                }
            }
        }
    }

    /**
     * 添加地址
     */
    fun addAddressInfo(addAddress: AddressAddOrUpDTOParam) {
        scopeNetLife {
            val response = model.addlinkmanAddress(addAddress)
            if (response.isSuccess()) {
                // The event is only fired on success; a failed add leaves it untouched, so the
                // screen gets no callback.
                mAddAddressSuccess.value = ""
            }
        }
    }


    /**
     * 更新地址
     */
    fun updateAddressInfo(updateAddress: AddressAddOrUpDTOParam) {
        scopeNetLife {
            val response = model.updatelinkmanAddress(updateAddress)
            if (response.isSuccess()) {
                mUpdateAddressSuccess.value = ""
            }
        }
    }

    /**
     * 设置默认地址
     */
    fun setDeftAddressInfo(id: Long) {
        scopeNetLife {
            // The address is identified by a Long id here, while getAddressDetailInfo takes a
            // String.
            val response = model.setDeftlinkmanAddress(id)
            if (response.isSuccess()) {
                mSetDeftSuccess.value = ""
            }
        }
    }

    /**
     * 删除地址
     */
    fun removeAddressInfo(id: Long) {
        scopeNetLife {
            val response = model.removelinkmanAddress(id)
            if (response.isSuccess()) {
                mRemoveSuccess.value = ""
            }
        }
    }
}
