/*
 * UI helpers: formatting coordinates, resolving colors and HTML from resources through the
 * application instance, opening settings, browser and share intents, pulling an error text from an
 * HTTP error body, and writing a bitmap to the cache. saveImage and shareImageUri pair up, because
 * the first yields the content Uri that the second sends.
 */
package ru.cydenix.kladoiskatel.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException
import ru.cydenix.kladoiskatel.App

object Utils {

    fun locationToText(lat: Double?, lon: Double?): String {
        // Returns an empty string if either coordinate is null.
        return if (lat != null && lon != null) {
            // The value is rounded to six decimals, and the comma replacement keeps a dot
            // separator in locales that format decimals with a comma, so 55.75 gives "55.750000".
            val latStr = "%.6f".format(lat).replace(",", ".")
            val lonStr = "%.6f".format(lon).replace(",", ".")
            "$latStr, $lonStr"
        } else ""
    }

    fun color(res: Int): Int {
        return ResourcesCompat.getColor(App.app.resources, res, null)
    }

    fun html(html: CharSequence): Spanned {
        // The two-argument fromHtml exists from API 24, so older devices use the single-argument
        // form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html.toString())
        }
    }

    fun html(res: Int): Spanned {
        return html(App.app.getString(res))
    }

    /**
     * The value is substituted into the template before parsing, so any markup inside the value is
     * rendered too.
     */
    fun html(template: String, value: Any?): Spanned {
        return html(template.format(value))
    }

    fun html(templateRes: Int, value: Any?): Spanned {
        return html(App.app.getString(templateRes), value)
    }

    fun openPermissionsSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    fun openUrl(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }

    /**
     * Вытаскивает из Json значение заданного поля.
     * Обычно, используется для попытки вытащить из ошибки ответа (exception.response().errorBody())
     * текст ошибки, например, "invalid_grant".
     * Обычно, название поля, в котором лежит сообщение об ошибке "error", но может и отличаться - для этого
     * можно указать несколько возможных названий полей

     * Пример json строки:
        {
          "error": "invalid_grant",
          "error_description": "The user name or password is incorrect."
        }
     */
    fun getErrorMessage(
            exception: HttpException,
            vararg messageKeys: String): String? {
        try {
            // When no keys are passed, only "message" is tried.
            val keys = if (messageKeys.isEmpty())
                        listOf("message")
                    else
                        messageKeys.asList()
            val bodyStr = exception.response()?.errorBody()?.string()
            // A missing body makes !! throw, and that case and malformed JSON both end in the
            // empty catch, so the method returns null.
            val json = JSONObject(bodyStr!!)
            keys.forEach {
                // optString gives an empty string for absent keys, so the first listed key with a
                // non-empty value is returned.
                val message = json.optString(it)
                if (!message.isNullOrEmpty())
                    return message
            }
        } catch (ignored: Exception) {}
        return null
    }

    fun saveImage(image: Bitmap): Uri? {
        // Every call writes the same images/shared_image.png in the cache, replacing the previous
        // image.
        val file = File(App.app.cacheDir, "images")
        var uri: Uri? = null
        try {
            file.mkdirs()
            val imageFile = File(file, "shared_image.png")
            val out = FileOutputStream(imageFile)
            // PNG is lossless, so the quality argument does not change the output.
            image.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.flush()
            out.close()
            // The authority must match a FileProvider declared for the app whose paths cover the
            // cache images directory.
            uri = FileProvider.getUriForFile(App.app, "ru.cydenix.kladoiskatel.fileprovider", imageFile)
        } catch (e: IOException) {
        }
        // The result stays null when writing failed with an IOException.
        return uri
    }

    fun shareImageUri(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "image/png"
        activity.startActivity(intent)
    }
}
