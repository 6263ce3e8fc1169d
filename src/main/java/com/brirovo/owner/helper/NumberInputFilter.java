package com.brirovo.owner.helper;

import android.text.InputFilter;
import android.text.Spanned;

import com.ht.baselib.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Returning the replaced part of dest cancels the edit, and null accepts source as typed.
 */
public class NumberInputFilter implements InputFilter {
    Pattern p = Pattern.compile("[0-9]{1,}");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher m = p.matcher(source);
        if (!StringUtils.isBlank(source.toString().trim()) && m.matches()) {
            return dest.subSequence(dstart, dend);
        } else {
            // Non-digit input is refused once dest, less the replaced span, plus source exceeds 30
            // chars. For example, 28 + 3 = 31 is refused.
            if (dest.length() - (dend - dstart) + source.length() > 30) {
                return dest.subSequence(dstart, dend);
            }
            return null;
        }
    }

}
