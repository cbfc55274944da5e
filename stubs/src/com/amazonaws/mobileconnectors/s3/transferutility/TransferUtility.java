// Working replacement for the AWS Android SDK's S3 transfer client (aws-android-sdk-s3 2.16), written
// for this project; not the vendor's code. It copies each upload into the local bucket folder.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A working replacement for S3 uploads: upload copies the file on a background thread to
 * {@code <root>/<bucket>/<key>}, where root is the system property "lanvaza.bucket.dir" (default
 * {@code <java.io.tmpdir>/lanvaza-bucket}), and reports IN_PROGRESS, the progress and COMPLETED (or
 * onError then FAILED) to the observer's listener on the main thread.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private TransferUtility() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static File bucketRoot() {
        String root = System.getProperty("lanvaza.bucket.dir");
        return root != null ? new File(root) : new File(System.getProperty("java.io.tmpdir"), "lanvaza-bucket");
    }

    public TransferObserver upload(String bucket, String key, final File file, CannedAccessControlList cannedAcl) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        final File target = new File(new File(bucketRoot(), bucket), key);
        Thread copier = new Thread(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        observer.stateChanged(TransferState.IN_PROGRESS);
                    }
                });
                try {
                    final long total = file.length();
                    File parent = target.getParentFile();
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new java.io.IOException("Cannot create " + parent);
                    }
                    Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            observer.progressChanged(total, total);
                            observer.stateChanged(TransferState.COMPLETED);
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            observer.error(e);
                            observer.stateChanged(TransferState.FAILED);
                        }
                    });
                }
            }
        }, "lanvaza-s3-upload-" + observer.getId());
        copier.setDaemon(true);
        copier.start();
        return observer;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        public Builder s3Client(AmazonS3Client s3Client) {
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility();
        }
    }
}
