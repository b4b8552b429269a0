package com.melreto.base.cons;

/**
 * @Describe 全局的一些配置文件
 */

public interface GlobalConfig {

    // App的客户端ID
    String CLIENT_ID = "melreto-app";

    // 头像名称
    String ICON_PATH_NAME = "/icon.png";
}
