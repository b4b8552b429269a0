package com.melreto.base.utils

import java.net.URLDecoder

object StringUtil {

    /**
     * A download URL made fit to name a file: percent escapes decoded, characters that file names
     * can't hold (\ : * ? " < > |) replaced by '_'. Slashes stay, so the caller can take the last
     * segment.
     */
    @JvmStatic
    fun handleFileName(url: String): String {
        return URLDecoder.decode(url, "UTF-8").replace(Regex("[\\\\:*?\"<>|]"), "_")
    }
}
