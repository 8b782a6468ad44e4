/*
 * Saves bitmaps as PNG files in a fixed folder under external storage, and converts bitmaps to and
 * from Base64 text. saveBitmap first asks YYPerUtils for storage permission. Only when that is
 * granted does it write the file and ask the media scanner to index it. It then reports to the
 * listener: true with the path on success, false with an empty path on denial or failure. The
 * Base64 pair goes through PNG bytes, so a string from bitmapToString decodes back with
 * StringToBitmap.
 */
package com.syvolin.business.Utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.syvolin.business.AD.MyApp;
import com.youyi.yypermissionlibrary.SDK.OnPerListener;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImgUtils {
    /**
     * The listener may be null. When present, it is called once, from inside the permission
     * callback.
     */
    public static void saveBitmap(final Bitmap bmp, final String pngName, final OnSaveListener onSaveListener) {
        YYPerUtils.sdThree(MyApp.getContext(), "本地存储权限说明：\n" +
                "用于读取本地图片、保存图片、分享图片文件", new OnPerListener() {
            @Override
            public void result(boolean result, String message) {
                if (result) {
                    FileOutputStream fileOutputStream = null;
                    File file1 = null;
                    try {
                        //目录名
                        File dir = new File(Environment.getExternalStorageDirectory() + "/宝宝学习");
                        // Creates the folder, and any missing parents, the first time.
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The name gets ".png" appended; an existing file with that name is
                        // overwritten.
                        file1 = new File(Environment.getExternalStorageDirectory() + "/宝宝学习", pngName + ".png");
                        if (!file1.exists()) {
                            File pf = new File(file1.getParent());
                            pf.mkdirs();
                            file1.createNewFile();
                        }
                        fileOutputStream = new FileOutputStream(file1);
                        // PNG is lossless, so the quality value of 100 does not change the pixels.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        // Asks the media scanner to index the new file so it shows up in the
                        // gallery.
                        MyApp.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file1.getPath()))));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed write is reported as a failure with no path.
                        if (onSaveListener!=null){
                            onSaveListener.result(false,"");
                        }
                        return;
                    } finally {
                        // Closes the stream on both the success path and the failure path.
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached only after a successful write. It reports true with the path.
                    if (onSaveListener!=null){
                        onSaveListener.result(true,file1.getAbsolutePath());
                    }
                }else {
                    if (onSaveListener!=null){
                        onSaveListener.result(false,"");
                    }
                }


            }
        });

    }

    /**
     * 将bitmap转换成base64字符串
     *
     * @param bitmap
     * @return string
     */
    public static String bitmapToString(Bitmap bitmap, int bit) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // bit is passed as the compress quality, which PNG ignores, so any value gives the same
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, bit, baos);
        byte[] bytes = baos.toByteArray();
        // The DEFAULT flag breaks long output into lines, and decoding with DEFAULT accepts those
        // breaks.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * base64转为bitmap
     *
     * @param string base64编码
     * @return bitmap
     */
    public static Bitmap StringToBitmap(String string) {
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // BitmapFactory returns null for bytes that are not an image, and a decode exception
            // also yields null.
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
    }

    public interface OnSaveListener{
        void result(boolean result,String path);
    }
}
