/*
 * Obtains device identifiers through MdidSdkHelper and hands them to a callback as an OAIDResult.
 * oaid() gives one shared instance, and init loads the native library and stores the debug flag.
 * fetchDeviceIds first checks a PEM certificate read from assets, once per instance. If the
 * certificate is not accepted, or SDK start-up returns one of the listed codes, the listener gets
 * a fresh IdSupplierImpl instead of SDK data.
 */
package com.melreto.base.msa

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date

@Suppress("SENSELESS_COMPARISON")
class OAID private constructor(context: Context) : IOAIDApi {
    companion object {
        @Volatile
        private var _oaid: OAID? = null

        /**
         * Double-checked lock: only the first caller's context is kept, and contexts passed later
         * are ignored.
         */
        fun oaid(context: Context): OAID {
            if (_oaid == null) {
                synchronized(IOAIDApi::class.java) {
                    if (_oaid == null) {
                        _oaid = OAID(context)
                    }
                }
            }
            return _oaid!!
        }
    }

    /**
     * Application context, so the process-wide singleton does not hold on to an Activity.
     */
    private val context = context.applicationContext
    private var debug = false

    /**
     * Volatile so the unlocked check in checkCertValidity sees the flag once another thread has
     * set it.
     */
    @Volatile
    private var isCertInit = false
    private var isCertValid = false
    private var certExpDate: Date? = null

    override fun init(debug: Boolean) {
        // Throws UnsatisfiedLinkError if the msaoaidsec library is not packaged.
        System.loadLibrary("msaoaidsec")
        this.debug = debug
    }

    override fun fetchDeviceIds(callback: (oaidResult: OAIDResult) -> Unit) {
        checkCertValidity()

        val idSupplier = IdSupplierImpl()
        val errorCode: Int
        val listener = IIdentifierListener {
            // A null supplier produces no callback at all.
            it?.let { s ->
                callback(
                    OAIDResult(
                        s.isSupported,
                        s.isLimited,
                        s.oaid,
                        s.vaid,
                        s.aaid
                    )
                )
            }
        }

        // Without an accepted certificate the SDK is skipped, and the callback runs synchronously
        // with the default supplier values.
        if (!isCertValid) {
            listener.onSupport(idSupplier)
        } else {
            errorCode = try {
                MdidSdkHelper.InitSdk(context, debug, listener)
            } catch (e: java.lang.Error) {
                e.printStackTrace()
                -1
            }

            // SDK init error codes that fall back to the empty supplier
            when (errorCode) {
                1008611,
                1008612,
                1008613,
                1008615,
                1008616 -> listener.onSupport(idSupplier)
            }
        }
    }

    private fun loadPemFromAssetFile(): String {
        return try {
            val inputStream: InputStream = context.assets.open("${context.packageName}.cert.pem")
            // use closes the reader and with it the asset stream, and each line is joined back
            // with a trailing newline.
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val builder = StringBuilder()
                var readerLine: String?
                while (reader.readLine().also { readerLine = it } != null) {
                    builder.append(readerLine).append('\n')
                }
                builder.toString()
            }
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * Returns notAfter only if the certificate parses and is valid at this moment; parse errors,
     * expiry or a not-yet-valid date all give null.
     */
    private fun getCertExpDate(pem: String): Date? {
        return try {
            val cf = CertificateFactory.getInstance("X.509")
            val bytes = cf.generateCertificate(ByteArrayInputStream(pem.toByteArray())) as X509Certificate
            bytes.checkValidity()
            bytes.notAfter
        } catch (e: Exception) {
            null
        }
    }

    private fun checkCertValidity() {
        if (isCertInit) {
            return
        }
        synchronized(IOAIDApi::class) {
            if (!isCertInit) {
                // Set in finally, so a failure below is never retried.
                try {
                    val pem = loadPemFromAssetFile()
                    certExpDate = getCertExpDate(pem)
                    isCertValid = MdidSdkHelper.InitCert(context, pem)
                } finally {
                    isCertInit = true
                }
            }
        }
    }
}
