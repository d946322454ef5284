package com.drarinia.nimapocr.controller;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.drarinia.nimapocr.R;
import com.drarinia.nimapocr.model.NimapOCRDetectorProcessor;
import com.drarinia.nimapocr.model.NimapOCRModel;
import com.drarinia.nimapocr.view.CameraSource;
import com.drarinia.nimapocr.view.CameraSourcePreview;
import com.drarinia.nimapocr.view.GraphicOverlay;
import com.drarinia.nimapocr.view.OcrGraphic;

import java.io.IOException;

/**
 * Shows the camera preview with an OCR overlay. When a result arrives it stops the preview and
 * switches to an editable form. Done hands the form contents to listener, and the back key reports
 * a cancel. listener may be null, and every call to it is guarded.
 */
public class NimapOCRBaseFragment extends Fragment implements View.OnClickListener, View.OnKeyListener{

    // Variables
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;


    // Views
    private CameraSourcePreview mPreview;
    private GraphicOverlay<OcrGraphic> mGraphicOverlay;
    private CameraSource mCameraSource;

    private LinearLayout linearlayout_ocrform;
    private EditText nameEdittext;
    private EditText designationEdittext;
    private EditText emailEdittext;
    private EditText altenativenoEdittext;
    private EditText mobilenoEdittext;
    private EditText addressEdittext;
    private EditText companynameEdittext;
    private TextView alldataTextview;
    private Button buttonRescan;
    private Button buttonDone;

    // Constants
    private static final int REQUEST_GOOGLE_VISION_API = 9001;
    private static final int REQUEST_CAMERA_PERMISSION = 9002;

