/*
 * Turns a file path plus an extension string into a VIEW intent and starts it, so the system can
 * offer an app that opens the file. openFile is the entry point. It checks that the file exists,
 * maps the extension to one of the typed builders and starts the result. If building or starting
 * throws, it falls back to a wildcard-typed intent, and it shows a toast only if that also fails.
 * Every typed builder except the HTML one wraps the path in a File, takes a content URI from
 * FileProvider on API 24 and above or a file URI below it, and sets a fixed MIME type.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class OpenFileUtils {

    //Android获取一个用于打开html文件的intent
    public static Intent getHtmlFileIntent(String param) {
        File file = new File(param);
        Uri uri = Uri.parse(file.toString()).buildUpon().encodedAuthority("com.android.htmlfileprovider")
                .scheme("content").encodedPath(file.toString()).build();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "text/html");
        return intent;
    }


    //    //Android获取一个用于打开图片文件的intent
    public static Intent getImageFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // NEW_TASK lets the intent be started from a Context that is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority. openFile catches that and falls back to the wildcard
            // intent.
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "image/*");
        return intent;
    }

    //    //Android获取一个用于打开PDF文件的intent
    public static Intent getPdfFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    //Android获取一个用于打开文本文件的intent
    public static Intent getTextFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "text/plain");
        return intent;
    }

    //Android获取一个用于打开音频文件的intent
    public static Intent getAudioFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Audio and video intents use CLEAR_TOP in place of NEW_TASK and the DEFAULT category.
        // Their oneshot and configchange extras, both 0, travel with the intent to whichever
        // player receives it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "audio/*");
        return intent;
    }

    //    系统打不开文件的默认方式
    public static Intent getAllIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces every flag with the read grant, and NEW_TASK is added afterwards, so
        // both end up set. Calling setFlags after addFlags would wipe NEW_TASK.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the typed builders, this uses a content URI under the package name plus
        // .fileprovider on every API level. The wildcard MIME type lets any viewer be offered.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "*/*");
        return intent;
    }

    //    //Android获取一个用于打开视频文件的intent
    public static Intent getVideoFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "video/*");
        return intent;
    }

    //    //Android获取一个用于打开CHM文件的intent
    public static Intent getChmFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/x-chm");
        return intent;
    }

    //	//Android获取一个用于打开Word文件的intent
    public static Intent getWordFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/msword");
        return intent;
    }

    //	//Android获取一个用于打开Excel文件的intent
    public static Intent getExcelFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        return intent;
    }

    //	//Android获取一个用于打开PPT文件的intent
    public static Intent getPPTFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        return intent;
    }


    /**
     * The package-archive MIME type routes the URI to the system installer rather than a viewer.
     */
    public static Intent getApkFileIntent(String param, Context context) {

        File file = new File(param);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.sgkt.phone.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    //Android获取一个用于打开文件的intent
    public static void openFile(Context context, String param, String type) {
        Intent intent = null;
        File file = new File(param);
        // A missing file ends here with a toast, before any intent is built.
        if (!file.exists()) {
            Toast.makeText(context, "打开失败，原因：文件已经被移动或者删除", Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            // Extensions are compared exactly and case-sensitively, so PDF or Mp3 reach the
            // wildcard branch. A null type throws inside the try and ends in the catch fallback.
            if (type.equals("m4a") || type.equals("mp3") || type.equals("mid") || type.equals("xmf")//android支持的文件格式
                    || type.equals("ogg") || type.equals("wav")) {
                intent = getAudioFileIntent(param, context);
            } else if (type.equals("3gp") || type.equals("mp4")) {
                intent = getVideoFileIntent(param, context);
            } else if (type.equals("jpg") || type.equals("gif") || type.equals("png")
                    || type.equals("jpeg") || type.equals("bmp")) {
                intent = getImageFileIntent(param, context);
            } else if (type.equals("apk")) {
                intent = getApkFileIntent(param, context);
            } else if (type.equals("html") || type.equals("htm")) {
                intent = getHtmlFileIntent(param);
            } else if (type.equals("ppt") || type.equals("pptx")) {
                intent = getPPTFileIntent(param, context);
            } else if (type.equals("xls") || type.equals("xlsx")) {
                intent = getExcelFileIntent(param, context);
            } else if (type.equals("doc") || type.equals("docx")) {
                intent = getWordFileIntent(param, context);
            } else if (type.equals("pdf")) {
                intent = getPdfFileIntent(param, context);
            } else if (type.equals("chm")) {
                intent = getChmFileIntent(param, context);
            } else if (type.equals("txt")) {
                intent = getTextFileIntent(param, context);
            } else {
                intent = getAllIntent(context, file);
            }
            // startActivity throws ActivityNotFoundException when no app handles the MIME type;
            // that lands in the catch below.
            context.startActivity(intent);
        } catch (Exception e) {
            // Second attempt with the wildcard intent; for an unknown extension this repeats the
            // intent that just failed, so the toast below is the last resort.
            try {
                Intent intentAll = getAllIntent(context, file);
                context.startActivity(intentAll);
            } catch (Exception e1) {
                Toast.makeText(context, "不支持的文件格式", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
