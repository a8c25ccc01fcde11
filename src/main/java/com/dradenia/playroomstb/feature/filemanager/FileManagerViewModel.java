package com.dradenia.playroomstb.feature.filemanager;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dradenia.playroomstb.core.model.UsbFile;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A null selectedDirectory means the volume list is shown. Otherwise it is the directory being
 * browsed.
 */
public class FileManagerViewModel extends AndroidViewModel {

    /**
     * Both the volume list and the directory listings are posted here.
     */
    public MutableLiveData<List<UsbFile>> usbStorageFiles;
    public MutableLiveData<String> selectedPath;

    private final Application application;
    private final StorageManager storageManager;
    private File selectedDirectory;


    //region Constructors

    @Inject
    public FileManagerViewModel(Application application, StorageManager storageManager) {

        super(application);

        usbStorageFiles = new MutableLiveData<>();
        selectedPath = new MutableLiveData<>();

        this.application = application;
        this.storageManager = storageManager;
    }

    //endregion

    //region Public Methods

    /**
     * Create a new UsbFile, naming a USB main directory after its storage volume
     * @return return USB file
     */
    public UsbFile createUsbFile(File file) {

        UsbFile usbFile = new UsbFile();
        // A file counts as a volume root when its parent path equals the ANDROID_STORAGE
        // environment value. Such a root is named after its volume description.
        boolean isMainDirectory = file.getParentFile().getPath().equals(System.getenv("ANDROID_STORAGE"));
        String name = isMainDirectory ? storageManager.getStorageVolume(file).getDescription(application) : file.getName();

        usbFile.setFile(file);
        usbFile.setName(name);
        usbFile.setMainDirectory(isMainDirectory);

        return usbFile;
    }

