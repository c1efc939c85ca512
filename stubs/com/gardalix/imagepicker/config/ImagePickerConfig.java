// Stand-in for the gardalix ImagePicker ImagePickerConfig (com.gardalix.imagepicker.config). The stand-in picks
// through the system's picker and camera, which it cannot style, crop or size-limit: those settings are accepted
// and have no effect.
package com.gardalix.imagepicker.config;

import com.gardalix.imagepicker.imageloader.GlideImageLoader;
import com.gardalix.utils.IHandlerCallBack;

import java.util.List;

public class ImagePickerConfig {
    String provider;
    GlideImageLoader imageLoader;
    IHandlerCallBack iHandlerCallBack;
    boolean multiSelect, showCamera, videoPicker, imagePicker;
    int maxImageSelectable;

    public boolean isShowCamera() {
        return showCamera;
    }

    /** 257: the camera takes photos; video pickers report another type */
    public int getCameraMediaType() {
        return videoPicker ? 258 : 257;
    }

    public GlideImageLoader getImageLoader() {
        return imageLoader;
    }

    public static class Builder {
        private final ImagePickerConfig c = new ImagePickerConfig();

        /** the FileProvider authority the camera writes its photo through */
        public Builder provider(String provider) { c.provider = provider; return this; }
        public Builder imageLoader(GlideImageLoader imageLoader) { c.imageLoader = imageLoader; return this; }
        public Builder iHandlerCallBack(IHandlerCallBack callBack) { c.iHandlerCallBack = callBack; return this; }
        public Builder multiSelect(boolean multiSelect) { c.multiSelect = multiSelect; return this; }
        public Builder isShowCamera(boolean showCamera) { c.showCamera = showCamera; return this; }
        public Builder isVideoPicker(boolean videoPicker) { c.videoPicker = videoPicker; return this; }
        public Builder isImagePicker(boolean imagePicker) { c.imagePicker = imagePicker; return this; }
        public Builder maxImageSelectable(int max) { c.maxImageSelectable = max; return this; }
        public Builder imagePickerType(ImagePickerEnum type) { return this; }
        public Builder isMirror(boolean mirror) { return this; }
        public Builder maxHeight(int height) { return this; }
        public Builder maxWidth(int width) { return this; }
        public Builder maxImageSize(int mb) { return this; }
        public Builder maxVideoLength(int ms) { return this; }
        public Builder maxVideoSize(int mb) { return this; }
        public Builder isCrop(boolean crop) { return this; }
        public Builder isCrop(boolean crop, float aspectRatio) { return this; }
        public Builder pathList(List<String> pathList) { return this; }
        public Builder pickerThemeColorRes(int res) { return this; }
        public Builder pickerTitleColorRes(int res) { return this; }
        public Builder cropThemeColorRes(int res) { return this; }
        public Builder cropTitleColorRes(int res) { return this; }
        public Builder pickerBackRes(int res) { return this; }

        public ImagePickerConfig build() {
            return c;
        }
    }
}
