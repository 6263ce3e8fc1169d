package com.ht.baselib.views.scan.custom.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.ht.baselib.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans codes with the camera: preview frames are decoded one at a time until a code is read,
 * which goes to dispatchResult. Extras: "WHICH" 0 reads QR codes only, any other value also bar
 * codes; "CUSTOM_TITLE" 1 puts createCustomTitleBar's view above the preview.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean decoding;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private TextView hint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baselib_activity_capture);
        hint = (TextView) findViewById(R.id.baselib_capture_hint);
        if (getIntent().getIntExtra("CUSTOM_TITLE", 0) == 1) {
            View titleBar = createCustomTitleBar();
            if (titleBar != null) {
                ((ViewGroup) findViewById(R.id.baselib_capture_title)).addView(titleBar);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, getIntent().getIntExtra("WHICH", 0) == 0
                ? Arrays.asList(BarcodeFormat.QR_CODE)
                : Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.EAN_13));
        reader.setHints(hints);
        ((SurfaceView) findViewById(R.id.baselib_capture_preview)).getHolder().addCallback(this);
    }

    /**
     * The title bar shown when the "CUSTOM_TITLE" extra is 1; none by default.
     */
    protected View createCustomTitleBar() {
        return null;
    }

    /**
     * Handles a scanned code. By default it returns the code as the "result" extra and finishes.
     *
     * @return true when handled; false resumes scanning
     */
    protected boolean dispatchResult(String qrCode) {
        setResult(RESULT_OK, new Intent().putExtra("result", qrCode));
        finish();
        return true;
    }

    /**
     * Scans the next frames again after a code was dispatched.
     */
    protected void continueScann() {
        decoding = false;
        requestFrame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            camera = null;
            hint.setText(R.string.baselib_capture_no_camera);
            return;
        }
        startPreview();
        requestFrame();
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        decoder.shutdownNow();
        super.onDestroy();
    }

    private void startPreview() {
        if (camera != null && surfaceHolder != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                hint.setText(R.string.baselib_capture_no_camera);
            }
        }
    }

    private void requestFrame() {
        if (camera != null && !decoding) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || data == null || cam == null) {
            return;
        }
        decoding = true;
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null && !isFinishing() && dispatchResult(text)) {
                            return;
                        }
                        decoding = false;
                        requestFrame();
                    }
                });
            }
        });
    }

    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }
}
