package com.ht.baselib.manager.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 图片显示（Glide）：
 * show 淡入显示；load 缓存原图和结果图，可指定尺寸；loadIcon 不带动画，适合头像、图标等圆形控件。
 * 带placeholderId的方法在加载中和失败时显示该图。
 */
public class DisplayManager {

    public static void show(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).crossFade().into(imageView);
    }

    public static void show(Context context, ImageView imageView, String url, int placeholderId) {
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId).crossFade().into(imageView);
    }

    public static void show(Context context, ImageView imageView, int resourceId) {
        Glide.with(context).load(resourceId).crossFade().into(imageView);
    }

    public static void showResource(Context context, ImageView imageView, int resourceId) {
        Glide.with(context).load(resourceId).dontAnimate().into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        cached(context, url).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholderId) {
        cached(context, url).placeholder(placeholderId).error(placeholderId).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int width, int height) {
        cached(context, url).override(width, height).into(imageView);
    }

    public static void loadIcon(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void loadIcon(Context context, ImageView imageView, String url, int placeholderId) {
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId).dontAnimate().into(imageView);
    }

    /** 以资源图作为view的背景 */
    public static void setBackgroundResource(Context context, final View view, int resourceId) {
        Glide.with(context).load(resourceId).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                view.setBackground(resource);
            }
        });
    }

    private static DrawableRequestBuilder<String> cached(Context context, String url) {
        return Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
