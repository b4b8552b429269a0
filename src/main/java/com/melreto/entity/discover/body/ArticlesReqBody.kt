package com.melreto.entity.discover.body

/**
 * pageNum and pageSize have no defaults, so every caller must pass both.
 */
data class ArticlesReqBody(
/**
 *  hotFlag	否	integer	是否爆文，0是 1否	 	通过将其置为-1来实现全部数据传
 */
    var hotFlag: Int? = -1,
/**
 *  askQuestion	否	integer	是否提问 0是 1否 	 0非提问 1提问 -1 不作为参数传递
 */
    var askQuestion: Int? = -1,
/**
 *  keyword	否	string	关键字查询	 	为空 或者不传递字段时，不作为参数传递
 */
    var keyword: String? = "",

    var pageNum: Int,
    var pageSize: Int

)
