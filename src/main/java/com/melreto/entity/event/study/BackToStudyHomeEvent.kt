package com.melreto.entity.event.study

/**
 *     desc   : 返回主课程页
 */
class BackToStudyHomeEvent() {}
