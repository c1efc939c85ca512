// Stand-in for the gardalix ImagePicker ImageInfo (com.gardalix.imagepicker.bean): one picked file.
package com.gardalix.imagepicker.bean;

public class ImageInfo {
    public final String path;

    public ImageInfo(String path) {
        this.path = path;
    }
}
