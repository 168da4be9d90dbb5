/*
 * Builds paths in the app's private files directory and opens URI strings as buffered kotlinx-io
 * sources, both through the application context.
 */
package app.treasure.hunter.utils.ext

import android.net.Uri

import app.treasure.hunter.AndroidApp

import java.io.File

import kotlinx.io.Source
import kotlinx.io.asSource
import kotlinx.io.buffered

fun getPath(filename:String):String{
    // Joins the internal files directory and the filename with the platform separator; the
    // filename is not checked.
    return "${AndroidApp.app.filesDir.absolutePath}${File.separator}$filename"
}

fun sourceFromRef(ref: String): Source {
    val uri = Uri.parse(ref)
    // The !! throws NullPointerException when the resolver returns no stream. The caller must
    // close the returned Source.
    return AndroidApp.app.contentResolver.openInputStream(uri)!!.asSource().buffered()
}
