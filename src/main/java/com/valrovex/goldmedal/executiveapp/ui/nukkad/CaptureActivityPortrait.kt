package com.valrovex.goldmedal.executiveapp.ui.nukkad

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * Custom Capture Activity for portrait mode.
 */

class CaptureActivityPortrait : CaptureActivity()
