package com.brirovo.owner;

/**
 * Styleable attribute arrays read by the app's custom views. They come from the declare-styleables in
 * res/values/screens_devices_views.xml; the views read them by index in that declared order.
 */
public final class AppStyleables {

    private AppStyleables() {
    }

    public static final class ImageGridStyleable {
        /** starImageSize, starImagePadding, starImageInterval, starCount, starEmpty, starFill, starHalf, starClickable */
        public static final int[] RatingBar = R.styleable.RatingBar;
        /** gridLeftPadding, gridRightPadding, gridColumnPadding, gridExtraPadding, gridMaxColumns, gridAutoWarp, gridBorder */
        public static final int[] ImageGridView = R.styleable.ImageGridView;

        private ImageGridStyleable() {
        }
    }
}
