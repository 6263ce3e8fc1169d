// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which no registry serves: not the SDK.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** An image, as PNG bytes or as a file path. */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    byte[] imageData;
    String imagePath;

    public WXImageObject() {
    }

    /** Takes the pixels now, so the caller may recycle the bitmap afterwards. */
    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
    }

    public void setImagePath(String path) {
        imagePath = path;
    }
}
