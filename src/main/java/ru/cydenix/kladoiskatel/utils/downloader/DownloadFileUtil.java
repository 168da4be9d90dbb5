package ru.cydenix.kladoiskatel.utils.downloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DownloadFileUtil {
    private DownloadFileUtil() {
    }

    /**
     * Copies the stream to filePath and closes it. Returns null for a null stream and after an
     * I/O error, which also deletes the partial file.
     */
    public static File writeFile(String filePath, InputStream inputStream) {
        if (inputStream == null) {return null;}

        File file = new File(filePath);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // This also closes the caller's stream.
            try (InputStream in = inputStream) {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }
}
