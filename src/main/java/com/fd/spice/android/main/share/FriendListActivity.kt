/*
 * Shows a paged list of friend contacts with pull-to-refresh and load-more, lets the user phone a
 * contact, and links to the invite screen. initData wires the close button, the refresh layout,
 * the list and the clickable invite text. The view model feeds two LiveData streams: first pages
 * replace the adapter's data and later pages are appended. Both streams adjust the footer and
 * whether load-more stays enabled. Tapping a phone icon stores the number in curCallPhone before
 * the permission check, so dialing can resume from onRequestPermissionsResult after the user
 * grants CALL_PHONE.
 */
package com.fd.spice.android.main.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData
import com.fd.spice.android.main.databinding.SpMainActivityFriendlistBinding
import com.fd.spice.android.main.share.adapter.FriendListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Acts as its own listener for both the close button (View.OnClickListener) and the per-row phone
 * icon (OnItemChildClickListener).
 */
class FriendListActivity : BaseActivity<SpMainActivityFriendlistBinding, ShareInviteViewModel>(),
    View.OnClickListener, OnItemChildClickListener {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_friendlist
    }

    override fun initVariableId(): Int {
        return BR.friendViewModel
    }

    override fun initViewModel(): ShareInviteViewModel {
        return ShareInviteViewModel(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        initRefreshLayout()
        initRV()
        // The prefix is 9 characters including the trailing space, so index is 9; appending the
        // 4-character link text makes end 13, and both spans cover 9 to 13.
        var spannableStringBuilder = SpannableStringBuilder("邀请更多好友，请 ")
        val index = spannableStringBuilder.length

        spannableStringBuilder.append("点击这里")
        val end = spannableStringBuilder.length
        // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range would take the colour,
        // but text inserted at the end would not.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_blue_91)),
            index, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the coloured part opens the invite screen through its router path.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 邀请朋友
                    ARouter.getInstance().build("/Main/SpiceFriendInvite").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Keep the plain text style (no default link underline or color)
                }
            },
            index, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.gotoInviteFriendTV).setText(spannableStringBuilder)
        // A transparent highlight stops the link from flashing a background colour when pressed.
        findViewById<TextView>(R.id.gotoInviteFriendTV).setHighlightColor(Color.TRANSPARENT)

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never run.
        findViewById<TextView>(R.id.gotoInviteFriendTV)
            .setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun initRefreshLayout() {
        // Blocks touches on the list while a refresh is running.
        findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setDisableContentWhenRefresh(
            true
        )
        // Lets the user pull up for more even when the first page is too short to fill the screen.
        findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMoreWhenContentNotFull(
            true
        )

        findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
        // Puts the layout into the refreshing state as soon as the screen opens.
        findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()

    }

    override fun onResume() {
        super.onResume()
        KLog.i("FriendListActivity onResume")
    }

    /**
     * Lazily built on first read and kept afterwards. Registering callFriendPhoneIV is what routes
     * icon taps to onItemChildClick.
     */
    private var mFriendListAdapter: FriendListAdapter? = null
        get() {
            if (field == null) {
                field = FriendListAdapter().apply {
                    addChildClickViewIds(R.id.callFriendPhoneIV)
                    setOnItemChildClickListener(this@FriendListActivity)
                }
            }
            return field
        }

    private fun initRV() {

        // Reading mFriendListAdapter here runs the getter, so the adapter is created at this
        // point.
        findViewById<RecyclerView>(R.id.rvFriendHome).setAdapter(mFriendListAdapter)
        (viewModel as ShareInviteViewModel).mFirendPageList.observe(
            this,
            androidx.lifecycle.Observer {
                // Closes both indicators, because this result may arrive while either a refresh or
                // a load-more is showing.
                findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishRefresh(true)

                findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
                // Load-more stays available only while the page reports more data.
                if (it.hasMore()) {
                    findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                        true
                    )
                } else {
                    findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                        false
                    )

                }
                // A null or empty first page hides the list and shows the noDataLL placeholder
                // instead.
                if (it.list != null && it.list!!.size > 0) {

                    mFriendListAdapter?.setNewInstance(it.list)
                    findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvFriendHome).visibility = View.VISIBLE
                    // On the last page, adds the end-of-list footer once; the hasFooterLayout
                    // check prevents stacking a second footer on repeated refreshes.
                    if (!it.hasMore() && mFriendListAdapter?.hasFooterLayout() != true)
                        mFriendListAdapter?.addFooterView(it.showNoDataTV(this))
                    if (it.hasMore())
                        // If a refresh brings back more pages, the earlier end-of-list footer is
                        // removed.
                        mFriendListAdapter?.removeAllFooterView()

                } else {
                    findViewById<RecyclerView>(R.id.rvFriendHome).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                }
            })
        (viewModel as ShareInviteViewModel).mMoreFirendPageList.observe(
            this,
            androidx.lifecycle.Observer {
                // Appended pages only close load-more. An empty page adds no rows but still
                // updates whether load-more stays enabled.
                findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
                if (it.hasMore()) {
                    findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                        true
                    )
                } else {
                    findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                        false
                    )
                }
                if (it.list != null && it.list!!.size > 0) {
                    var realTotal = it.list!!


                    mFriendListAdapter?.addData(realTotal)
                    // Same single-footer rule as the first-page observer, applied when an appended
                    // page is the last one.
                    if (!it.hasMore() && mFriendListAdapter?.hasFooterLayout() != true)
                        mFriendListAdapter?.addFooterView(it.showNoDataTV(this))
                }
            })
    }

    private var friendList: List<SkuSupplyExchangeLinkmanVoData>? = null
    private var csLinkFriendVO: SkuSupplyExchangeLinkmanVoData? = null
    /**
     * Ties the CALL_PHONE request made in ifHaveCallPhonePermission to its result handler.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request leaves both arrays empty and counts as denied; only a grant goes on
        // to callPhone, which checks the permission again before dialing.
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            //如果请求被取消，那么结果数组将为空
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial the number stays in curCallPhone, so a later tap simply tries again.
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                callPhone()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.callFriendPhoneIV) {
            KLog.i("onItemChildClick   callFriendPhoneIV")
            // The number is saved before the permission check so that callPhone can still read it
            // after the asynchronous permission prompt.
            curCallPhone = mFriendListAdapter?.getItem(position)?.linkmanPhone
            callPhone()
        }
    }

    private var curCallPhone: String? = null
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            // ACTION_CALL places the call immediately instead of opening the dialer, which is why
            // CALL_PHONE must be granted first.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${curCallPhone}")))
        }
    }

    private fun ifHaveCallPhonePermission(): Boolean {
        val hasCallPhonePermission = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CALL_PHONE
        );
        // The request is asynchronous: it returns false now, and dialing happens later through
        // onRequestPermissionsResult if the user grants access.
        return if (hasCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            );
            false
        } else
            true
    }

    override fun onClick(v: View?) {
        // Guards against a null view, because the platform interface allows one.
        if (v == null) {
            return
        }

        // The close button is the only view wired to this listener, and it ends the activity.
        if (v.id == R.id.closePageBtn) {
            finish()
        }
    }

    override fun initViewObservable() {

    }
}
