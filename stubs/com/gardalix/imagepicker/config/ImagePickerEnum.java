// Stand-in for the gardalix ImagePicker ImagePickerEnum (com.gardalix.imagepicker.config): the picker type.
package com.gardalix.imagepicker.config;

public enum ImagePickerEnum {
    PHOTO_PICKER
}
