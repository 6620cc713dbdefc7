/*
 * Wraps the WeChat open SDK for login authorization, for launching a mini program, and for sharing
 * images, web pages and mini-program cards. The constructor registers an app id chosen by the
 * release flag, and every later call goes through that one IWXAPI. The share methods shrink the
 * thumbnail with zoomImage until its JPEG size, as measured by isOverSize, is under a limit. They
 * then hand it to share, which encodes it with bmpToByteArray and sends a SendMessageToWX request.
 * The static helpers measure and resize bitmaps and can also be called on their own.
 */
package com.fd.spice.android.main.loginreg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.fd.spice.android.library_net.api.MJApiService;
import com.fd.spice.android.main.app.SpiceAppManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.toast.ToastUtils;

public class WeChatLoginUtils {

    private IWXAPI wxApi;

    private Context context;

    public  WeChatLoginUtils(Context context) {

        this.context = context;
        // The app id and its registration both follow the release flag, so debug and release
        // builds talk to WeChat under different ids.
        if (MJApiService.INSTANCE.getEnvRelease()) {
            wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_RELEASE", true);
            wxApi.registerApp("WX_APP_ID_RELEASE");
        }else {
            wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_DEBUG", true);
            wxApi.registerApp("WX_APP_ID_DEBUG");
        }

    }


    public void sendWeChatAuthRequest() {
        // The auth request goes out only when the WeChat app is installed; otherwise a toast asks
        // the user to install it and nothing is sent.
        if (wxApi.isWXAppInstalled()) {
            // 构建Authorization Request, 微信授权类似Auth2, 请注意scope的填法
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            wxApi.sendReq(req);
        } else {
            ToastUtils.show("请先安装微信客户端");
        }
    }

    public boolean isWXInstalled() {
        return wxApi.isWXAppInstalled();
    }


    public boolean sharePic(Bitmap thumb, int shareScene, Boolean isPic) {
        if (null == thumb || (null != thumb && thumb.isRecycled())) {
            return  false;
        }
        // The thumbnail is a tenth of each side, about a hundredth of the area: 1080x1920 gives
        // 108x192. The full image goes in the WXImageObject. A null or recycled bitmap returns
        // false without sending.
        return share(new WXImageObject(thumb), null, zoomImage(thumb, thumb.getWidth() / 10, thumb.getHeight() / 10), null, shareScene);
    }

    public void openMiniProgram(String original_id, String path,int miniprogramType) {
        // A null original id returns without sending anything. A null or empty path leaves the
        // request's path unset.
        if (null == original_id) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //小程序的原始ID
        req.userName = original_id;
        //传递至小程序的页面及路径,不要路径参数传空字符串即可
        if (null != path && path.length() > 0) {
            req.path = path;
        }
        KLog.i("openMiniProgram ENV:"+miniprogramType);
        req.miniprogramType = miniprogramType;
        wxApi.sendReq(req);
    }


