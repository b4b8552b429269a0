/*
 * Maps a file path to a drawable resource by matching the lowercased path against fixed lists of
 * dot-prefixed extensions. Each isX checker is standalone and returns false for null, and
 * getFileIconByPath chains them so that the first match decides the icon, with the "other"
 * drawable as fallback. Some checkers trim surrounding whitespace before matching and others do
 * not, so a trailing space changes the result for the ones that don't.
 */
package com.melreto.base.utils

import com.melreto.base.R
import java.util.Locale

/**
 * 文件类型判断
 */
object FileTypeUtils {

    /**
     * Static for Java callers; always returns a drawable id, using the "other" icon for null,
     * empty, blank or unmatched paths.
     */
    @JvmStatic
    fun getFileIconByPath(path :String?): Int {
       // The blank check also narrows path to non-null, which is what lets it be passed to isTXT.
       if (path.isNullOrBlank()) return R.drawable.common_file_logo_other
        // Not trimmed here, so "a.pdf " fails isPDF and falls through, while "a.psd " still
        // matches because isPhotshop trims.
        val path = path.lowercase(Locale.getDefault())
         // Branches run top to bottom and the first true one wins: "Report.DOCX" becomes
         // "report.docx", isWord matches ".docx", and no later check runs. Order only matters if
         // two lists share an ending.
         return when {
            isWord(path) -> com.melreto.base.R.drawable.common_file_logo_word
            isXLS(path) -> com.melreto.base.R.drawable.common_file_logo_excel
            isPPT(path) -> com.melreto.base.R.drawable.common_file_logo_ppt
            isPDF(path) -> com.melreto.base.R.drawable.common_file_logo_pdf
            isVideoFile(path) -> com.melreto.base.R.drawable.common_file_logo_video
            isPicFile(path) -> com.melreto.base.R.drawable.common_file_logo_pic
            isAI(path) -> com.melreto.base.R.drawable.common_file_logo_ai
            isAudio(path) -> com.melreto.base.R.drawable.common_file_logo_voice
            isCAD(path) -> com.melreto.base.R.drawable.common_file_logo_cad
            isCDR(path) -> com.melreto.base.R.drawable.common_file_logo_cdr
            isPhotshop(path) -> com.melreto.base.R.drawable.common_file_logo_psd
            isWps(path) -> com.melreto.base.R.drawable.common_file_logo_wps
            isXmind(path) -> com.melreto.base.R.drawable.common_file_logo_xmind
            isZip(path) -> com.melreto.base.R.drawable.common_file_logo_zip
            isTXT(path) -> com.melreto.base.R.drawable.common_file_logo_txt
            else -> com.melreto.base.R.drawable.common_file_logo_other
        }
    }

