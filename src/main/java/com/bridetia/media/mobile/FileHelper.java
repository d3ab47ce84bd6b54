package com.bridetia.media.mobile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers behind AppUtils: read text, name a video file, delete files and folders.
 */
public final class FileHelper {
    public static String readFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static String readFileWithCharset(File file, String charsetName) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charsetName);
    }

    // The title shown for a video file: its name.
    public static String readFileContent(File file) {
        return file.getName();
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    // Deletes the folder with everything in it.
    public static boolean deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory())
                    deleteDirectory(file);
                else
                    file.delete();
            }
        }
        return dir.delete();
    }
}
