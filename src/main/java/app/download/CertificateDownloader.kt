/*
 * Downloads a file from a URL with OkHttp and saves it under the public Downloads directory,
 * showing a non-cancelable dialog that displays the file size. Every setting lives in the
 * companion object, so context must be assigned before construction, because the dialog is built
 * from it; fileType, fileName and downloadUrl must be assigned before saveFile. saveFile chooses
 * where to write the file and then calls download, which enqueues the request and hands the
 * response stream to a callback that copies it. Results go to successListener as a Uri, or to
 * errorListener as a message from string resources, and are invoked from OkHttp's callback thread.
 */
package app.download

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.customUI.ATextView
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class CertificateDownloader() {
    /**
     * Built from the companion context at construction, so constructing this class before context
     * is assigned throws an uninitialized lateinit exception.
     */
    val progressDialog = Dialog(context)
    @JvmField val messageView: ATextView

    init {
        progressDialog.setContentView(R.layout.download_files_progress_dialog)
        progressDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.setCancelable(false)
        // Throws ClassCastException if the layout's download_progress_message view is not an
        // ATextView.
        messageView = progressDialog.findViewById<View>(R.id.download_progress_message) as ATextView
    }
    /**
     * Runs asynchronously: it returns immediately, and onSuccess runs later on an OkHttp thread
     * with a stream that is closed once onSuccess returns, so the callback must consume it before
     * returning.
     */
    fun download(onSuccess: (InputStream) -> Unit) {
        // Neither the blank check nor its error listener waits for network work; no request is
        // built when this returns.
        if (downloadUrl.isBlank())
        {
            errorListener?.invoke(context.getString(R.string.download_url_empty))
            dismissDialog()
            return
        }

        /** Shows the size of the file being downloaded */
        val progressListener: (Long) -> Unit = { contentLength ->
            if (contentLength >= 0) {
                // The interceptor runs on a network thread, so the text update is posted to the
                // view's UI thread; a length of -1 means unknown and is skipped.
                messageView.post {
                    messageView.text = Formatter.formatShortFileSize(context, contentLength)
                }
            }
        }
        // A network interceptor sees the real response headers, so contentLength comes from the
        // server's Content-Length.
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                progressListener(response.body?.contentLength() ?: -1L)
                response
            }
            .build()
        val request = Request.Builder().url(downloadUrl).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                dismissDialog()
                errorListener?.invoke(context.getString(R.string.download_error))
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // Only a 2xx status with a body is treated as success.
                if (response.isSuccessful && body != null) {
                    try {
                        // An IOException thrown while onSuccess copies the stream is caught here
                        // and reported as a download error.
                        body.byteStream().use { onSuccess(it) }
                    } catch (e: IOException) {
                        dismissDialog()
                        errorListener?.invoke(context.getString(R.string.download_error))
                    }
                } else {
                    // Closing the unused response releases its connection.
                    response.close()
                    dismissDialog()
                    errorListener?.invoke(context.getString(R.string.download_didnt_complete))
                }
            }
        })
    }

    fun dismissDialog() {
        progressDialog.dismiss()
    }



    /**
     * Each branch shows the dialog only once it is ready to start work; the permission-denied
     * branch only shows a toast.
     */
    fun saveFile(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            progressDialog.show()
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, fileType.mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            // On Q and later the MediaStore entry is created before the download; if insert
            // returns null nothing is written, yet success is still reported, with an empty Uri.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            download { inputStream ->
                uri?.let { resolver.openOutputStream(it) }?.use { inputStream.copyTo(it) }
                dismissDialog()
                successListener?.invoke(uri ?: Uri.EMPTY)
            }
        } else if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            progressDialog.show()

            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "AD Certificates"
            )
            // mkdirs creates any missing parent directories and returns false on failure, in which
            // case no folder is used.
            val folder = if (file.exists() || file.mkdirs()) {
                file
            } else {
                errorListener?.invoke(context.getString(R.string.error_folder))
                null
            }
            folder?.let {
                // A fileName of "report" with the extension "pdf" gives "report.pdf".
                val customFileName = "${fileName}.${fileType.extension}"
                val file = File(folder, customFileName)
                // An existing file with the same name is overwritten by the download.
                if (!file.exists() && !file.createNewFile()) {
                    errorListener?.invoke(context.getString(R.string.error_file))
                    dismissDialog()
                } else {
                    download { inputStream ->
                        file.outputStream().use { inputStream.copyTo(it) }
                        dismissDialog()
                        successListener?.invoke(Uri.fromFile(file))
                    }
                }
            }
        } else {
            Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show()
        }
        // Builds a fresh instance; the result is discarded
        CertificateDownloader()
    }

    /**
     * Shared across all instances, so every downloader reads whatever values were assigned most
     * recently.
     */
    companion object
    {
        @JvmField var fileName:String = ""
        lateinit var fileType: DocumentFormat
        @JvmField var downloadUrl:String =""
        @JvmField var successListener: ((Uri) -> Unit)? = null
        @JvmField var errorListener: ((String) -> Unit)? = null
        lateinit var context:Context

    }

}
