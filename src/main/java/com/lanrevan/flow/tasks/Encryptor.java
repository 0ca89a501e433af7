package com.lanrevan.flow.tasks;

import java.security.MessageDigest;

public class Encryptor {

    // MD5 of the text, hex
    public static String encrypt(String text) {
        try {
            return LanreVanUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }
}
