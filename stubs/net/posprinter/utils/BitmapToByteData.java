/*
 * Stand-in for the printer SDK's raster options (net.posprinter is not served).
 */
package net.posprinter.utils;

public class BitmapToByteData {

    /** How a pixel becomes a dot: Threshold prints it where it is darker than mid grey. */
    public enum BmpType {
        Threshold
    }

    public enum AlignType {
        Center
    }
}
