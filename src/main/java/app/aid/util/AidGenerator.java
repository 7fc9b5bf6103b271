/*
 * Makes random identifiers: UUID strings, their hyphen-free 32-character form, 17-digit
 * millisecond timestamps and "%"-prefixed aids. generateAid also logs each aid and hands it to
 * DebugLog.record.
 */
package app.aid.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import base.util.ErrorFormatter;
import app.log.LogConfig2;
import sdk.SdkConfig;

/**
 * 请求生成器
 */
public class AidGenerator {

    /**
     * 请求Id
     */
    public static String createId(){
        // Each call yields a new random value.
        return compactUuid();
    }

    /**
     *  生成UUID
     */
    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     *  生成去掉横线的UUID
     */
    public static String compactUuid() {
        // A 36-character UUID minus its 4 hyphens leaves 32 hex characters.
        return randomUuid().replace("-", "");
    }

    public static String timestamp() {
        long startTime = System.currentTimeMillis();
        // The pattern yields 17 digits, with milliseconds last.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(startTime));
    }

    /**
     * Computed once when the class loads, so it stays fixed afterwards.
     */
    private static final String aidPrefix = SdkConfig.PREFIX + compactUuid();

    /**
     * 生成请求的aid
     * @return 请求的aid
     */
    public static String generateAid() {
        // aid 以 % 开头，后接去掉横线的UUID
        String aid = ErrorFormatter.builder("%").append(compactUuid()).toString();
        // Logged at debug level before being recorded and returned.
        LogConfig2.getLogger().d("[AldaVio] ==>%s", ErrorFormatter.concat("generate aid = ", aid));
        DebugLog.record(aid);
        return aid;
    }
    
    public static String newRequestId() {
        return compactUuid();
    }
}
