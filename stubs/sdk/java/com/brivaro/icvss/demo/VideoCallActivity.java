// Stands in for the door-camera SDK's demo call screen (device and server not available): calls
// the camera named by the "uid" extra once its surface exists, and hangs up when it closes. The
// stand-in session carries no media, so the surface stays blank.
package com.brivaro.icvss.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivaro.icvss.b.c;

public class VideoCallActivity extends Activity implements SurfaceHolder.Callback {

    private c client;
    private String callId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = ClientManager.getInstance(null).getClient();
        SurfaceView surface = new SurfaceView(this);
        surface.getHolder().addCallback(this);
        setContentView(surface);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (callId == null) {
            callId = client.a(getIntent().getStringExtra("uid"), holder.getSurface());
            client.a(true, callId);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callId != null) {
            client.d(callId);
        }
    }
}
