/*
 * Wraps text in an HTML font tag with a color attribute, either returning the markup or inserting
 * it into a format string and parsing the result.
 */
package com.brirovo.owner.util;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {

    /**
     * 包颜色, 返回字符串
     * @param colorId 颜色值
     */
    public static final String wrapWithColor(int colorId, String txt) {
        StringBuilder sb = new StringBuilder();
        // colorId is written as its decimal int value, and txt is inserted without escaping.
        sb.append("<font color='").append(colorId).append("'>");
        sb.append(txt).append("</font>");
        return sb.toString();
    }

    /**
     * 字符串套上颜色, 返回html文本
     * 
     * @param colorId 颜色值
     */
    public static final Spanned formatColoredHtml(String msgFormat, int colorId, String txt) {
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='").append(colorId).append("'>");
        sb.append(txt).append("</font>");
        // The wrapped text fills the format's %s placeholder, so "Total %s" with "5" yields the
        // text Total followed by a colored 5.
        return Html.fromHtml(String.format(msgFormat, sb.toString()));
    }
}
