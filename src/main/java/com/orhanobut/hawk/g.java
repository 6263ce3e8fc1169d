package com.orhanobut.hawk;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public final class g implements l {

    private final Gson a;

    public g(Gson gson) {
        this.a = gson;
    }

    @Override
    public <T> T a(String content, Type type) throws JsonSyntaxException {
        // Null or empty content returns null without calling Gson. Malformed JSON throws
        // JsonSyntaxException.
        return TextUtils.isEmpty(content) ? null : a.fromJson(content, type);
    }

    @Override
    public String a(Object body) {
        // Gson writes a null body as the text "null".
        return a.toJson(body);
    }
}
