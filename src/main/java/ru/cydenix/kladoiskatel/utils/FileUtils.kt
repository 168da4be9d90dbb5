package ru.cydenix.kladoiskatel.utils

import java.io.File
import java.io.InputStream

object FileUtils {

    fun isFileExist(path: String) = File(path).isFile

    /** True when the file is gone afterwards. */
    fun deleteFile(path: String): Boolean = File(path).let { !it.exists() || it.delete() }

    /** Makes the folders above the file at path. */
    fun makeDirs(path: String): Boolean = File(path).parentFile?.let { it.isDirectory || it.mkdirs() } ?: true

    /** Writes the stream to the file at path, replacing it, and closes the stream. */
    fun writeFile(path: String, stream: InputStream) {
        stream.use { input -> File(path).outputStream().use { input.copyTo(it) } }
    }
}
