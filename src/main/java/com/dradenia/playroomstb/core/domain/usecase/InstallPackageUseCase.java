/*
 * Downloads an APK, stores it as one fixed temporary file in the app's external files directory,
 * and installs it through a PackageInstaller session. The intended order is downloadApk, then
 * writeFileToDisk with the returned body, then createInstallSession, then onFinish to delete the
 * file. The only state these steps share is the temp file path, which every step rebuilds with
 * getTmpApkFile. Install results arrive asynchronously as broadcasts on
 * PACKAGE_INSTALLATION_ACTION. sendInstallationAction can post matching broadcasts by hand, so one
 * receiver can handle both kinds.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.data.repository.NetworkRepository;
import com.dradenia.playroomstb.core.utilities.PackageInstallerConst;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

/**
 * Singleton scope means every caller uses the same temp file path, so only one download and
 * install should be in progress at a time.
 */
@Singleton
public class InstallPackageUseCase {

    private final Context context;
    /**
     * Always "base.apk". getTmpApkFile joins it to the external files directory, so each write
     * replaces the previous download.
     */
    private final String tmpApkName;
    private final NetworkRepository networkRepository;
    private final PackageInstaller packageInstaller;

    @Inject
    public InstallPackageUseCase(Context context, NetworkRepository networkRepository, PackageInstaller packageInstaller) {
        this.context = context;
        this.tmpApkName = "base.apk";
        this.networkRepository = networkRepository;
        this.packageInstaller = packageInstaller;
    }

    /**
     * Returns the repository's stream unchanged. Its emitted body is what writeFileToDisk expects.
     */
    public Flowable<ResponseBody> downloadApk(String url) {
        return networkRepository.downloadFile(url);
    }

    /**
     * Copies the whole body into the temp file in 4096-byte chunks, overwriting any earlier file,
     * and returns false on any I/O failure instead of throwing.
     */
    public boolean writeFileToDisk(ResponseBody body) {
        try {
            File tmpApkFile = getTmpApkFile();

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(tmpApkFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 only at end of stream. A 0-byte read just writes nothing and
                    // loops again.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                e.printStackTrace();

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
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Returns true once the commit has been submitted; the real install outcome comes later
     * through the broadcast receiver. Returns false, after abandoning the session, when the temp
     * file is missing or copying fails. IOException from creating or opening the session is
     * rethrown as a RuntimeException with a localized message.
     */
    public boolean createInstallSession() {
        PackageInstaller.Session session = null;

        try {
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            int sessionId = packageInstaller.createSession(params);

            session = packageInstaller.openSession(sessionId);

            if (addApkToInstallSession(session)) {
                // commit runs only after addApkToInstallSession has closed its write stream. close
                // then releases this process's handle without cancelling the committed install.
                session.commit(createInstallStatusReceiver());
                session.close();

                return true;
            }

            session.abandon();
            return false;
        } catch (IOException e) {
            throw new RuntimeException(context.getString(R.string.could_not_install_package), e);
        } catch (RuntimeException e) {
            if (session != null) {
                session.abandon();
            }

            throw e;
        }
    }

    /**
     * Streams the temp file into the session entry named "package" in 16384-byte chunks. Offset 0
     * with length -1 means the size is not declared in advance. try-with-resources closes the
     * session stream before the method returns, so it is closed before createInstallSession
     * commits.
     */
    private boolean addApkToInstallSession(PackageInstaller.Session session) {
        File tmpApkFile = getTmpApkFile();

        if (!tmpApkFile.exists()) {
            return false;
        }

        try (OutputStream packageOutStream = session.openWrite("package", 0, -1);
             InputStream tmpApkStream = new FileInputStream(tmpApkFile)) {
            byte[] buffer = new byte[16384];
            int n;

            while ((n = tmpApkStream.read(buffer)) >= 0) {
                packageOutStream.write(buffer, 0, n);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Rebuilt on every call, so writer, installer and cleanup always resolve the same path.
     */
    private File getTmpApkFile() {
        return new File(context.getExternalFilesDir(null) + File.separator + tmpApkName);
    }

    /**
     * The boolean result of delete is ignored, so calling this when no file exists is harmless.
     */
    public void onFinish() {
        File tmpApkFile = getTmpApkFile();
        tmpApkFile.delete();
    }

    /**
     * Request code 0 and an identical Intent make repeated calls match the same PendingIntent. The
     * installer adds EXTRA_STATUS to the broadcast it sends through it.
     */
    private IntentSender createInstallStatusReceiver() {
        Intent intent = new Intent(PackageInstallerConst.PACKAGE_INSTALLATION_ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        return pendingIntent.getIntentSender();
    }

    /**
     * Uses the same action and EXTRA_STATUS key as installer callbacks, plus an application-name
     * extra, so receivers treat both alike.
     */
    public void sendInstallationAction(int status, String applicationName) {
        Intent intent = new Intent(PackageInstallerConst.PACKAGE_INSTALLATION_ACTION);
        intent.putExtra(PackageInstaller.EXTRA_STATUS, status);
        intent.putExtra(PackageInstallerConst.PACKAGE_INSTALLATION_APP_NAME, applicationName);
        context.sendBroadcast(intent);
    }

    /**
     * Sends the status with a null application name.
     */
    public void sendInstallationAction(int status) {
        this.sendInstallationAction(status, null);
    }

}