    /**
     * 是否为音频文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isAudio(path: String?): Boolean {
        // Matching is on the end of the whole string, so "song.MP3" is audio but "song.mp3.bak" is
        // not.
        val path = path?.lowercase(Locale.getDefault())?: return false
        // Every extension includes its dot, so a bare name such as "mp3" does not match.
        return (path.endsWith(".mp3")
                || path.endsWith(".wav")
                || path.endsWith(".wab")
                || path.endsWith(".aac"))
    }


    /**
     * 是否为PDF文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isPDF(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        return (path.endsWith(".pdf")
                || path.endsWith(".pdfx"))
    }

    /**
     * 是否为xls 发文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isXLS(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        // ".csv" and ".et" count as spreadsheets, so they get the Excel icon.
        return (path.endsWith(".xls")
                || path.endsWith(".xlt")
                || path.endsWith(".et")
                || path.endsWith(".xlsx")
                || path.endsWith(".xltx")
                || path.endsWith(".xlsm")
                || path.endsWith(".xltm")
                || path.endsWith(".csv"))
    }

    /**
     * 是否为word文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isWord(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        // ".rtf" and ".wpt" are grouped with Word documents.
        return (path.endsWith(".doc")
                || path.endsWith(".docx")
                || path.endsWith(".dot")
                || path.endsWith(".wpt")
                || path.endsWith(".dotx")
                || path.endsWith(".docm")
                || path.endsWith(".dotm")
                || path.endsWith(".rtf"))
    }

    /**
     * 是否为ppt文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isPPT(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        // ".wps" is not in this list; isWps handles it.
        return (path.endsWith(".ppt")
                || path.endsWith(".pptx")
                || path.endsWith(".pptm")
                || path.endsWith(".ppsx")
                || path.endsWith(".ppsm")
                || path.endsWith(".pps")
                || path.endsWith(".potx")
                || path.endsWith(".potm")
                || path.endsWith(".dpt")
                || path.endsWith(".dps"))
    }

    /**
     * 是否为视频文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isVideoFile(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        return (path.endsWith(".mp4")
                || path.endsWith(".avi")
                || path.endsWith(".wmv")
                || path.endsWith(".mpeg")
                || path.endsWith(".m4v")
                || path.endsWith(".mov")
                || path.endsWith(".asf")
                || path.endsWith(".flv")
                || path.endsWith(".f4v")
                || path.endsWith(".rmvb")
                || path.endsWith(".rm")
                || path.endsWith(".3gp")
                || path.endsWith(".vob"))
    }

    /**
     * 是否为图片文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isPicFile(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        // In getFileIconByPath this check runs after the video, PDF and office checks.
        return (path.endsWith(".jpg")
                || path.endsWith(".jpeg")
                || path.endsWith(".png")
                || path.endsWith(".webp")
                || path.endsWith(".heic")
                || path.endsWith(".bmp")
                || path.endsWith(".gif")
                || path.endsWith(".svg")
                || path.endsWith(".tif")
                )
    }

    /**
     * 是否为文稿文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isWps(path: String?): Boolean {
        // Trimming lets "doc.wps " with a trailing space still match.
        val path = path?.trim()?.lowercase(Locale.getDefault())?: return false
        return (path.endsWith(".wps"))
    }

    /**
     * 是否为思维导图文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isXmind(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        return (path.endsWith(".xmind")
                || path.endsWith(".mmap")
                || path.endsWith(".emmx"))
    }

    /**
     * 是否为photoshop文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isPhotshop(path: String?): Boolean {
        val path = path?.trim()?.lowercase(Locale.getDefault())?: return false
        return path.endsWith(".psd")
    }

    /**
     * 是否为ai文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isAI(path: String?): Boolean {
        // Any path ending in ".ai" matches after trimming, whatever precedes the dot.
        val path = path?.trim()?.lowercase(Locale.getDefault())?: return false
        return path.endsWith(".ai")
    }

    /**
     * 是否为cdr文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isCDR(path: String?): Boolean {
        val path = path?.trim()?.lowercase(Locale.getDefault())?: return false
        return path.endsWith(".cdr")
    }

    /**
     * 是否为dwg文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isCAD(path: String?): Boolean {
        val path = path?.trim()?.lowercase(Locale.getDefault())?: return false
        return path.endsWith(".dwg")
    }

    /**
     * 是否为zip包文件
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isZip(path: String?): Boolean {
        val path = path?.lowercase(Locale.getDefault())?: return false
        // Only the final extension counts, so "logs.tar.gz" matches through ".gz".
        return (path.endsWith(".rar")
                || path.endsWith(".tar")
                || path.endsWith(".zip")
                || path.endsWith(".7z")
                || path.endsWith(".arj")
                || path.endsWith(".gz"))
    }

    /**
     * 是否为txt
     *
     * @param path 文件路径
     * @return 结果
     */
    fun isTXT(path: String): Boolean {
        // Unlike the other checkers, this one takes a non-null String; getFileIconByPath only
        // calls it after its blank check has ruled out null.
        val path = path.trim().lowercase(Locale.getDefault())
        return (path.endsWith(".txt")
                || path.endsWith(".md")
                || path.endsWith(".chm"))
    }
}
