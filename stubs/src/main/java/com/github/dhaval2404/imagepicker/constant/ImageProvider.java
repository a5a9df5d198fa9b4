// Stand-in for ImagePicker (not served by any registry here): only the members the app calls.
package com.github.dhaval2404.imagepicker.constant;

/** Where the picked image comes from. */
public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}
