/*
 * Wraps java.io files: open creates or truncates a file, write adds chunks, and close releases the
 * stream; write and close do nothing before open. The path helpers check existence, delete files
 * and create missing parent directories, returning false instead of throwing.
 */
package app.treasure.hunter.utils

import java.io.File
import java.io.FileOutputStream

class AppFileWriter {
    private var outputStream: FileOutputStream? = null

    fun open(path: String) {
        outputStream = FileOutputStream(File(path))
    }

    fun write(buffer: ByteArray, length: Int) {
        outputStream?.write(buffer, 0, length)
    }

    fun close() {
        outputStream?.close()
    }

    fun delete(path: String): Boolean {
        return try {
            val file = File(path)
            if (file.exists())
                file.delete()
            else
                false
        } catch (ex: Exception) {
            false
        }
    }

    fun exists(path: String): Boolean {
        return File(path).exists()
    }

    fun makeDirs(path: String): Boolean {
        return try {
            // Only the parent directory is created, so path names the file itself; a path with no
            // parent returns true.
            val dir = File(path).parentFile
            if (dir != null && !dir.exists()) {
                val makeDirResult = dir.mkdirs()
                if (!makeDirResult)
                    return false
            }
            true
        } catch (ex: Exception) {
            false
        }
    }
}
