/*
 * Keeps process-wide, lazily built AWS objects for S3 access in region US_EAST_1, all sharing one
 * Cognito caching credentials provider. getS3Client and getTransferUtility each build their object
 * on the first call and return the same one afterwards. The transfer utility gets its own S3
 * client with retry and timeout settings rather than reusing sS3Client. The credentials provider
 * is always created with the application context.
 */
package com.solvirio.media.helperClasses

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

object AmazonHelper {
    private const val POOL_ID = "us-east-1:00000000-0000-0000-0000-000000000000"
    /**
     * Each of these is null until its getter first runs, and none is ever reset.
     */
    private var sCredProvider: CognitoCachingCredentialsProvider? = null
    private var sS3Client: AmazonS3Client? = null
    private var sTransferUtility: TransferUtility? = null
    fun getS3Client(context: Context): AmazonS3Client {
        if (sS3Client == null) {
            sS3Client = AmazonS3Client(getCredProvider(context.applicationContext))
            sS3Client!!.setRegion(Region.getRegion(Regions.US_EAST_1))
        }
        return sS3Client!!
    }

    private fun getCredProvider(context: Context): CognitoCachingCredentialsProvider {
        if (sCredProvider == null) {
            sCredProvider = CognitoCachingCredentialsProvider(
                context.applicationContext,
                POOL_ID,
                Regions.US_EAST_1
            )
        }
        return sCredProvider!!
    }

    fun getTransferUtility(context: Context): TransferUtility? {
        if (sTransferUtility == null) {
            val configuration = ClientConfiguration()
            // Allows up to 4 retries per request. Both timeouts are in milliseconds, so 1800000
            // allows 30 minutes to open a connection and to wait for socket data.
            configuration.maxErrorRetry = 4
            configuration.connectionTimeout = 1800000
            configuration.socketTimeout = 1800000

            // Built on an S3 client with the shared credentials and region, plus the upload configuration.
            val transferClient = AmazonS3Client(getCredProvider(context.applicationContext), configuration)
            transferClient.setRegion(Region.getRegion(Regions.US_EAST_1))
            sTransferUtility = TransferUtility.builder()
                .s3Client(transferClient)
                .context(context)
                .build()
        }
        return sTransferUtility
    }
}
