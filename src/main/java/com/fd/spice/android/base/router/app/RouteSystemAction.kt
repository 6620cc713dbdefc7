/*
 * Handles a route action that either copies text to the clipboard or shows a message, taking its
 * fields from a base64 JSON payload or from plain query parameters. handle decodes the inputs,
 * then branches on the action type of the context stored by setContext. If setContext has not run,
 * that context is null and handle always goes to the dialog path. showAlertDialog picks its output
 * by type: nothing, a bottom select popup built from getItems, a toast, or an alert dialog whose
 * buttons can start further routes through RouteUtils.parseRoute.
 */
package com.fd.spice.android.base.router.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.fd.spice.android.base.contract.Button
import com.fd.spice.android.base.contract.RouteAlertBean
import com.fd.spice.android.base.widget.dialog.SelectDialog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lxj.xpopup.XPopup

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class RouteSystemAction:IRouteAction {
    /**
     * Null until setContext runs; handle only reads its actionType.
     */
    private var routeContext: RouteActionContext? = null
    private val waring = "0"
    private val bottom = "1"
    private val tips = "2"

    override fun handle(parseUri: Uri, params: HashMap<String, String>) {
        var title: String? = ""
        var content: String? = ""
        var type: String? = ""
        var text: String? = ""
        var buttons: List<Button>? = null
        // A non-blank base64 parameter wins, and the plain title, msg, type and text parameters
        // are then ignored. Buttons come only from the base64 payload, so the plain-parameter path
        // always leaves buttons null.
        if (!(params["base64"].isNullOrBlank())) {
            val json = RouteUtils.base64SafeDecoder(params["base64"])
            KLog.i("解码后的内容：$json")
            // A decode that yields null or an empty string ends the call silently, with no dialog
            // and no copy.
            if (json.isNullOrEmpty()) return

            // Only JsonParseException is caught here; a failed parse or a null result from
            // fromJson both reach the elvis return and stop the call.
            val alertBean = try {
                Gson().fromJson(json, RouteAlertBean::class.java)
            } catch (e: JsonParseException) {
                KLog.i("解析失败：${e.message}")
                null
            } ?: return
            title = alertBean.title
            content = alertBean.msg
            type = alertBean.type.toString()
            buttons = alertBean.buttons
            // Only text is URL-decoded at this point; title and content are decoded later, just
            // before the dialog, so both input paths decode every field the same way.
            text = RouteUtils.toURLDecoder(alertBean.text)
        } else {
            title = params["title"]
            content = params["msg"]
            type = params["type"]
            text = RouteUtils.toURLDecoder(params["text"])
        }

        // With a null routeContext this comparison is false, so the call shows a dialog instead of
        // copying.
        if (routeContext?.actionType == RouteUtils.ACTION_SETCLIPBOARD) {
            copyToClipboard(text) {
                ToastUtils.show("已复制到剪切板")
            }
        } else {
            showAlertDialog(RouteUtils.toURLDecoder(title), RouteUtils.toURLDecoder(content), type, buttons)
        }
    }

    private fun showAlertDialog(
        title: String?,
        content: String?,
        type: String?,
        buttons: List<Button>?
    ) {
        // Without a top activity nothing is shown for any type.
        val topActivity = AppManger.getManger().topActivity ?: return
        when (type) {
            waring -> {
                // 警告类型不弹框
            }
            bottom ->  {
                // getItems returns an empty list for null or empty buttons, so the popup can open
                // with no items.
                val blist = getItems(buttons).toTypedArray()
                var custom = SelectDialog(topActivity, blist)
                custom.setShowTitle(!title.isNullOrEmpty())
                custom.setShowContentMsg(!content.isNullOrEmpty())
                if(!title.isNullOrEmpty()){
                    custom.setTitle(title)
                }
                if(!content.isNullOrEmpty()){
                    custom.setContent(content)
                }
                custom.setOnSelectDialogListener(object : SelectDialog.OnSelectDialogListener {
                    override fun onClick(
                        dialog: SelectDialog,
                        pos: Int,
                        data: SelectDialog.SelectDialogItemDataBean
                    ) {

                    }

                })
                // Touches outside do not close this popup, and dragging is enabled.
                XPopup.Builder(topActivity)
                    .dismissOnTouchOutside(false)
                    .enableDrag(true)
                    .asCustom(custom)
                    .show()
            }
            tips -> {
                // With both values set, the toast joins them with a blank line: title "A" and
                // content "B" show "A\n\nB". When both are empty, no toast appears.
                if(title.isNullOrEmpty() == false && content.isNullOrEmpty() == false){
                    ToastUtils.show("$title\n\n$content")
                }else if(!title.isNullOrEmpty()){
                    ToastUtils.show(title)
                }else if(!content.isNullOrEmpty()){
                    ToastUtils.show(content)
                }
            }
            else -> {
                // The null-buttons case, which includes every plain-parameter call, gets one fixed
                // acknowledgement button that only logs.
                if(buttons == null){
                    AlertDialog.Builder(topActivity)
                        .setTitle(title)
                        .setMessage(content)
                        .setPositiveButton("知道了",
                            DialogInterface.OnClickListener { dialog, _ ->
                                KLog.i("知道了")
                            } )
                        .show()
                }else{
                    KLog.i("buttons size:${buttons.size}")
                    // When buttons are given, a top activity that is not an AppCompatActivity gets
                    // no dialog.
                    if(topActivity !is AppCompatActivity) return
                    var button1:Button? = null
                    var button2:Button? = null
                    var button3:Button? = null
                    // At most the first three buttons are used; any further ones are ignored.
                    if(buttons.size >= 3){
                        button1 = buttons[0]
                        button2 = buttons[1]
                        button3 = buttons[2]
                    }else if(buttons.size == 2){
                        button1 = buttons[0]
                        button2 = buttons[1]
                    }else if(buttons.size == 1){
                        button1 = buttons[0]
                    }
                    val builder = AlertDialog.Builder(topActivity)
                        .setTitle(title)

                    // Two or more buttons are shown as list items rather than dialog buttons, and
                    // the tapped item's index selects the route.
                    if(buttons.size >= 2){
                        if(content != null){
                            builder.setMessage(content)
                        }
                        val addClickListener = DialogInterface.OnClickListener { dialog, which ->
                            val route = when(which){
                                0 -> button1?.route
                                1 -> button2?.route
                                2 -> button3?.route
                                else -> null
                            }
                            if(!route.isNullOrEmpty()){
                                RouteUtils.parseRoute(route)
                            }
                        }
                        if(buttons.size > 2){
                            builder.setItems(arrayOf(button1?.title, button2?.title, button3?.title), addClickListener)
                        }else{
                            builder.setItems(arrayOf(button1?.title, button2?.title), addClickListener)
                        }

                    }else{
                        // Reached with exactly one button or with an empty list; in the empty case
                        // button1 is null, so the positive button has a null label and no route.
                        KLog.i("routesystemaction content:$content title:${button1?.title} route:${button1?.route}")
                        builder.setMessage(content).setPositiveButton(button1?.title,
                            DialogInterface.OnClickListener { dialog, _ ->
                                if(!button1?.route.isNullOrEmpty()){
                                    RouteUtils.parseRoute(button1?.route!!)
                                }
                            } )
                    }
                    builder.create()
                    builder.show()
                }
            }
        }
    }
    /**
     * Maps each button to a select item; a null or empty title shows the fallback label "好". Null
     * or empty input gives an empty list.
     */
    fun getItems(buttons: List<Button>?) : List<SelectDialog.SelectDialogItemDataBean>{
        val list = mutableListOf<SelectDialog.SelectDialogItemDataBean>()
        if(buttons.isNullOrEmpty()) return list
        for(button in buttons){
            list.add(object :SelectDialog.SelectDialogItemDataBean{
                override fun getItemTitle(): String {
                    return if(button.title.isNullOrEmpty()) "好" else button.title!!
                }
            })
            KLog.i("Button：$button")
        }
        return list
    }

    /**
     * Uses the application context, so no activity is needed. Any exception is printed and the
     * callback is skipped, so the success toast only appears after setPrimaryClip returns.
     */
    private fun copyToClipboard(text: String?,  onCopySuccess: () -> Unit) {
        try {
            val clipboard =
                BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            onCopySuccess()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must be called before handle for the clipboard action to be recognised.
     */
    override fun setContext(context: RouteActionContext) {
        routeContext = context
    }
}