    public boolean shareUrl(String url, String title, Bitmap bmp, String description, int share_scene) {
        if (null == bmp || (null != bmp && bmp.isRecycled())) {
            return  false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // The thumbnail is replaced by an 80x80 copy when its quality-100 JPEG exceeds 32 KB, and
        // both inner branches then share the latest copy. A bitmap within the limit is shared as
        // given.
        if (isOverSize(bmp, 32)) { // >32k大图的处理
            // 对缩略图进行压缩处理
            bmp = zoomImage(bmp, 80, 80);
            // 压缩后仍然大于32k，进行压缩处理！
            if (isOverSize(bmp, 32)) {
                bmp = zoomImage(bmp, 80, 80);
                return share(webpage, title, bmp, description, share_scene);
            } else {
                return share(webpage, title, bmp, description, share_scene);
            }
        } else {
            return share(webpage, title, bmp,  description, share_scene);
        }
    }


    public Boolean shareToWXMiniProgram(String url, Bitmap bitmap, int shareScene,String title,String desc, String userName,int miniprogramType) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq-cam";
        // A null or empty userName falls back to the mini program name held by SpiceAppManager.
        if (null != userName && userName.length()>0) {
            miniProgramObj.userName = userName;
        }else {
            miniProgramObj.userName = SpiceAppManager.INSTANCE.getMiniUserName();
        }
        miniProgramObj.path = url;                                                  // 小程序页面
        miniProgramObj.miniprogramType = miniprogramType;

        // With no bitmap the card goes through shareImgNull, which sends it without thumbnail
        // data. share itself would reject a null thumb and return false.
        if (null ==  bitmap) {

            return shareImgNull(miniProgramObj,title,null,desc,shareScene);
        }

        boolean overSize = isOverSize(bitmap,120);
        KLog.i("shareToWXMiniProgram isOverSize  getBitmapSize : "+getBitmapSize(bitmap) +" isOverStatus:"+overSize);
        if (overSize){
            // 缩略图超过120k时逐步缩放
            Bitmap thumb = null;
            Boolean isSuccess = false;
            // The first cut depends on the JPEG size: above 200 KB the image goes straight to
            // 300x300; otherwise each side is halved, so 1000x800 becomes 500x400.
            if (getBitmapSize(bitmap) > 200) {
                thumb = zoomImage(bitmap,300,300);
            } else {
                KLog.i("thumb.getWidth()*3/5:"+(bitmap.getWidth()/2)+" thumb.getHeight()*3/5:"+(bitmap.getHeight()/2));
                thumb = zoomImage(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2);
            }
            KLog.i("isOverSize dayu 128k : "+getBitmapSize(thumb));
            // Each further step rescales to 300x300, and the first result not over 120 KB is
            // shared. After four such steps the last copy is shared whatever its size.
            if (isOverSize(thumb,120)) {
                Bitmap thumb1 = zoomImage(thumb,300,300);
                if (isOverSize(thumb1,120)){
                    Bitmap thumb2 = zoomImage(thumb1,300,300);
                    if (isOverSize(thumb2,120)){
                        Bitmap thumb3 = zoomImage(thumb2,300,300);
                        if (isOverSize(thumb3,120)) {
                            bitmap = zoomImage(thumb3,300,300);
                            KLog.i("isOverSize xiaoyu5 128k");
                            isSuccess = share(miniProgramObj,title,bitmap,desc,shareScene);
                            return isSuccess;
                        }else {
                            KLog.i("isOverSize xiaoyu4 128k");
                            bitmap = thumb3;
                            isSuccess = share(miniProgramObj,title,bitmap,desc,shareScene);
                            return isSuccess;
                        }
                    }else {
                        KLog.i("isOverSize xiaoyu3 128k");
                        bitmap = thumb2;
                        isSuccess = share(miniProgramObj,title,bitmap,desc,shareScene);
                        return isSuccess;
                    }
                }else {
                    KLog.i("isOverSize xiaoyu2 128k");
                    bitmap = thumb1;
                    isSuccess = share(miniProgramObj,title,bitmap,desc,shareScene);
                    return isSuccess;
                }
            } else {
                KLog.i("isOverSize xiaoyu1 128k");
                bitmap = thumb;
                isSuccess = share(miniProgramObj,title,bitmap,desc,shareScene);
                return isSuccess;
            }
        }else {
            KLog.i("isOverSize xiaoyu 128k");
            // Even an image within 120 KB is shrunk to four fifths per side before sharing, so
            // 500x400 becomes 400x320.
            bitmap = zoomImage(bitmap,bitmap.getWidth()*4/5,bitmap.getHeight()*4/5);
            return share(miniProgramObj,title,bitmap,desc,shareScene);
        }
    }

