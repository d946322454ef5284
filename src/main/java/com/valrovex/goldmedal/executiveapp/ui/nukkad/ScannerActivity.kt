/*
 * Runs a QR scan through the ZXing integrator and hands the scanned text back to the caller as the
 * result extra. onCreate starts the scan once camera permission is confirmed; the scanner's answer
 * lands in onActivityResult, which sets this activity's result and closes it.
 */
package com.valrovex.goldmedal.executiveapp.ui.nukkad

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.valrovex.goldmedal.executiveapp.common.Utility
import com.valrovex.goldmedal.executiveapp.databinding.ActivityScannerBinding
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

class ScannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityScannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The scan starts now if the camera is allowed; otherwise once the request the check
        // makes (code 101) is granted, in onRequestPermissionsResult.
        val checkCamVal = Utility.getInstance().CheckCameraPerm(this, "camera")
        if (checkCamVal) {
            scan()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scan()
            } else {
                // No camera, no scan: the caller gets RESULT_CANCELED, as for a scan backed out of.
                finish()
            }
        }
    }

    /**
     * Asks only for QR codes, using camera id 0 and a portrait capture screen with orientation
     * locked; the answer comes back through onActivityResult.
     */
    private fun scan() {
        val intentIntegrator = IntentIntegrator(this)
        intentIntegrator.setDesiredBarcodeFormats("QR_CODE")
        intentIntegrator.setPrompt("Scan a barcode or QR Code")
        intentIntegrator.setCameraId(0)
        intentIntegrator.setOrientationLocked(true)
        intentIntegrator.setCaptureActivity(CaptureActivityPortrait::class.java)
        intentIntegrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null contents means the scan produced no text and is reported as RESULT_CANCELED;
        // otherwise the text goes back under the key result with RESULT_OK. The activity finishes
        // in both cases.
        val result: IntentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        val returnIntent = Intent()
        if (result.contents == null) {
            Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show()
            setResult(RESULT_CANCELED, returnIntent)
        } else {
            returnIntent.putExtra("result", result.contents)
            setResult(RESULT_OK, returnIntent)
        }
        finish()
    }
}
