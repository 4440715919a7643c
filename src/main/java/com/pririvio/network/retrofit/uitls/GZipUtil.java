/*
 * Gzips a string into a string and back, carrying the compressed bytes as ISO-8859-1 text, which
 * maps each byte to one char and so keeps them unchanged.
 */
package com.pririvio.network.retrofit.uitls;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 此编码形式表明，各字节没用被改变:ISO-8859-1  此编码表明：字节被更改:utf-8
 */
public class GZipUtil {
    /**
     * Null or empty input is returned as it is; str.getBytes() here and out.toString() in
     * uncompress both use the platform default charset, so both ends must share it.
     */
    public static String compress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        gzip.close();
        return out.toString("ISO-8859-1");
    }

    public static String uncompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
        GZIPInputStream gunzip = new GZIPInputStream(in);
        // Reads in 256-byte chunks until read returns -1.
        byte[] buffer = new byte[256];
        int n;
        while ((n = gunzip.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        gunzip.close();
        return out.toString();
    }
}