    private boolean share(WXMediaMessage.IMediaObject imediaObject, String title, Bitmap thumb, String desc, int shareScene) {
        // Returns false without sending for a null or recycled thumbnail; otherwise the result is
        // what IWXAPI.sendReq reports.
        if (null == thumb || (null != thumb && thumb.isRecycled())) {
            return  false;
        }
        WXMediaMessage msg = new WXMediaMessage(imediaObject);
        if (null != title) {
            msg.title = title;
        }
        if (null != desc) {
            msg.description = desc;
        }
        if (null != thumb) {
            msg.thumbData = bmpToByteArray(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds becomes the transaction string that tags this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareScene;

        return wxApi.sendReq(req);
    }


    /**
     * Builds the same message as share but sets no thumbData and checks no thumbnail, so it sends
     * whatever title and description are given.
     */
    private boolean shareImgNull(WXMediaMessage.IMediaObject imediaObject, String title, Bitmap thumb, String desc, int shareScene) {
        WXMediaMessage msg = new WXMediaMessage(imediaObject);
        if (null != title) {
            msg.title = title;
        }
        if (null != desc) {
            msg.description = desc;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareScene;

        return wxApi.sendReq(req);
    }

    // 把Bitmap转换成byte[]
    private byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int i = bmp.getWidth();
        int j = bmp.getHeight();

        // The source is drawn at full size onto a new ARGB_8888 bitmap, and that copy is what gets
        // encoded as JPEG at quality 100.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            byte[] result = output.toByteArray();
            KLog.i("bmpToByteArray share size:" + (double) (result.length / 1024));
            try {
                output.close();
                // The loop ends on the first pass whose stream closes without an exception,
                // returning those bytes.
                return result;
            } catch (Exception e) {
                i = bmp.getHeight();
                j = bmp.getHeight();
            }
        }
    }

    /**
     * 判断是否图片超过限制大小
     *
     * @param bmp
     *            Bitmap对象
     * @param limit
     *            限制大小
     * @return 是否超出限制
     */
    public static boolean isOverSize(Bitmap bmp, int limit) {
        if (null == bmp || (null != bmp && bmp.isRecycled())) {
            return false;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // The byte count is divided by 1024 in integer arithmetic before widening, so whole KB are
        // compared: 33,791 bytes gives 32, which is not over a limit of 32. Null or recycled
        // bitmaps count as not over.
        double size = baos.toByteArray().length / 1024;
        KLog.i("isOverSize getBitmapSize :"+size);
        if (size > limit) {
            return true;
        }
        return false;
    }

    /**
     * 得到bitmap压缩为JPEG后的大小k
     *
     * @param bitmap
     * @return
     */
    public static double getBitmapSize(Bitmap bitmap) {
        if (null == bitmap) {
            return 0;
        }
        //返回的是KB
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // Reports the whole KB of the quality-100 JPEG, truncated, and returns 0 for null. The
        // share code compares this value against 200.
        int size = baos.toByteArray().length / 1024;
        return size;
    }

    /**
     * 图片缩放的处理
     *
     * @param bitmap
     * @return
     */
    public static Bitmap imageZoom(Bitmap bitmap) {

        // 参考大小（KB）
        int maxSize = 125;
        // 将bitmap放至数组中，意在获得bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Measured at quality 95. i is the ratio to 125 KB, and dividing each side by sqrt(i)
        // divides the area by i. For example, 500 KB at
        // 1000x800 gives i=4 and 500x400. With i below 1 the image grows.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        byte[] b = baos.toByteArray();
        // 将字节换成KB
        double mid = b.length / 1024.0;
        // 获取bitmap大小 是参考大小的多少倍
        double i = mid / maxSize;
        // 此处用到平方根 将宽度和高度缩放对应的平方根倍
        bitmap = zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(i),
                bitmap.getHeight() / Math.sqrt(i));
        return bitmap;
    }

    /**
     * 质量压缩
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 90;
        // Starts at quality 100, then retries at 90, 70, 50, 30 and 10 for as long as the
        // output exceeds 120 KB.
        while (baos.toByteArray().length / 1024 > 120 && options > 0) { // 循环判断如果压缩后图片是否大于120kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 20;// 每次都减少20
        }
        // The result keeps the original pixel size; only the JPEG quality of the bytes it was
        // decoded from went down.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * 缩放
     *
     * @param bgimage
     *            原图
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        // Each scale factor is the target size over the current size for that axis, so the aspect
        // ratio is not kept: 1000x800 to 300x300 scales by 0.3 and 0.375. Filtering is turned on
        // in createBitmap.
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

}
