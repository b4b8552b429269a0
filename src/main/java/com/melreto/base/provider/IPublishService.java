package com.melreto.base.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Publish module service; it only needs the provider start-up.
 */
public interface IPublishService extends IProvider {
}
