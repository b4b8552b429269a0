/*
 * Measures files and directory trees on local storage and turns byte counts into numbers or
 * labelled strings in B, KB, MB, GB or TB. The path-based public methods build a File, sum bytes
 * recursively when it is a directory, then pass the long total to one of two formatFileSizeByType
 * overloads. getShowFileSize adds a unit suffix on top of that result. Units are powers of 1024,
 * and divided values are rounded half-up to two decimals. The Uri checks compare one file's byte
 * count against a megabyte threshold.
 */
package com.melreto.core.utils.file;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;

public class FileSizeUtils {
    /**
     * Each of the five codes selects a divisor in the switch statements below: 1, 1024, 1024²,
     * 1024³ or 1024⁴ bytes. Any other code falls through to the raw byte count.
     */
    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值

    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值

    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值

    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值

    public static final int SIZETYPE_TB = 5;//获取文件大小单位为TB的double值

    public static double getFileOrFolderSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            // If measuring throws, the assignment never completes, so blockSize stays 0 and the
            // result is 0 in the requested unit. A failure anywhere in a directory walk also
            // throws away the partial sum.
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return formatFileSizeByType(blockSize, sizeType);
    }

    /**
     * 显示处理后的文件大小
     *
     * @param filePath 要处理的文件
     * @param sizeType 文件大小类型 SIZETYPE_B 1
     */
    public static String getShowFileSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // Formats in two passes, first a double in the chosen unit and then the suffix. For
        // example, 1536 bytes with SIZETYPE_KB gives 1.5, which becomes "1.5KB".
        return formatShowFileSize(formatFileSizeByType(blockSize, sizeType), sizeType);
    }

    /**
     * 显示处理后的文件大小
     *
     * @param filePath 要处理的文件
     * @return formatFileSizeByType(blockSize)
     */
    public static String getShowFileSize(String filePath) {
        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // The unit is picked from the size of the byte count, not from a unit the caller passes
        // in.
        return formatFileSizeByType(blockSize);
    }

    /**
     * @param size     大小
     * @param sizeType 测量单位
     * @return 带单位的大小字符串
     */
    private static String formatShowFileSize(double size, int sizeType) {
        // Whole values print without a decimal part, so 2.0 in MB becomes "2MB" while 2.35 stays
        // "2.35MB". The byte case casts to long instead of calling doubleTrans. Unknown types
        // print the bare number with no suffix.
        switch (sizeType) {
            case SIZETYPE_B:
                return (isTrans(size) ? String.valueOf((long) size) : String.valueOf(size)) + "B";
            case SIZETYPE_KB:
                return (isTrans(size) ? String.valueOf(doubleTrans(size)) : String.valueOf(size)) + "KB";
            case SIZETYPE_MB:
                return (isTrans(size) ? String.valueOf(doubleTrans(size)) : String.valueOf(size)) + "MB";
            case SIZETYPE_GB:
                return (isTrans(size) ? String.valueOf(doubleTrans(size)) : String.valueOf(size)) + "GB";
            case SIZETYPE_TB:
                return (isTrans(size) ? String.valueOf(doubleTrans(size)) : String.valueOf(size)) + "TB";
            default:
                return size + "";
        }
    }

    /**
     * 判断double值小数点是否为0
     */
    private static boolean isTrans(double doubleValue) {
        // Math.round gives the nearest whole number, so the difference is exactly zero only when
        // the value has no fractional part. 9.0 passes this check and 9.5 does not.
        double aDouble = Math.round(doubleValue) - doubleValue;
        return aDouble == 0.0;
    }

    /**
     * 把double值换成int类型    如:9.00 -> 9
     */
    private static int doubleTrans(double doubleValue) {
        // intValue drops any fraction. Every caller reaches this only after isTrans, so the value
        // is already whole; for example, 9.0 becomes 9.
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        return bigDecimal.intValue();
    }

    /**
     * 获取指定文件大小
     *
     * @param file 要获取大小的文件
     * @return 文件大小
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            // Opening the stream makes an unreadable file throw before its length is read, and
            // try-with-resources closes the stream again. The size itself comes from File.length.
            try (FileInputStream fis = new FileInputStream(file)) {
                size = file.length();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * 获取指定文件夹大小
     *
     * @param file 要获取大小的文件夹
     * @return 文件夹大小
     */
    private static long getFileSizes(File file) throws Exception {
        long size = 0;
        File[] fliest = file.listFiles();
        // listFiles yields null when the path is not a listable directory, and that case counts as
        // zero bytes.
        if (fliest == null) {
            return size;
        }
        // Subdirectories recurse and plain files go through getFileSize. An exception from any
        // entry propagates out and aborts the whole sum.
        for (int i = 0; i < fliest.length; i++) {
            if (fliest[i].isDirectory()) {
                size = size + getFileSizes(fliest[i]);
            } else {
                size = size + getFileSize(fliest[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小单位(B/K/M/G/T)
     */
    public static String formatFileSizeByType(long fileSize) {
        BigDecimal BD = new BigDecimal(fileSize);
        double renum = BD.doubleValue();
        // Each branch picks the largest unit whose threshold the size has reached: below 1024 is
        // bytes, below 1024² is kilobytes, and so on. Example: 1048575 bytes is below 1048576, so
        // it is divided by 1024 to 1023.999..., rounded half-up to 1024.0 and printed as "1024KB".
        if (BD.doubleValue() < 1024) {
            return (isTrans(renum) ? String.valueOf(doubleTrans(renum)) : String.valueOf(renum)) + "B";
        } else if (BD.doubleValue() < 1048576) {
            double value = BD.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return (isTrans(value) ? String.valueOf(doubleTrans(value)) : String.valueOf(value)) + "KB";
        } else if (BD.doubleValue() < 1073741824) {
            double value = BD.divide(new BigDecimal(1048576), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return (isTrans(value) ? String.valueOf(doubleTrans(value)) : String.valueOf(value)) + "MB";
        } else if (BD.doubleValue() < 1099511627776L) {
            double value = BD.divide(new BigDecimal(1073741824), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return (isTrans(value) ? String.valueOf(doubleTrans(value)) : String.valueOf(value)) + "GB";
        } else if (BD.doubleValue() >= 1099511627776L) {
            double value = BD.divide(new BigDecimal(1099511627776L), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return (isTrans(value) ? String.valueOf(doubleTrans(value)) : String.valueOf(value)) + "TB";
        }
        return renum + "";
    }

    /**
     * 转换文件大小 (B/K/M/G/T)
     *
     * @param fileSize 文件大小 /B
     * @param sizeType 文件大小类型 SIZETYPE_B 1
     */
    public static double formatFileSizeByType(long fileSize, int sizeType) {
        // Division keeps two decimals with half-up rounding. For example, 1000 bytes in KB is
        // 0.9765625, returned as 0.98. The byte case returns the exact count as a double.
        BigDecimal BD = new BigDecimal(fileSize);
        double fileLong = BD.doubleValue();
        switch (sizeType) {
            case SIZETYPE_B:
                return BD.doubleValue(); //返回 ( /B)单位
            case SIZETYPE_KB:
                return BD.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP).doubleValue(); //返回 ( /K)单位
            case SIZETYPE_MB:
                return BD.divide(new BigDecimal(1048576), 2, BigDecimal.ROUND_HALF_UP).doubleValue(); //返回 ( /M)单位
            case SIZETYPE_GB:
                return BD.divide(new BigDecimal(1073741824), 2, BigDecimal.ROUND_HALF_UP).doubleValue(); //返回 ( /G)单位
            case SIZETYPE_TB:
                return BD.divide(new BigDecimal(1099511627776L), 2, BigDecimal.ROUND_HALF_UP).doubleValue(); //返回 ( /T)单位
            default:
                return fileLong;
        }
    }

    /**
     * 获取指定文件的大小
     */
    public static long getFileExactSizeByFile(File file) {
        long size = 0;
        try {
            // The size comes from available() on a fresh stream, an int count of the bytes
            // readable without blocking. A missing file is created empty and 0 is returned, and
            // any I/O failure is logged and also yields 0.
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    size = fis.available();
                }
            } else {
                file.createNewFile();
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    public static long getFileExactSizeByPath(String filePath) {
        long size = 0;
        File file = new File(filePath);
        try {
            // Works like getFileExactSizeByFile but builds the File from a path string, so a
            // missing path likewise gets an empty file created.
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    size = fis.available();
                }
            } else {
                file.createNewFile();
                Log.e("获取文件大小", "文件不存在!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * Sums a directory tree like getFileSizes but measures each file with getFileExactSizeByFile.
     * A file that fails to read therefore counts as 0 instead of aborting the walk.
     */
    private static long getFolderSizes(File file) throws Exception {
        long size = 0;
        File[] fliest = file.listFiles();
        for (int i = 0; i < fliest.length; i++) {
            if (fliest[i].isDirectory()) {
                size = size + getFolderSizes(fliest[i]);
            } else {
                size = size + getFileExactSizeByFile(fliest[i]);
            }
        }
        return size;
    }

    public static boolean isGT200MB(Context mContext, Uri fileUri) {
        // FileUtils first turns the Uri into a filesystem path, and the file at that path is then
        // measured in bytes.
        String path = FileUtils.getFilePathFromUri(mContext, fileUri);
        File file = new File(path);
        long exactSizeByFile = getFileExactSizeByFile(file);// /b
        LogUtils.e("isGT200MB", exactSizeByFile);
        // Dividing twice by 1024 gives mebibytes. The comparison is strict, so exactly 209715200
        // bytes (200 MB) returns false.
        double mb = (exactSizeByFile / 1024d / 1024d);
        return mb > 200;
    }

    public static boolean isGT50MB(Context mContext, Uri fileUri) {
        // Follows the same flow as isGT200MB with a 50 MB threshold. 52428800 bytes is exactly 50
        // MB and returns false.
        String path = FileUtils.getFilePathFromUri(mContext, fileUri);
        File file = new File(path);
        long exactSizeByFile = getFileExactSizeByFile(file);// /b
        LogUtils.e("isGT50MB", exactSizeByFile);
        double mb = (exactSizeByFile / 1024d / 1024d);
        return mb > 50;
    }
}
