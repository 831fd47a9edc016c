// Stand-in for QRGen's Android QRCode (net.glxn.qrgen.android; no registry serves the Android
// build), with only the members the app calls, drawn with ZXing: black modules on white.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QRCode private constructor(private val text: String) {
  private var width = 125
  private var height = 125
  private val hints = HashMap<EncodeHintType, Any>()

  fun withSize(width: Int, height: Int) = apply { this.width = width; this.height = height }

  fun withHint(hintType: EncodeHintType, value: Any) = apply { hints[hintType] = value }

  fun bitmap(): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
    val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
      bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    }
    return bitmap
  }

  companion object {
    @JvmStatic fun from(text: String) = QRCode(text)
  }
}
