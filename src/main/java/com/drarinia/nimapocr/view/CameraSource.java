package com.drarinia.nimapocr.view;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the device camera (android.hardware.Camera) for a preview and hands its frames to a
 * Detector, at most requestedFps frames a second, on a thread of its own. Frames flow only where
 * the device has a camera with the requested facing: otherwise open fails with an IOException and
 * nothing runs (as under Robolectric, whose host has no camera unless a test adds one).
 */
public class CameraSource {

    private static final String TAG = "CameraSource";

    private final Context context;
    private final Detector<?> detector;
    private final Object cameraLock = new Object();
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private float requestedFps = 30.0f;
    private String flashMode;
    private String focusMode;

    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    /** Frame rotation as the vision Frame counts it: 0..3 quarter turns. */
    private int frameRotation;
    private Thread processingThread;
    private volatile boolean processing;
    private byte[] pendingFrame;

    private CameraSource(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    public static class Builder {
        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        /** A Camera.Parameters flash mode, or null to leave the camera's own. */
        public Builder setFlashMode(String mode) {
            cameraSource.flashMode = mode;
            return this;
        }

        /** A Camera.Parameters focus mode, or null to leave the camera's own. */
        public Builder setFocusMode(String mode) {
            cameraSource.focusMode = mode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    /**
     * Opens and sets up the camera, unless it is open already.
     */
    void open() throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            int cameraId = -1;
            for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                }
            }
            if (cameraId < 0) {
                throw new IOException("No camera with facing " + facing);
            }
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                throw new IOException("Could not open camera " + cameraId, e);
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null) {
                parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (focusMode != null && parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(focusMode)) {
                parameters.setFocusMode(focusMode);
            }
            if (flashMode != null && parameters.getSupportedFlashModes() != null
                    && parameters.getSupportedFlashModes().contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            // The camera's sensor angle against the screen's current rotation.
            int screenDegrees = 90 * ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRotation();
            int angle;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                angle = (info.orientation + screenDegrees) % 360;
                camera.setDisplayOrientation((360 - angle) % 360);
            } else {
                angle = (info.orientation - screenDegrees + 360) % 360;
                camera.setDisplayOrientation(angle);
            }
            frameRotation = angle / 90;
            camera.setParameters(parameters);
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
        }
    }

    /**
     * Shows the preview on holder and starts handing frames to the detector. open must have run.
     */
    void startPreview(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            if (camera == null || processing) {
                return;
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback((data, cam) -> {
                synchronized (cameraLock) {
                    pendingFrame = data;
                    cameraLock.notifyAll();
                }
            });
            camera.startPreview();
            processing = true;
            processingThread = new Thread(this::processFrames, "CameraSource frames");
            processingThread.start();
        }
    }

    /**
     * Hands the latest preview frame to the detector, waiting so that frames are at least
     * 1000 / requestedFps ms apart.
     */
    private void processFrames() {
        long minIntervalMillis = requestedFps > 0 ? (long) (1000 / requestedFps) : 0;
        long lastFrameAt = 0;
        int frameId = 0;
        while (processing) {
            byte[] data;
            int width;
            int height;
            int rotation;
            synchronized (cameraLock) {
                while (processing && pendingFrame == null) {
                    try {
                        cameraLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!processing) {
                    return;
                }
                data = pendingFrame;
                pendingFrame = null;
                width = previewWidth;
                height = previewHeight;
                rotation = frameRotation;
            }
            long wait = lastFrameAt + minIntervalMillis - SystemClock.elapsedRealtime();
            if (wait > 0) {
                SystemClock.sleep(wait);
            }
            lastFrameAt = SystemClock.elapsedRealtime();
            Frame frame = new Frame.Builder()
                    .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                    .setId(frameId++)
                    .setTimestampMillis(lastFrameAt)
                    .setRotation(rotation)
                    .build();
            try {
                detector.receiveFrame(frame);
            } catch (RuntimeException e) {
                Log.e(TAG, "Detector failed on a frame", e);
            }
        }
    }

    /**
     * Stops the preview and the frames and gives the camera back; open starts it again.
     */
    void stop() {
        Thread thread;
        synchronized (cameraLock) {
            processing = false;
            pendingFrame = null;
            cameraLock.notifyAll();
            thread = processingThread;
            processingThread = null;
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    Log.e(TAG, "Could not clear the preview display", e);
                }
                camera.release();
                camera = null;
            }
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Stops the camera and releases the detector. The source cannot be used again.
     */
    public void release() {
        stop();
        detector.release();
    }

    /**
     * Zooms by scale (a pinch's scale factor: above 1 in, below 1 out), choosing the camera's zoom
     * step whose ratio is closest to the current ratio times scale.
     */
    public void doZoom(float scale) {
        synchronized (cameraLock) {
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported() || parameters.getZoomRatios() == null) {
                return;
            }
            List<Integer> ratios = parameters.getZoomRatios();
            float target = ratios.get(parameters.getZoom()) * scale;
            int best = 0;
            for (int i = 1; i < ratios.size() && i <= parameters.getMaxZoom(); i++) {
                if (Math.abs(ratios.get(i) - target) < Math.abs(ratios.get(best) - target)) {
                    best = i;
                }
            }
            parameters.setZoom(best);
            camera.setParameters(parameters);
        }
    }

    int getPreviewWidth() {
        return previewWidth;
    }

    int getPreviewHeight() {
        return previewHeight;
    }

    boolean isFrontFacing() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /** The supported range (in fps * 1000) whose ends lie closest to requestedFps. */
    private int[] closestFpsRange(List<int[]> ranges) {
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }
}
