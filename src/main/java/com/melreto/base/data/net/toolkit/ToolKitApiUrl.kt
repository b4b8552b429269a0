/*
 * Holds the path of each tool kit endpoint as a compile-time constant, so that ToolKitApi can use
 * them inside its annotations, which accept only constant values.
 */
package com.melreto.base.data.net.toolkit

object ToolKitApiUrl {

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host root and drops
     * any path in the base URL. Changing this prefix moves every endpoint below at once.
     */
    private const val parentUrl = "/melreto-enterprise-service/api-app/v1/tool"

    /**
     * 工具包 数量信息
     */
    const val getToolContentNum = "$parentUrl/getToolContentNum"

    /**
     * 工具包 分类列表
     */
    const val pageToolCategory = "$parentUrl/pageToolCategory"

    /**
     * 工具包 分类 文件列表
     */
    const val pageToolContent = "$parentUrl/pageToolContent"

    /**
     * 文件库列表
     */
    const val getToolPortfolioList = "$parentUrl/getToolPortfolioList"
    /**
     * 文件库分类详情
     */
    const val getToolPortfolioDetail = "$parentUrl/getToolPortfolioDetail"

    /**
     * 下载 记录
     */
    const val getToolContent = "$parentUrl/getToolContent"

    /**
     * 根据分类id获取下级或自身的第一条工具类型
     */
    @Deprecated(message = "废弃")
    const val getFirstToolByCategoryId = "$parentUrl/getFirstToolByCategoryId"

    /**
     * 获取各个文件分类下的最新上传的一条文件内容
     */
    @Deprecated(message = "废弃")
    const val getFirstTools = "$parentUrl/getFirstTools"

    /**
     * 点击下载传参
     */
    const val getDownloadUrl = "$parentUrl/getDownloadUrl"

    /**
     * 文章等记录下载次数
     */
    const val addDownload = "$parentUrl/addDownload"

    /**
     * 工具记录下载次数
     */
    @Deprecated(message = "废弃")
    const val addToolDownload = "$parentUrl/addToolDownload"

    /**
     * 文件库记录下载次数(分类)
     */
    const val addToolPortfolioDownload = "$parentUrl/addToolPortfolioDownload"

}
