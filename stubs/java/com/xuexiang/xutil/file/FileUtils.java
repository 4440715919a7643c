// Stand-in for the XUtil library (com.xuexiang.xutil.file.FileUtils), written from the app's calls.
package com.xuexiang.xutil.file;

import java.io.File;

/**
 * 文件工具。
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the directory with everything in it.
     *
     * @return true when it is gone (or never existed); false for null, a plain file, or a failed delete
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!deleteDir(file)) {
                        return false;
                    }
                } else if (!file.delete()) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
