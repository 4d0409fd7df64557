/*
 * Stand-in for the printer SDK's ESC/POS commands for 80 mm printers (net.posprinter is not
 * served).
 */
package net.posprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class DataForSendToPrinterPos80 {

    public static byte[] initializePrinter() {
        return DataForSendToPrinterPos58.initializePrinter();
    }

    public static byte[] printAndFeedLine() {
        return DataForSendToPrinterPos58.printAndFeedLine();
    }

    /**
     * GS v 0 m xL xH yL yH and the raster: one bit a dot, set where the pixel is dark, the image
     * placed in a line of the given width in dots.
     */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType type,
                                        BitmapToByteData.AlignType align, int width) {
        int rowBytes = (width + 7) / 8;
        int height = bitmap.getHeight();
        int drawn = Math.min(bitmap.getWidth(), width);
        int left = align == BitmapToByteData.AlignType.Center ? (width - drawn) / 2 : 0;
        byte[] data = new byte[8 + rowBytes * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = (byte) m;
        data[4] = (byte) rowBytes;
        data[5] = (byte) (rowBytes >> 8);
        data[6] = (byte) height;
        data[7] = (byte) (height >> 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < drawn; x++) {
                int pixel = bitmap.getPixel(x, y);
                int grey = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                if (Color.alpha(pixel) >= 128 && grey < 128) {
                    int dot = left + x;
                    data[8 + y * rowBytes + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return data;
    }
}
