package com.melreto.entity.event.study

/**
 *     desc   : 刷新课程排期
 */
class RefreshCourseCatalogEvent() {}