    //=========================LifeCylce Methods============================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadView must run before checkCameraPermission, because createCameraSource passes
        // mGraphicOverlay to the processor and that field is only set here.
        View view = inflater.inflate(R.layout.fragment_nimap_ocrbase, container, false);
        loadView(view);
        loadVariables();
        checkCameraPermission();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop camera source
        if(mPreview != null)
            mPreview.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does not start the preview while mCameraSource is null, for example before the camera
        // permission is granted, or while the form is shown.
        if (linearlayout_ocrform.getVisibility() != View.VISIBLE)
            startCameraSource();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release resources on camera source
        if(mPreview != null)
            mPreview.release();
    }

    //=================Helper Methods================
    private void loadView(View view){

        // Get & Initiate views
        mPreview = view.findViewById(R.id.preview);
        mGraphicOverlay = view.findViewById(R.id.graphicOverlay);
        linearlayout_ocrform = view.findViewById(R.id.relativelayout_ocrform);
        linearlayout_ocrform.setVisibility(View.GONE);

        nameEdittext = view.findViewById(R.id.nameEdittext);
        designationEdittext = view.findViewById(R.id.designationEdittext);
        emailEdittext = view.findViewById(R.id.emailEdittext);
        altenativenoEdittext = view.findViewById(R.id.altenativenoEdittext);
        mobilenoEdittext = view.findViewById(R.id.mobilenoEdittext);
        addressEdittext = view.findViewById(R.id.addressEdittext);
        companynameEdittext = view.findViewById(R.id.companynameEdittext);
        alldataTextview = view.findViewById(R.id.alldataTextview);
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        buttonDone = view.findViewById(R.id.buttonDone); buttonRescan = view.findViewById(R.id.buttonRescan);
        buttonRescan.setOnClickListener(this); buttonDone.setOnClickListener(this);


        nameEdittext.setOnKeyListener(this);
        designationEdittext.setOnKeyListener(this);
        emailEdittext.setOnKeyListener(this);
        mobilenoEdittext.setOnKeyListener(this);
        altenativenoEdittext.setOnKeyListener(this);
        companynameEdittext.setOnKeyListener(this);
        addressEdittext.setOnKeyListener(this);
        alldataTextview.setOnKeyListener(this);
        // The root view must be focusable and focused to receive the back key. Each form field has
        // the same listener because focus moves to it while editing.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);

        showCamera();
    }

    private void hideCamera() {
        // INVISIBLE keeps the preview's layout space, unlike GONE, which the form uses when
        // hidden.
        mPreview.setVisibility(View.INVISIBLE);
        mGraphicOverlay.setVisibility(View.INVISIBLE);
        linearlayout_ocrform.setVisibility(View.VISIBLE);
    }

    private void showCamera() {
        mPreview.setVisibility(View.VISIBLE);
        mGraphicOverlay.setVisibility(View.VISIBLE);
        linearlayout_ocrform.setVisibility(View.GONE);
    }

    private void loadVariables(){
        gestureDetector = new GestureDetector(getActivity(), new NimapOCRBaseFragment.CaptureGestureListener());
        scaleGestureDetector = new ScaleGestureDetector(getActivity(), new NimapOCRBaseFragment.ScaleListener());
    }



    /**
     * Only non-empty values overwrite a field, so text from an earlier scan stays when a rescan
     * lacks that value. Every field of ocr must be non-null, or isEmpty throws.
     */
    private void updateOCRForm(NimapOCRModel ocr) {
        if(!ocr.extraInfo.isEmpty())
        alldataTextview.setText(ocr.extraInfo);
        if(!ocr.name.isEmpty())
        nameEdittext.setText(ocr.name);
        if(!ocr.designation.isEmpty())
        designationEdittext.setText(ocr.designation);
        if(!ocr.companyName.isEmpty())
        companynameEdittext.setText(ocr.companyName);
        if(!ocr.email.isEmpty())
        emailEdittext.setText(ocr.email);
        if(!ocr.mobileNumber.isEmpty())
        mobilenoEdittext.setText(ocr.mobileNumber);
        if(!ocr.alternativeNumber.isEmpty())
        altenativenoEdittext.setText(ocr.alternativeNumber);
        if(!ocr.address.isEmpty())
        addressEdittext.setText(ocr.address);
    }

    //=========================Gesture Functions============================================
    public class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false keeps the detector accumulating movement, so getScaleFactor in
            // onScaleEnd covers the whole gesture rather than the last step.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Accepts every scale gesture, wherever its focal point is.
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Zoom is applied once, when the gesture ends. mCameraSource is null before the
            // permission is granted and after a failed start, and this call expects it to be set.
            mCameraSource.doZoom(detector.getScaleFactor());
        }

    }

    //=========================Camera Source Setup============================================
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Continuous autofocus is on and the torch is off.
            createCameraSource(true, false);
        } else {
            requestCameraPermission();
        }
    }

    private void requestCameraPermission(){
        // The fragment's own requestPermissions, so the answer arrives in this fragment's
        // onRequestPermissionsResult.
        requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    private void showCameraPermissionDialog(){
        DialogInterface.OnClickListener positiveButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                // Yes checks again and so asks again. This repeats until the permission is granted
                // or the user picks No.
                checkCameraPermission();
            }
        };
        DialogInterface.OnClickListener negativeButtonListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                if(listener != null)
                listener.nimapOCRCancel();
            }
        };
        new AlertDialog.Builder(getActivity())
                .setTitle("OCR").setMessage(R.string.no_camera_permission)
                .setPositiveButton(R.string.yes, positiveButtonListener)
                .setNegativeButton(R.string.no, negativeButtonListener)
                .show();
    }

    private void createCameraSource(Boolean autoFocus, Boolean useFlash) {
        // A text recognizer is created to find text. Its processor receives the
        // text recognition results.

        TextRecognizer textRecognizer = new TextRecognizer.Builder(getActivity()).build();
        Detector.Processor<TextBlock> textRecognizerProcessor = new NimapOCRDetectorProcessor(mGraphicOverlay, this);
        textRecognizer.setProcessor(textRecognizerProcessor);

        // The camera source is still built when the recognizer is not operational. Detection
        // starts by itself once the libraries are present.
        if (!textRecognizer.isOperational()) {
            // Note: The first time that an app using a Vision API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any text,
            // barcodes, or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver only returns the last sticky broadcast for the filter. A
            // non-null result means the storage-low state is current.
            boolean hasLowStorage = getActivity().registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(getActivity(), R.string.low_storage_error, Toast.LENGTH_LONG).show();
            }
        }

        // Creates the back-facing camera. A higher preview resolution lets the text
        // recognizer detect small pieces of text.
        mCameraSource = new CameraSource.Builder(getActivity(), textRecognizer)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 1024)
                .setRequestedFps(2.0f)
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
                .build();
    }


    private void startCameraSource() {

        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                getActivity());
        // The error dialog is shown, but the code below still tries to start the preview.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), code, REQUEST_GOOGLE_VISION_API);
            dlg.show();
        }

        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException e) {

                // After a failed start the source is released and dropped. Later calls skip the
                // preview until createCameraSource runs again, which happens only on the
                // permission paths.
                mCameraSource.release();
                mCameraSource = null;
            }
        }
    }

    //===========================Overriden Functions========================================
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes, and an empty result from an interrupted request, go to the default
        // handling.
        if(requestCode != REQUEST_CAMERA_PERMISSION || grantResults.length == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only builds the source. The preview starts on the next startCameraSource, from
            // onResume or Rescan.
            createCameraSource(true, false);
        }
        else{
            showCameraPermissionDialog();
        }
    }

    //===========================Communication Methods========================================
    public OCRListener listener;
    public static interface OCRListener {

        public void nimapOCR(NimapOCRModel ocr);
        public void nimapOCRCancel();

    }


    /**
     * Must be set before results or cancels occur, or they are dropped.
     */
    public void setListner(OCRListener lis) {

        listener = lis;
    }


    public void receivedOCR(NimapOCRModel ocr) {
        if(ocr != null){
            // Stopping the preview ends further recognition while the form is shown.
            ocr.printOCR();
            if(mPreview != null)
                mPreview.stop();
            updateOCRForm(ocr);
            hideCamera();
        }else{
            // A null result leaves the form hidden and the camera showing.
            showCamera();
        }
    }

    //==============================Click Listener===============================================




    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.buttonRescan){
            // startCameraSource only restarts the preview if mCameraSource still exists.
            if(mPreview != null)
                startCameraSource();
            showCamera();
        }else if(view.getId() == R.id.buttonDone){
            commitOCR();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so one press reports one cancel rather than one for down and
        // one for up.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (listener != null) {
                listener.nimapOCRCancel();
            }
        }
        // Returning false lets the back key continue to its default handling.
        return false;
    }

    private void commitOCR(){
        // Every field is read, empty ones included, and the full recognized text goes in
        // extraInfo.
        NimapOCRModel ocr = new NimapOCRModel();
        ocr.name = nameEdittext.getText().toString();
        ocr.designation = designationEdittext.getText().toString();
        ocr.companyName = companynameEdittext.getText().toString();
        ocr.email = emailEdittext.getText().toString();
        ocr.mobileNumber = mobilenoEdittext.getText().toString();
        ocr.alternativeNumber = altenativenoEdittext.getText().toString();
        ocr.address = addressEdittext.getText().toString();
        ocr.extraInfo = alldataTextview.getText().toString();

        if (listener != null) {
            listener.nimapOCR(ocr);
        }
    }
}
