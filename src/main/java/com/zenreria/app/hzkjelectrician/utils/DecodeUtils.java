package com.zenreria.app.hzkjelectrician.utils;

/**
 * Stand-in: the product's question bank hid its texts, this one is plain text. It decodes nothing
 * and returns the text it is given ("" for null, so callers can test it).
 */
public class DecodeUtils {

    public static String getDecodeStr(String str) {
        return str == null ? "" : str;
    }
}
