/*
 * Drains a stream into memory in 4096-byte reads, then decodes the bytes with the named charset;
 * the finally block closes the stream on success and on failure alike.
 */
package com.cn.milezo.doctor.util.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringFactory {

    /**
     * 按给定编码把流读成字符串，读完关闭流
     */
    public static String read(InputStream in, String charset) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString(charset);
        } finally {
            in.close();
        }
    }
}
