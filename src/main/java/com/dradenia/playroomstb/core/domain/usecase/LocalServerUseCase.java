package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;

import com.dradenia.playroomstb.core.data.repository.NetworkRepository;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

/**
 * One shared instance. All local paths live under the app's external files directory, so
 * local.zip, tmp and local are fixed locations that every caller shares.
 */
@Singleton
public class LocalServerUseCase {

    private final Context context;
    private final NetworkRepository networkRepository;
    private final UtilityUseCase utilityUseCase;

    @Inject
    public LocalServerUseCase(Context context, NetworkRepository networkRepository, UtilityUseCase utilityUseCase) {
        this.context = context;
        this.networkRepository = networkRepository;
        this.utilityUseCase = utilityUseCase;
    }

    /**
     * Get Application Folder Path
     *
     * @param domain Domain url
     * @return String
     */
    public String getApplicationFolderPath(String domain) {
        // File.separator is "/" on Android, so a domain "d" gives "d/PMB".
        return domain + File.separator + "PMB";
    }

    /**
     * Get URL for LocalServer Version File
     *
     * @param domain Domain url
     * @return String
     */
    public String getLocalServerVersionFileUrl(String domain) {
        // For domain "d" this gives "d/PMB/version.txt".
        return getApplicationFolderPath(domain) + File.separator + "version.txt";
    }

    /**
     * Get URL for LocalServer Zip File
     *
     * @param domain Domain url
     * @return String
     */
    public String getLocalServerZipUrl(String domain) {
        // For domain "d" this gives "d/PMB/local.zip". The download is written locally to the same
        // file name by writeFileToDisk.
        return getApplicationFolderPath(domain) + File.separator + "local.zip";
    }

    /**
     * Get local.zip directory.
     *
     * @return String
     */
    private String getLocalZipDirectory() {
        // If getExternalFilesDir returns null, string concatenation turns it into the text "null",
        // and the path becomes "null/local.zip".
        return context.getExternalFilesDir(null) + File.separator + "local.zip";
    }

    /**
     * Get tmp directory path
     *
     * @return String
     */
    public String getTmpDirectory() {
        return context.getExternalFilesDir(null) + File.separator + "tmp";
    }

    /**
     * Get local server directory.
     *
     * @return String
     */
    private String getLocalServerDirectory() {
        return context.getExternalFilesDir(null) + File.separator + "local";
    }

    /**
     * Get path to index.html for local server.
     *
     * @return String
     */
    public String getLocalServerIndex() {
        // This must point at the same file that isThereLocalServer checks. Keep both in step with
        // getLocalServerDirectory.
        return context.getExternalFilesDir(null) + File.separator + "local" + "/index.html";
    }

    /**
     * Get local server file:///index.html url.
     *
     * @return String
     */
    public String getLocalServerUrl() {
        return "file://" + getLocalServerIndex();
    }

    /**
     * Download given URL.
     *
     * @param downloadUrl Url to file.
     * @return Flowable of the response body
     */
    public Flowable<ResponseBody> downloadFile(String downloadUrl) {
        return this.networkRepository.downloadFile(downloadUrl);
    }

    /**
     * Decide of server needs to be updated.
     *
     * @param currentVersion Current Version
     * @param newVersion     New Version
     * @return Boolean
     */
    public boolean isThereNewLocalServer(String currentVersion, String newVersion) {
        // An invalid newVersion never triggers an update, even when no local server is installed.
        // Otherwise a missing index.html alone is enough, and compareVersions is consulted only
        // when a server exists.
        return isVersion(newVersion) && (!isThereLocalServer() || utilityUseCase.compareVersions(currentVersion, newVersion));
    }

