package C;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/** The QR scanner's pieces: the decoder for camera frames. */
public final class Logger {

    /**
     * Decodes a QR code from a luma plane of width x height bytes, one per pixel. A frame without
     * a readable code gives null.
     */
    public static String decode(byte[] luma, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luma, width, height, 0, 0, width, height, false);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
