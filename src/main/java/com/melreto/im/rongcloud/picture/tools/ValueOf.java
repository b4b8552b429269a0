/*
 * Converts arbitrary objects to strings, numbers and booleans by parsing the text from their
 * toString(). When the object is null or its text does not parse, a method returns the caller's
 * default instead of throwing. Each one-argument overload calls its two-argument sibling with 0 or
 * false as the default.
 */
package com.melreto.im.rongcloud.picture.tools;

/**
 * 类型转换
 */
public class ValueOf {

    public static String toString(Object o) {
        String result = "";
        try {

            // A null o makes toString() throw here, and the catch turns that into an empty string.
            result = o.toString();

        } catch (Exception e) {

            result = "";


        }
        return result;

    }

    public static double toDouble(Object o) {
        return toDouble(o, 0);
    }

    public static double toDouble(Object o, int def) {
        if (o == null) return def;
        double result = def;
        try {

            result = Double.valueOf(o.toString().trim()).doubleValue();

        } catch (Exception e) {

            result = def;

        }
        return result;

    }

    public static long toLong(Object o, long def) {
        if (o == null) return def;
        long l = def;
        try {

            String text = o.toString().trim();

            // Any fractional part is cut at the last dot before parsing, so "12.9" gives 12 and
            // "-3.7" gives -3. The text "1.2.3" leaves "1.2", which fails to parse and yields def.
            if (text.contains(".")) {
                l = Long.valueOf(text.substring(0, text.lastIndexOf("."))).longValue();
            } else {
                l = Long.valueOf(text).longValue();
            }

        } catch (Exception e) {

            l = def;

        }
        return l;
    }

    public static long toLong(Object o) {
        return toLong(o, 0);
    }

    public static float toFloat(Object o, long def) {
        if (o == null) return def;
        float f = def;
        try {

            f = Float.valueOf(o.toString().trim()).floatValue();

        } catch (Exception e) {

            f = def;

        }
        return f;
    }

    public static float toFloat(Object o) {
        return toFloat(o, 0);
    }

    public static int toInt(Object o, int def) {
        if (o == null) return def;
        int l = def;
        try {

            String text = o.toString().trim();

            // Truncation works as in toLong. Text outside the int range, such as "3000000000",
            // fails to parse and yields def.
            if (text.contains(".")) {
                l = Integer.valueOf(text.substring(0, text.lastIndexOf("."))).intValue();
            } else {
                l = Integer.valueOf(text).intValue();
            }

        } catch (Exception e) {

            l = def;

        }
        return l;
    }

    public static int toInt(Object o) {
        return toInt(o, 0);
    }

    public static boolean toBoolean(Object o) {
        return toBoolean(o, false);
    }

    public static boolean toBoolean(Object o, boolean def) {
        if (o == null) return def;
        try {

            // Only the exact, case-sensitive text "false" gives false, so "False", "0" and "" all
            // give true.
            return !("false".equals(o.toString().trim().trim()));

        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Casts obj to T, or returns ifNullTObj when obj is null.
     */
    public static <T> T to(Object obj, T ifNullTObj) {
        if (obj == null)
            return ifNullTObj;
        // This cast is unchecked. Because of erasure, a wrong type is not caught here but fails
        // with ClassCastException where the caller uses the result.
        return (T) obj;
    }
}
