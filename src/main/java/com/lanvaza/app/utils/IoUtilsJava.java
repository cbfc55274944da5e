package com.lanvaza.app.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers. Neither stream is closed here; the caller closes both.
 */
public class IoUtilsJava {

    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Copies everything left in input to output and flushes output.
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        output.flush();
    }
}
