package com.melreto.im.rongcloud.picture.widget.longimage;

/**
 * 对象生产
 *
 * @param <T>
 */
public interface DecoderFactory<T> {

    /**
     * 构建对象
     */
    T make() throws IllegalAccessException, InstantiationException;

}
