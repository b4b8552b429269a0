package com.melreto.base.cons;

/**
 * @Describe 用户类型
 */
public interface UserType {

    // 普通用户
    String Normal = "0";

    // 顾客
    String Customer = "1";

    // 店主
    String ShopOwner = "2";
}
