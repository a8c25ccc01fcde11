/*
 * Finds the image files that share a directory with a given file, for the image viewer's paging. A
 * file counts as an image when its MIME type starts with "image". The type comes from the
 * ContentResolver for content URIs, and otherwise from the file extension through MimeTypeMap.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.util.ArrayList;

public class ImageViewerViewModel extends AndroidViewModel {
    private final Application application;

    public ImageViewerViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    /**
     * Returns the images in mainFile's directory, mainFile included, in listFiles order. The list
     * is empty if the directory does not exist or cannot be read.
     */
    public ArrayList<File> getImagesInParentFile(File mainFile) {
        ArrayList<File> files = new ArrayList<>();
        if (mainFile.getParentFile().exists()) {
            File[] siblings = mainFile.getParentFile().listFiles();
            // listFiles returns null when the directory cannot be read, and an empty array stands
            // in so the loop simply adds nothing.
            for (File file : siblings != null ? siblings : new File[0]) {
                if (isImage(file)) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public boolean isImage(File file) {
        Uri uri = Uri.fromFile(file);
        // Unknown or missing extensions give a null type, so such files are never counted as
        // images.
        return getMimeType(uri) != null && getMimeType(uri).startsWith("image");
    }

    public String getMimeType(Uri uri) {
        String mimeType;
        // Uri.fromFile always yields the file scheme, so calls from isImage take the extension
        // branch.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = application.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The extension is lowercased first, so "photo.JPG" maps through "jpg" to
            // "image/jpeg".
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }

        return mimeType;
    }
}
