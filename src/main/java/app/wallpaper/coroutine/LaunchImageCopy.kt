/*
 * Copies the image behind a content or file Uri into the app's external "wallpaper" directory
 * under a timestamped name. It then switches to the main dispatcher and gives the copied file's
 * path to SetImagePath. The class is also a suspend (CoroutineScope) -> Unit, so it can be passed
 * directly as a coroutine body; invoke only delegates to run.
 */
package app.wallpaper.coroutine

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.selmero.powerwallpaper.ui.AddWallpaperActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchImageCopy(private val activity: AddWallpaperActivity, private val uri: Uri, private val preFileName: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        var imgType: String?
        imgType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr = activity.contentResolver
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(cr.getType(uri))
        } else {
            //如果是file类型的Uri,直接获取图片对应的文件的扩展名
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
        // The name is built as "pw_" + millis + "." + extension, for example "pw_123.png".
        var fileName = "pw_" + System.currentTimeMillis() + "." + imgType
        // fileName是我们自己给图片取的名字
        val context = activity.applicationContext
        val externalFilesDir = context.getExternalFilesDir("wallpaper")
        if (!externalFilesDir?.exists()!!) {
            externalFilesDir.mkdirs()
        }
        // preFileName goes in front of "pw_", so it is a name prefix and not a subdirectory.
        val imgPath = externalFilesDir.absolutePath + File.separator + preFileName + fileName
        val imgFile = File(imgPath)
        // The name carries the current millis, so an existing file is skipped only when a name
        // repeats within the same millisecond.
        if (!imgFile.exists()) {
            val inputStream = context.contentResolver.openInputStream(uri)
            // A null stream writes nothing, but the path is still passed on below.
            if (inputStream != null) {
                imgFile.createNewFile()
                val fos = FileOutputStream(imgFile)
                try {
                    inputStream.copyTo(fos)
                } catch (e: IOException) {
                    // A failed copy leaves no partial file behind.
                    imgFile.delete()
                    throw e
                } finally {
                    // 拷贝完成记得关闭 io 流
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        val absolutePath = imgFile.absolutePath
        Log.i("PhotoUtil", "handlerImage > imagePath: " + absolutePath)
        // SetImagePath reads the pager and touches fragments and views, so it runs on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            SetImagePath(activity, absolutePath).run()
        }
    }
}