    /**
     * Write Given {@link ResponseBody} to Disk.
     *
     * @param body ResponseBody of Given URL
     */
    public boolean writeFileToDisk(ResponseBody body) {
        try {
            // create file
            File file = new File(context.getExternalFilesDir(null) + File.separator + "local.zip");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // read chunks of bytes from inputstream
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Setup of local server
     *
     * @return Boolean
     */
    public boolean setUp() {
        // The archive is first extracted into tmp as a trial. The installed server is removed only
        // once the trial holds index.html at its root, so a bad archive leaves the current server
        // in place.
        if(unZip(getTmpDirectory(), getLocalZipDirectory())) {
            if(new File(getTmpDirectory() + "/index.html").exists()) {
                // This also deletes tmp, so the trial copy is gone before the real extraction into
                // local.
                deleteLocalServer();
                if(unZip(getLocalServerDirectory(), getLocalZipDirectory())) {
                    // The zip is removed after a successful install and when it lacks index.html.
                    // On the other failure paths it is kept.
                    new File(getLocalZipDirectory()).delete();
                } else {
                    deleteDirectory(new File(getTmpDirectory()));
                    return false;
                }
            } else {
                new File(getLocalZipDirectory()).delete();
                deleteDirectory(new File(getTmpDirectory()));

                return false;
            }

        } else {
            deleteDirectory(new File(getTmpDirectory()));
            return false;
        }

        return true;
    }

    /**
     * UnZip ability for Local Server data.
     *
     * @param location Location
     * @param zipFile ZipFile
     * @return Boolean
     */
    private boolean unZip(String location, String zipFile) {
        // The return value of mkdirs is not checked. If the directory cannot be created, the first
        // entry write throws and unZip returns false.
        File f = new File(location);

        if(!f.isDirectory()) {
            f.mkdirs();
        }

        // The archive and each output file are closed on every path, a failure included.
        try (FileInputStream fileInputStream = new FileInputStream(zipFile);
             ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {

            ZipEntry zipEntry;

            int read;

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                // Entry names are relative to the archive root, so an archive with "index.html" at
                // its top level gives location/index.html.
                String outputPath = location + File.separator + zipEntry.getName();

                // reject entries that would be written outside the target directory
                if (!new File(outputPath).getCanonicalPath().startsWith(f.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry outside target directory: " + zipEntry.getName());
                }

                // Folders of the web app are made as their entries or files come.
                if (zipEntry.isDirectory()) {
                    new File(outputPath).mkdirs();
                    continue;
                }
                new File(outputPath).getParentFile().mkdirs();
                try (FileOutputStream fileOutputStream = new FileOutputStream(outputPath)) {
                    // read() returns -1 at the end of the current entry, not the end of the archive.
                    // Data is copied one byte at a time.
                    while ((read = zipInputStream.read()) != -1) {
                        fileOutputStream.write(read);
                    }
                }

                zipInputStream.closeEntry();
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Delete local server
     *
     */
    public void deleteLocalServer() {
        // tmp is cleared as well, so no trial copy outlives the installed server.
        deleteDirectory(new File(getTmpDirectory()));
        deleteDirectory(new File(getLocalServerDirectory()));
    }

    /**
     * Check for if there is a LocalServer Version
     *
     * @return Boolean
     */
    public boolean isThereLocalServer() {
        // The existence of local/index.html is the only test for an installed server.
        return new File(context.getExternalFilesDir(null) + File.separator + "local" + "/index.html").exists();
    }

    /**
     * Recursively delete the given directory and its contents.
     *
     * @param directory Directory
     * @return Boolean
     */
    public boolean deleteDirectory(File directory) {
        // The result is whether the given path itself was deleted. Failures on children show up
        // only because a non-empty directory cannot be deleted.
        if(directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read. In that
            // case nothing is deleted and false is returned.
            if (files == null) {
                return false;
            } else {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectory(file);
                    } else {
                        file.delete();
                    }
                }
            }
        }

        return directory.delete();
    }

    /**
     * Check given String is in accepted version pattern
     *
     * @param version Version
     * @return Boolean
     */
    public boolean isVersion(String version) {
        String pattern = "^(\\d+\\.)?(\\d+\\.)?(\\d+)$";

        if(version == null) {
            return false;
        }

        return version.matches(pattern);
    }
}