    /**
     * Get the list of connected USB devices
     */
    public void getUsbDevices() {

        // While an open directory still exists, a refresh leaves the current listing alone.
        if (selectedDirectory != null && selectedDirectory.exists()) {

            //When USB is still plugged

            return;
        }

        // Clearing this first makes the next back press close the activity.
        selectedDirectory = null;
        selectedPath.postValue(null);

        List<UsbFile> usbFiles = new ArrayList<>();

        //Create an UsbFile object for each connected USB devices
        try {
            // Volumes are read through reflection. Any exception stops the loop, but whatever was
            // collected is still posted.
            Method getVolumeList = storageManager.getClass().getDeclaredMethod("getVolumeList");
            getVolumeList.setAccessible(true);

            StorageVolume[] storageVolumeArray = (StorageVolume[]) getVolumeList.invoke(storageManager);

            for (StorageVolume storageVolume : storageVolumeArray) {

                // Only removable volumes are listed, so internal storage never appears.
                if (storageVolume.isRemovable()) {
                    Method getPathFile = storageVolume.getClass().getDeclaredMethod("getPathFile");
                    getPathFile.setAccessible(true);
                    File usbDrive = (File) getPathFile.invoke(storageVolume);
                    usbFiles.add(createUsbFile(usbDrive));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // postValue() may be called from any thread, including the broadcast receiver. An empty
        // list is still posted.
        usbStorageFiles.postValue(usbFiles);
    }

    /**
     * Fill usbStorageFiles properties with the list of files of parent directory
     * @param parentFile main directory file
     * @return false if there is no parent directory and true otherwise
     */
    private boolean listParentFile(File parentFile) {

        // A null parent means there is nothing above, so the caller closes the activity.
        if (parentFile == null)
            return false;
        // A parent that is gone, or that belongs to no volume (as when stepping up past a volume
        // root), falls back to the volume list.
        if (!parentFile.exists() || storageManager.getStorageVolume(parentFile) == null) {

            //When USB path is removed

            selectedDirectory = null;
            // selectedDirectory was cleared first, so getUsbDevices() does not return early here.
            getUsbDevices();

            return true;
        }

        ArrayList<UsbFile> usbFiles = new ArrayList<>();

        //Create an UsbFile object for each item of parent directory after filter videos and images
        // An unreadable directory lists as null and is shown empty.
        File[] files = parentFile.listFiles();
        for (File file : files != null ? files : new File[0]) {
            // Only directories and image or video files are shown.
            if (file.isDirectory() || isMediaFile(file))
                usbFiles.add(createUsbFile(file));
        }

        //Post value to refresh items of card
        usbStorageFiles.postValue(usbFiles);

        // This also updates the path label shown for the directory.
        setSelectedDirectory(parentFile);

        return true;
    }

    /**
     * Open a directory if the file instance is directory
     * Open a video player or image viewer if the file instance is media file and media app play it
     * @param usbFile file to open
     */
    public void onItemClick(UsbFile usbFile) {
        File file = usbFile.getFile();
        if (!file.exists()) {
            Toast.makeText(application, "File isn't exist", Toast.LENGTH_SHORT).show();

            // The missing file fails the exists() check in listParentFile(), so the volume list is
            // shown again.
            listParentFile(file);
        } else if (file.isDirectory()) {
            setSelectedDirectory(file);

            ArrayList<UsbFile> usbFiles = new ArrayList<>();
            // An unreadable directory lists as null and is shown empty.
            File[] items = file.listFiles();
            for (File item : items != null ? items : new File[0]) {
                if (item.isDirectory() || isMediaFile(item))
                    usbFiles.add(createUsbFile(item));
            }
            usbStorageFiles.postValue(usbFiles);

        } else if (isMediaFile(file)) {
            // Images open in ImageViewer and videos in VideoViewer.
            Intent intent = new Intent(application, isImage(file) ? ImageViewer.class : VideoViewer.class);
            intent.putExtra("name", file.getName());
            intent.putExtra("path", file.getPath());
            // NEW_TASK is needed because the start uses the application context rather than an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else
            Toast.makeText(application, "File isn't a media file", Toast.LENGTH_SHORT).show();
    }

    /**
     * User press back button of device
     * @return true if the activity should close, false if navigation stayed inside the file manager
     */
    public boolean onBackPressed() {

        // listParentFile() returns true when it handled the navigation, so the activity stays
        // open. At the top it returns false and the activity closes.
        if (selectedDirectory != null)
            return !listParentFile(selectedDirectory.getParentFile());

        return true;
    }

    /**
     * Set a selected directory and update selectedPath with new path
     * @param directory new selected directory
     */
    private void setSelectedDirectory(File directory) {
        selectedDirectory = directory;

        StorageVolume storageVolume = storageManager.getStorageVolume(directory);
        try {
            Method getPath = storageVolume.getClass().getDeclaredMethod("getPath");
            // The mount point is replaced by the volume description. For example,
            // "/storage/ABCD/Movies" with description "USB drive" becomes "USB drive/Movies".
            String mountPoint = (String) getPath.invoke(storageVolume);
            String path = selectedDirectory.getAbsolutePath()
                    .replace(mountPoint, storageVolume.getDescription(application));

            selectedPath.postValue(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * check if the file is video file or image file or else
     * @param file for a check
     * @return return true if file is a video file or image file and return false otherwise
     */
    public boolean isMediaFile(File file) {

        return isImage(file) || isVideo(file);
    }

    /**
     * check if the file is image file or else
     * @param file for a check
     * @return return true if file is a image file and return false otherwise
     */
    public boolean isImage(File file) {

        Uri uri = Uri.fromFile(file);
        // This is a prefix match on the MIME type, for example "image/jpeg".
        return getMimeType(uri) != null && getMimeType(uri).startsWith("image");
    }

    /**
     * check if the file is video file or else
     * @param file for a check
     * @return return true if file is a video file and return false otherwise
     */
    public boolean isVideo(File file) {

        Uri uri = Uri.fromFile(file);
        // This is a prefix match on the MIME type, for example "video/mp4".
        return getMimeType(uri) != null && getMimeType(uri).startsWith("video");
    }

    /**
     * get uri and return a string of media file type
     * @param uri of file
     * @return a string related to file type
     */
    public String getMimeType(Uri uri) {

        String mimeType;
        // Content URIs ask the resolver. The file URIs built in this class always take the
        // extension branch.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = application.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The extension is lowercased because the lookup is case-sensitive, so "PHOTO.JPG"
            // still resolves as "jpg".
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }

        return mimeType;
    }

    //endregion
}
