package com.melreto.entity.event.study

/**
 *     desc   : 大咖报名成功
 */
class BigshotSignupSucEvent()
